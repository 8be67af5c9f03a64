/*
 * Checks the map menu: each of its three map buttons starts its own timer screen, and both the
 * back button and the back key finish the menu.
 */
package com.SysaRel.LeagueofLegendsJungler;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends ScreenTest {
	@Test
	public void mapChoiceOpensEachMapAndBackCloses() {
		LeagueofLegendsJungler main = launch();
		Start start = open(main, R.id.btn_start, Start.class);
		open(start, R.id.btn_summoners_rift, SummonersRift.class);
		open(start, R.id.btn_twisted_treeline, TwistedTreeline.class);
		open(start, R.id.btn_crystal_scar, CrystalScar.class);
		start.findViewById(R.id.btn_start_back).performClick();
		assertTrue(start.isFinishing());

		// A new instance is opened because the first one is already finishing.
		Start again = open(main, R.id.btn_start, Start.class);
		pressBackKey(again);
		assertTrue(again.isFinishing());
	}
}
