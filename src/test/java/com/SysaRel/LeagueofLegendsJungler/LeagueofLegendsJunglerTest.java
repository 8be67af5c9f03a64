/*
 * Drives the main menu: each of its three screen buttons must start the matching screen, the exit
 * button must finish it, and the back key must finish it and stop both of the app's static media
 * players, mp and mp2.
 */
package com.SysaRel.LeagueofLegendsJungler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer.State;

public class LeagueofLegendsJunglerTest extends ScreenTest {
	@Test
	public void mainMenuOpensEachScreenAndExits() {
		LeagueofLegendsJungler main = launch();
		open(main, R.id.btn_start, Start.class);
		open(main, R.id.btn_options, Options.class);
		open(main, R.id.btn_more, More.class);
		assertFalse(main.isFinishing());
		main.findViewById(R.id.btn_exit).performClick();
		assertTrue(main.isFinishing());
	}

	@Test
	public void backKeyFinishesAndStopsBothSounds() {
		LeagueofLegendsJungler main = launch();
		// Both players are started first, so STOPPED below shows that the back key stopped them
		// and is not just the players' untouched state.
		LeagueofLegendsJungler.mp.start();
		LeagueofLegendsJungler.mp2.start();
		pressBackKey(main);
		assertTrue(main.isFinishing());
		assertEquals(State.STOPPED, shadowOf(LeagueofLegendsJungler.mp).getState());
		assertEquals(State.STOPPED, shadowOf(LeagueofLegendsJungler.mp2).getState());
	}
}
