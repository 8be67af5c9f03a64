/*
 * Checks that Options shows the saved settings and saves changes when left by either the back
 * button or the back key. It also checks that the main activity's static fields then hold the
 * values the timer screens use. change drives every control and then runs the screen through its
 * exit lifecycle, so any assertion after it sees what Options saved on the way out.
 */
package com.SysaRel.LeagueofLegendsJungler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.Spinner;
import android.widget.ToggleButton;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class OptionsTest extends ScreenTest {
	/**
	 * The three toggles are always flipped together, so the tests cover only the all-on and
	 * all-off states.
	 */
	static final int[] TOGGLES = { R.id.tgl_popup, R.id.tgl_sound, R.id.tgl_vibrate };

	static ActivityController<Options> openOptions(LeagueofLegendsJungler main) {
		return start(main, R.id.btn_options, Options.class);
	}

	/** Checks the controls that Options shows against the settings. */
	static void assertShown(Options options, boolean on, int advanced, int format) {
		for(int toggle : TOGGLES)
			assertEquals(on, ((ToggleButton) options.findViewById(toggle)).isChecked());
		assertEquals(advanced, ((Spinner) options.findViewById(R.id.spn_advanced_notification)).getSelectedItemPosition());
		assertEquals(format, ((Spinner) options.findViewById(R.id.spn_timer_format)).getSelectedItemPosition());
	}

	/** Flips every toggle and picks both spinners' items, then leaves by the back button or key. */
	static void change(ActivityController<Options> controller, int advanced, int format, boolean key) {
		Options options = controller.get();
		for(int toggle : TOGGLES)
			options.findViewById(toggle).performClick();
		((Spinner) options.findViewById(R.id.spn_advanced_notification)).setSelection(advanced);
		((Spinner) options.findViewById(R.id.spn_timer_format)).setSelection(format);
		if(key)
			pressBackKey(options);
		else
			options.findViewById(R.id.btn_options_back).performClick();
		assertTrue(options.isFinishing());
		// Pausing, stopping and destroying give Options every exit callback before the next screen
		// reads the settings, whichever callback does the saving.
		controller.pause().stop().destroy();
	}

	@Test
	public void changedOptionsAreSavedShownAgainAndUsedByTheTimers() {
		LeagueofLegendsJungler main = launch();
		ActivityController<Options> controller = openOptions(main);
		// These are the defaults on a fresh start: every toggle on and both spinners at their
		// first item.
		assertShown(controller.get(), true, 0, 0);
		change(controller, 3, 1, false);

		Start start = open(main, R.id.btn_start, Start.class);
		assertFalse(LeagueofLegendsJungler.popup || LeagueofLegendsJungler.sound || LeagueofLegendsJungler.vibrate);
		assertEquals(3, LeagueofLegendsJungler.advanced_notice);
		Button wolves = open(start, R.id.btn_summoners_rift, SummonersRift.class).findViewById(R.id.btn_blue_wolves);
		wolves.performClick();
		ShadowLooper.idleMainLooper();
		// With format item 1, the 50-second wolf camp shows 0:50, so item 1 is the minutes format;
		// advanced item 3 has already reached the static field.
		assertEquals("0:50", wolves.getText().toString());

		assertShown(openOptions(main).get(), false, 3, 1);
	}

	@Test
	public void backKeySavesTooAndSecondsTurnTheMinutesFormatOff() {
		LeagueofLegendsJungler main = launch();
		change(openOptions(main), 4, 1, false);
		ActivityController<Options> controller = openOptions(main);
		assertShown(controller.get(), false, 4, 1);
		change(controller, 0, 0, true);
		assertShown(openOptions(main).get(), true, 0, 0);
		// Returning the format spinner to item 0 clears min_format, so the first item means plain
		// seconds.
		assertFalse(LeagueofLegendsJungler.min_format);
	}
}
