/*
 * Robolectric test of the splash screen: it shows a single content view, leaves a stored ShareFlag
 * value of true in place, starts nothing at once and, after its wait, starts HomeActivity and
 * finishes.
 */
package com.zaltetec.interviewQueAns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlashActivityTest {

	@Test
	public void splashKeepsTheFlagAndOpensHomeAfterItsWait() throws Exception {
		SharedPreferences prefs = RuntimeEnvironment.getApplication()
				.getSharedPreferences("ShareFlag", Context.MODE_PRIVATE);
		prefs.edit().putBoolean("State", true).commit();

		PlashActivity splash = Robolectric.buildActivity(PlashActivity.class).setup().get();
		assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
		assertTrue(prefs.getBoolean("State", false));
		// peek leaves the queue untouched, so startedAfterSplash can still pick up the later
		// start.
		assertNull(shadowOf(splash).peekNextStartedActivity());

		// The wait is polled in real time, for up to five seconds.
		Intent next = AppStart.startedAfterSplash(splash);
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
