package com.zaltetec.interviewQueAns;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part, run by the README's start command: launches PlashActivity as the launcher
 * does, lets the splash pass, opens the screen that it started and prints what that shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity splash = Robolectric.buildActivity(PlashActivity.class, launch).setup().get();
		Intent next = startedAfterSplash(splash);
		shadowOf(Looper.getMainLooper()).idle();
		Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class), next).setup().get();
		System.out.println("Open screen: " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
	}

	/** Waits up to 5 s for the screen that the splash starts once its wait has passed. */
	static Intent startedAfterSplash(Activity splash) throws InterruptedException {
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(50);
			next = shadowOf(splash).getNextStartedActivity();
		}
		return next;
	}

	private static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  [" + ((TextView) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
