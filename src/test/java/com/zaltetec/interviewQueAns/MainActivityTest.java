/*
 * Robolectric tests of the question screen, opened with a "category" extra as the home and
 * category screens send it. They read the activity's fields directly: no is the current slot,
 * arrayNo holds the question drawn for each slot, noOfQue counts the category's questions and
 * adCount the ad calls. Swipes come from SimpleGestureFilterTest.move and the Back dialog from
 * HomeActivityTest.answerBack.
 */
package com.zaltetec.interviewQueAns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static MainActivity open(String category) {
		Intent intent = new Intent().putExtra("category", category);
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	private static String question(MainActivity activity) {
		return activity.mTxtQuestion.getText().toString();
	}

	@Test
	public void questionShowsWithItsAnswerHiddenUntilAsked() {
		MainActivity main = open("Java");
		assertEquals("Java", main.mTxtCategory.getText().toString());
		assertTrue(question(main).startsWith("Que- "));
		assertEquals(View.GONE, main.mTxtAnswer.getVisibility());
		assertEquals(View.VISIBLE, main.mBtnShowAnswer.getVisibility());

		// Pressing the button swaps it for the answer: the answer shows and the button hides.
		main.mBtnShowAnswer.performClick();
		assertEquals(View.VISIBLE, main.mTxtAnswer.getVisibility());
		assertTrue(main.mTxtAnswer.getText().toString().startsWith("Ans:-  "));
		assertEquals(View.GONE, main.mBtnShowAnswer.getVisibility());
	}

	@Test
	public void aFailedDatabaseCopyClosesTheScreenWithAMessage() throws IOException {
		// The copy is blocked before the screen is built, so the screen meets the blocked folder
		// when it opens the database.
		CategoryScreenTest.blockDatabaseCopy();
		MainActivity main = open("Java");
		assertTrue(main.isFinishing());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error In DataBase Creation Or Opening"));
	}

	@Test
	public void allInOneHoldsEveryQuestionAndACategoryOnlyItsOwn() {
		// The shipped database is expected to hold 17 questions, 6 of them under Java.
		assertEquals(17, open("All in One").noOfQue);
		assertEquals(6, open("Java").noOfQue);
	}

	@Test
	public void nextAndPrevMoveByButtonAndBySwipe() {
		MainActivity main = open("Java");
		String first = question(main);
		main.mBtnNext.performClick();
		String second = question(main);
		assertNotEquals(first, second);
		main.mBtnPrev.performClick();
		assertEquals(first, question(main));

		// A 280-pixel leftward drag in 100 ms, about 2800 pixels per second, clears both swipe
		// thresholds and acts as Next from slot 1 to 2, showing the same question the button did;
		// the rightward drag then acts as Prev.
		SimpleGestureFilterTest.move(main::dispatchTouchEvent, 300, 30, 20, 30, 100);
		assertEquals(2, main.no);
		assertEquals(second, question(main));
		SimpleGestureFilterTest.move(main::dispatchTouchEvent, 20, 30, 300, 30, 100);
		assertEquals(1, main.no);
		assertEquals(first, question(main));

		// A press and release at the Next button's centre with no movement is a tap, not a swipe,
		// and idling runs the click the button posts; seeing the second question again means slot
		// 2 kept its question.
		int[] at = new int[2];
		main.mBtnNext.getLocationInWindow(at);
		float x = at[0] + main.mBtnNext.getWidth() / 2f, y = at[1] + main.mBtnNext.getHeight() / 2f;
		SimpleGestureFilterTest.move(main::dispatchTouchEvent, x, y, x, y, 50);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(second, question(main));
	}

	@Test
	public void drawsNoRepeatWhileUnusedQuestionsRemain() {
		MainActivity main = open("All in One");
		Set<Integer> drawn = new HashSet<>();
		// Slot 1 is the first one shown; ten next calls fill slots 2 to 11, and with 17 questions
		// all 11 are expected to differ.
		drawn.add(main.arrayNo[1]);
		for (int i = 0; i < 10; i++) {
			main.next();
			drawn.add(main.arrayNo[main.no]);
		}
		assertEquals(11, drawn.size());
	}

	@Test
	public void slotsWrapAsTheCommentsSay() {
		MainActivity main = open("Java");
		// Prev from slot 1 lands on slot 0 and is expected to give it a question; prev from 0 then
		// lands on 29, while next from 28 goes to 0.
		main.prev();
		assertEquals(0, main.no);
		assertNotEquals(999, main.arrayNo[0]);
		main.prev();
		assertEquals(29, main.no);
		// no is set directly to reach the end of the slots without 27 next calls.
		main.no = 28;
		main.next();
		assertEquals(0, main.no);
	}

	@Test
	public void shareSendsTheQuestionAndAnswer() {
		MainActivity main = open("SQL");
		main.mBtnShare.performClick();
		// The SEND intent arrives wrapped in a chooser, as its EXTRA_INTENT.
		Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains(question(main)));
		// The answer text is included even though it was never revealed.
		assertTrue(text.contains(main.mTxtAnswer.getText()));
	}

	@Test
	public void backAsksBeforeLeaving() {
		MainActivity main = open("HR");
		assertEquals("Do you want to exit?", HomeActivityTest.answerBack(main, DialogInterface.BUTTON_NEGATIVE));
		assertFalse(main.isFinishing());
		HomeActivityTest.answerBack(main, DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void interstitialLoadsOnTheFirstAndEverySixthCall() {
		MainActivity main = open("HR");
		for (int call = 1; call <= 7; call++) {
			main.adDisplay();
			// adCount runs 1 to 6 over the first six calls and returns to 1 on the seventh.
			assertEquals(call == 7 ? 1 : call, main.adCount);
		}
	}
}
