package com.SysaRel.LeagueofLegendsJungler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app's screens the way the app itself joins them. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
	/**
	 * Every source is described as 500 ms long and ready at once.
	 */
	@Before
	public void describeSounds() {
		// Robolectric's MediaPlayer.create gives null for media nobody described: the host's part.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	/** Starts the main menu from the launch intent that the manifest declares. */
	static LeagueofLegendsJungler launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Checks that the manifest's launcher entry is this activity, so the tests start where a
		// user would.
		assertEquals(LeagueofLegendsJungler.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(LeagueofLegendsJungler.class, intent).setup().get();
	}

	/** Clicks a view and starts the screen that the click asked for, as the system would. */
	static <T extends Activity> ActivityController<T> start(Activity from, int id, Class<T> screen) {
		from.findViewById(id).performClick();
		// The click only records the intent. Nothing starts until it is built here, and a click
		// that started nothing fails on null.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		// setup runs create, start and resume, so the screen is ready for clicks.
		return Robolectric.buildActivity(screen, next).setup();
	}

	static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
		return start(from, id, screen).get();
	}

	/** Saves options as Options does, then opens a map screen through the main menu and Start. */
	static <T extends Activity> T openMap(int mapButton, Class<T> screen, boolean popup, boolean sound,
			boolean vibrate, boolean minutes, int advanced) {
		// File name and keys must match what Options writes; commit stores them before the map
		// screen reads them.
		RuntimeEnvironment.getApplication().getSharedPreferences("OptionsDefinitions", Context.MODE_PRIVATE).edit()
				.putBoolean("options_popup", popup).putBoolean("options_sound", sound)
				.putBoolean("options_vibrate", vibrate).putBoolean("options_min_format", minutes)
				.putInt("options_advanced", advanced).commit();
		return open(open(launch(), R.id.btn_start, Start.class), mapButton, screen);
	}

	static void pressBackKey(Activity activity) {
		// A full press, down then up, as a device sends it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
