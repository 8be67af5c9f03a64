/*
 * Exercises the three map timer screens by advancing Robolectric's main-looper clock and watching
 * the camp buttons count down. Each test first saves options through openMap, then taps a camp and
 * checks the text, background image, toast, shared media players and vibrator at exact seconds.
 * Together the tests fix the respawn durations, the m:ss format, the timing of the advance notice,
 * each notification switch, cancelling by a second tap, and cancelling on leaving a screen.
 */
package com.SysaRel.LeagueofLegendsJungler;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

public class TimerScreensTest extends ScreenTest {
	static <T extends Activity> T openMap(int mapButton, Class<T> screen) {
		// Popup, sound and vibrate are on, the format is seconds and there is no advance notice,
		// which is what every plain countdown check expects.
		return openMap(mapButton, screen, true, true, true, false, 0);
	}

	static Button tap(Activity screen, int camp) {
		Button button = screen.findViewById(camp);
		button.performClick();
		// Idling runs whatever the click posted without moving the clock, so the starting value
		// can be read before any second passes.
		ShadowLooper.idleMainLooper();
		return button;
	}

	static void pass(long seconds) {
		// Moves the looper's clock forward by whole seconds and runs every tick that falls due in
		// that span.
		ShadowLooper.idleMainLooper(seconds, SECONDS);
	}

	static int image(Button button) {
		return shadowOf(button.getBackground()).getCreatedFromResId();
	}

