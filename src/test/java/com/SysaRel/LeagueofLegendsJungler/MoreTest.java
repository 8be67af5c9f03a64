/*
 * Checks the More screen's app list. Picking an app button chooses a store link and a description,
 * and the try-it button then opens that link as an ACTION_VIEW intent, or shows a toast saying why
 * it cannot. The tests also check the publisher search link and both ways of leaving the screen.
 */
package com.SysaRel.LeagueofLegendsJungler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MoreTest extends ScreenTest {
	/**
	 * Each call reads and consumes the next started intent. A click that started nothing leaves
	 * intent null, so the test fails at getAction.
	 */
	static void assertOpens(More more, int button, String link) {
		more.findViewById(button).performClick();
		Intent intent = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(link, intent.getDataString());
	}

	/**
	 * The null check proves that a toast-only click launched nothing, which also keeps a later
	 * assertOpens from reading a leftover intent.
	 */
	static void assertTryItToast(More more, String text) {
		more.findViewById(R.id.btn_tryit).performClick();
		assertEquals(text, ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(more).getNextStartedActivity());
	}

	@Test
	public void tryItOpensTheChosenAppOrSaysWhyNot() {
		More more = open(launch(), R.id.btn_more, More.class);
		// No app has been picked yet, so the try-it button has nothing to open and explains that
		// in this first toast.
		assertTryItToast(more, "Please select an app");
		more.findViewById(R.id.btn_builder).performClick();
		assertTryItToast(more, "This app is currently in development");
		more.findViewById(R.id.btn_champions).performClick();
		assertTrue(((TextView) more.findViewById(R.id.txt_description)).getText().toString()
				.startsWith("League of Legends Champions:"));
		assertOpens(more, R.id.btn_tryit, "market://details?id=com.SysaRel.LeagueofLegendsChampions");
	}

	@Test
	public void eachAppButtonSetsItsOwnLink() {
		More more = open(launch(), R.id.btn_more, More.class);
		more.findViewById(R.id.btn_items).performClick();
		assertOpens(more, R.id.btn_tryit, "market://details?id=com.SysaRel.LeagueofLegendsItems");
		more.findViewById(R.id.btn_bubblob).performClick();
		assertOpens(more, R.id.btn_tryit, "market://details?id=com.SysaRel.Bubblob");
	}

	@Test
	public void evenMoreOpensThePublisherSearchAndBackCloses() {
		LeagueofLegendsJungler main = launch();
		More more = open(main, R.id.btn_more, More.class);
		assertOpens(more, R.id.btn_even_more, "market://search?q=pub:ExampleStudio");
		more.findViewById(R.id.btn_more_back).performClick();
		assertTrue(more.isFinishing());
		More again = open(main, R.id.btn_more, More.class);
		pressBackKey(again);
		assertTrue(again.isFinishing());
	}
}
