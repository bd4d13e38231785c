/*
 * Robolectric tests of the home screen: its buttons, the network check in Tools, the Back dialog
 * and the ShareFlag preference that closes the screen. Each test builds fresh activities through
 * home(), fires buttons through click(), which returns what the click started, and sets
 * connectivity through network() before clicking. answerBack is static so MainActivityTest can
 * drive its own Back dialog the same way.
 */
package com.zaltetec.interviewQueAns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	private final Context app = RuntimeEnvironment.getApplication();

	private HomeActivity home() {
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so each click reads only its own, and
	 * a click that starts nothing gives null.
	 */
	private Intent click(HomeActivity home, int id) {
		home.findViewById(id).performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	private void network(NetworkInfo.State state) {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null state removes the active network altogether; any other state becomes a Wi-Fi
		// network marked available in that state.
		shadowOf(cm).setActiveNetworkInfo(state == null ? null : ShadowNetworkInfo.newInstance(null,
				ConnectivityManager.TYPE_WIFI, 0, true, state));
	}

	/** Presses Back on the screen, answers its dialog with the given button and gives the dialog's message. */
	static String answerBack(Activity screen, int button) {
		// A full press, key down then key up, is sent so the screen sees Back whichever of the two
		// it reacts to.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// Running the main looper lets work posted by the button click happen before the caller
		// checks the screen's state.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void playOpensEveryQuestionAndCategoryOpensTheList() {
		HomeActivity home = home();
		Intent play = click(home, R.id.btnHomePlay);
		assertEquals(MainActivity.class.getName(), play.getComponent().getClassName());
		// "All in One" is the category that MainActivityTest shows to hold every question.
		assertEquals("All in One", play.getStringExtra("category"));
		assertEquals(CatagoryTest.class.getName(), click(home, R.id.btnHomeCategory).getComponent().getClassName());
	}

	@Test
	public void shareOffersTheDownloadText() {
		Intent chooser = click(home(), R.id.btnHomeShare);
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("download amazing Interview Q&A app"));
	}

	@Test
	public void rateUsOpensTheMarketOnlyWithANetwork() {
		network(NetworkInfo.State.CONNECTED);
		Intent rate = click(home(), R.id.btnHomeRateUs);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.zaltetec.interviewQueAns", rate.getDataString());

		network(null);
		// With no active network the click starts nothing at all.
		assertNull(click(home(), R.id.btnHomeRateUs));
	}

	@Test
	public void networkCountsOnlyWhenConnectedOrConnecting() {
		// CONNECTING already counts as available, while DISCONNECTED does not.
		network(NetworkInfo.State.CONNECTING);
		assertTrue(Tools.isNetworkConnectionAvailable(app));
		network(NetworkInfo.State.DISCONNECTED);
		assertFalse(Tools.isNetworkConnectionAvailable(app));
	}

	@Test
	public void exitFinishesAndBackAsksFirst() {
		HomeActivity home = home();
		click(home, R.id.btnHomeExit);
		assertTrue(home.isFinishing());

		home = home();
		// The negative button keeps the screen open; the positive one then finishes it.
		assertEquals("Do you want to exit this App?", answerBack(home, DialogInterface.BUTTON_NEGATIVE));
		assertFalse(home.isFinishing());
		answerBack(home, DialogInterface.BUTTON_POSITIVE);
		assertTrue(home.isFinishing());
	}

	@Test
	public void theStoredFlagClosesHomeOnCreateAndOnResume() {
		// commit writes synchronously, so the flag is stored before the activity is built and
		// reads it.
		app.getSharedPreferences("ShareFlag", Context.MODE_PRIVATE).edit().putBoolean("State", true).commit();
		assertTrue(home().isFinishing());

		app.getSharedPreferences("ShareFlag", Context.MODE_PRIVATE).edit().putBoolean("State", false).commit();
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		assertFalse(controller.get().isFinishing());
		app.getSharedPreferences("ShareFlag", Context.MODE_PRIVATE).edit().putBoolean("State", true).commit();
		// Pausing and resuming the same activity re-reads the flag, so setting it after creation
		// still closes the screen on resume.
		controller.pause().resume();
		assertTrue(controller.get().isFinishing());
	}
}