	static ShadowVibrator vibrator(Activity screen) {
		return shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE));
	}

	/** Counts down from the full time, shows the counting image, then notifies and resets. */
	static void countsDownAndRespawns(Activity screen, int camp, int seconds, int up, int down, String name) {
		// Traced for the 50-second wolves: the button shows 50 right after the tap and 49 after
		// one second, and there is still no toast after 48 more seconds. At second 50 the text
		// clears, the up image returns, and the respawn toast, the sound and a 1500 ms vibration
		// all fire.
		Button button = tap(screen, camp);
		assertEquals(String.valueOf(seconds), button.getText().toString());
		assertEquals(down, image(button));
		pass(1);
		assertEquals(String.valueOf(seconds - 1), button.getText().toString());
		pass(seconds - 2);
		assertNull(ShadowToast.getTextOfLatestToast());
		pass(1);
		assertEquals("", button.getText().toString());
		assertEquals(up, image(button));
		assertEquals(name + " has respawned", ShadowToast.getTextOfLatestToast());
		assertEquals(State.STARTED, shadowOf(LeagueofLegendsJungler.mp).getState());
		assertEquals(1500, vibrator(screen).getMilliseconds());
	}

	@Test
	public void summonersRiftCampRespawns() {
		countsDownAndRespawns(openMap(R.id.btn_summoners_rift, SummonersRift.class), R.id.btn_purple_wolves, 50,
				R.drawable.wolf, R.drawable.wolf_down, "Purple Wolf");
	}

	@Test
	public void twistedTreelineCampRespawns() {
		countsDownAndRespawns(openMap(R.id.btn_twisted_treeline, TwistedTreeline.class), R.id.btn_vilemaw, 300,
				R.drawable.crest_of_crushing_wrath, R.drawable.crest_of_crushing_wrath_down, "Vilemaw");
	}

	@Test
	public void crystalScarRelicRespawns() {
		countsDownAndRespawns(openMap(R.id.btn_crystal_scar, CrystalScar.class), R.id.btn_red_greater_relic, 180,
				R.drawable.red_greater_relic, R.drawable.red_greater_relic_down, "Red Greater Relic");
	}

	static void assertDurations(Activity screen, int[] camps, int[] seconds) {
		for(int i = 0; i < camps.length; ++i)
			assertEquals(String.valueOf(seconds[i]), tap(screen, camps[i]).getText().toString());
	}

	@Test
	public void eachCampCountsItsOwnDuration() {
		assertDurations(openMap(R.id.btn_summoners_rift, SummonersRift.class), new int[] {
				R.id.btn_purple_inhib1, R.id.btn_purple_inhib2, R.id.btn_purple_inhib3, R.id.btn_purple_ancient_golem,
				R.id.btn_purple_lizard_elder, R.id.btn_purple_wolves, R.id.btn_purple_wraiths, R.id.btn_purple_golems,
				R.id.btn_blue_inhib1, R.id.btn_blue_inhib2, R.id.btn_blue_inhib3, R.id.btn_blue_ancient_golem,
				R.id.btn_blue_lizard_elder, R.id.btn_blue_wolves, R.id.btn_blue_wraiths, R.id.btn_blue_golems,
				R.id.btn_baron, R.id.btn_dragon },
				new int[] { 300, 300, 300, 300, 300, 50, 50, 50, 300, 300, 300, 300, 300, 50, 50, 50, 420, 360 });
		assertDurations(openMap(R.id.btn_twisted_treeline, TwistedTreeline.class), new int[] {
				R.id.btn_blue_inhib1, R.id.btn_blue_inhib2, R.id.btn_purple_inhib1, R.id.btn_purple_inhib2,
				R.id.btn_golem1, R.id.btn_golem2, R.id.btn_wraith1, R.id.btn_wraith2, R.id.btn_wolf1, R.id.btn_wolf2,
				R.id.btn_vilemaw },
				new int[] { 300, 300, 300, 300, 50, 50, 50, 50, 50, 50, 300 });
		assertDurations(openMap(R.id.btn_crystal_scar, CrystalScar.class),
				new int[] { R.id.btn_green_greater_relic, R.id.btn_red_greater_relic }, new int[] { 180, 180 });
	}

	@Test
	public void minutesFormatShowsMinutesAndPaddedSeconds() {
		// With the minutes format on, the baron's 420 seconds show as 7:00. After 175 seconds, 245
		// remain and show as 4:05 with the seconds zero-padded; after 10 more, 235 remain and show
		// as 3:55.
		Button baron = tap(openMap(R.id.btn_summoners_rift, SummonersRift.class, true, true, true, true, 0), R.id.btn_baron);
		assertEquals("7:00", baron.getText().toString());
		pass(175);
		assertEquals("4:05", baron.getText().toString());
		pass(10);
		assertEquals("3:55", baron.getText().toString());
	}

	@Test
	public void advanceNoticeWarnsAtItsChosenSecondOnly() {
		// Notice item n warns secondsLeft[n-1] seconds before respawn. For item 2, Vilemaw's 300
		// seconds give no toast after 289 seconds and the warning at second 290.
		int[] secondsLeft = { 5, 10, 30, 60 };
		for(int notice = 1; notice <= 4; ++notice) {
			TwistedTreeline treeline = openMap(R.id.btn_twisted_treeline, TwistedTreeline.class, true, true, true, false, notice);
			tap(treeline, R.id.btn_vilemaw);
			pass(300 - secondsLeft[notice - 1] - 1);
			assertNull("notice " + notice, ShadowToast.getTextOfLatestToast());
			pass(1);
			assertEquals("Vilemaw is respawning soon", ShadowToast.getTextOfLatestToast());
			assertEquals(State.STARTED, shadowOf(LeagueofLegendsJungler.mp2).getState());
			assertEquals(1000, vibrator(treeline).getMilliseconds());
			// Leaving the screen and clearing the toasts keeps this round's warning out of the
			// next round's null check.
			treeline.onBackPressed();
			ShadowToast.reset();
		}
	}

	@Test
	public void popupSoundAndVibrateEachStayQuietWhenOff() {
		for(int off = 0; off < 3; ++off) {
			ShadowToast.reset();
			// off picks the one switch turned off in each round (0 popup, 1 sound, 2 vibrate), and
			// the other two must still fire.
			SummonersRift rift = openMap(R.id.btn_summoners_rift, SummonersRift.class, off != 0, off != 1, off != 2, false, 0);
			tap(rift, R.id.btn_blue_golems);
			pass(50);
			assertEquals(off != 0, "Blue Golem has respawned".equals(ShadowToast.getTextOfLatestToast()));
			assertEquals(off != 1, shadowOf(LeagueofLegendsJungler.mp).getState() == State.STARTED);
			assertEquals(off != 2, vibrator(rift).isVibrating());
		}
	}

	@Test
	public void secondTapStopsTheCountdown() {
		SummonersRift rift = openMap(R.id.btn_summoners_rift, SummonersRift.class);
		tap(rift, R.id.btn_dragon);
		pass(10);
		// A second tap during a countdown clears the text and restores the up image. No respawn
		// notice follows, even after the full 360 seconds.
		Button dragon = tap(rift, R.id.btn_dragon);
		assertEquals("", dragon.getText().toString());
		assertEquals(R.drawable.dragon, image(dragon));
		pass(360);
		assertEquals("", dragon.getText().toString());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	/**
	 * These are parallel arrays indexed by map: one index gives a map's menu button, screen class,
	 * back button, one of its camps, that camp's duration and its counting image.
	 */
	static final int[] MAPS = { R.id.btn_summoners_rift, R.id.btn_twisted_treeline, R.id.btn_crystal_scar };
	static final Class<?>[] SCREENS = { SummonersRift.class, TwistedTreeline.class, CrystalScar.class };
	static final int[] BACKS = { R.id.btn_summoners_rift_back, R.id.btn_twisted_treeline_back, R.id.btn_crystal_scar_back };
	static final int[] CAMPS = { R.id.btn_blue_wraiths, R.id.btn_wraith2, R.id.btn_green_greater_relic };
	static final int[] DURATIONS = { 50, 50, 180 };
	static final int[] COUNTING = { R.drawable.wraith_down, R.drawable.wraith_down, R.drawable.green_greater_relic_down };

	static Activity openScreen(int i) {
		// asSubclass checks at run time that the stored class is an Activity, so the generic
		// openMap can return it typed as one.
		return openMap(MAPS[i], SCREENS[i].asSubclass(Activity.class));
	}

	@Test
	public void respawnedCampStartsAgainOnOneTap() {
		for(int i = 0; i < MAPS.length; ++i) {
			Activity screen = openScreen(i);
			tap(screen, CAMPS[i]);
			pass(DURATIONS[i]);
			// Once the full duration has passed, the camp is up again, so this tap restarts the
			// full count; in secondTapStopsTheCountdown a tap during the count cancels it instead.
			Button camp = tap(screen, CAMPS[i]);
			assertEquals(String.valueOf(DURATIONS[i]), camp.getText().toString());
			assertEquals(COUNTING[i], image(camp));
		}
	}

	@Test
	public void backButtonAndBackKeyCancelRunningTimers() {
		for(int i = 0; i < MAPS.length; ++i) {
			for(boolean key : new boolean[] { false, true }) {
				Activity screen = openScreen(i);
				Button camp = tap(screen, CAMPS[i]);
				if(key)
					pressBackKey(screen);
				else
					screen.findViewById(BACKS[i]).performClick();
				assertTrue(screen.isFinishing());
				// After leaving, a full duration passes, yet the text keeps its starting value and
				// no toast appears, which shows that leaving removed the pending ticks.
				pass(DURATIONS[i]);
				assertEquals(String.valueOf(DURATIONS[i]), camp.getText().toString());
				assertNull(ShadowToast.getTextOfLatestToast());
			}
		}
	}
}
