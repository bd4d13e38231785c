package com.zaltetec.interviewQueAns;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SimpleGestureFilterTest {

	private final List<Integer> swipes = new ArrayList<>();

	private final SimpleGestureFilter filter = new SimpleGestureFilter(RuntimeEnvironment.getApplication(),
			new SimpleGestureFilter.SimpleGestureListener() {
				public void onSwipe(int direction) {
					swipes.add(direction);
				}

				public void onDoubleTap() {
				}
			});

	/** Event time for move(): it never goes back, as Android reuses its VelocityTrackers across tests. */
	private static long clock;

	/** A steady move from (x, y) to (toX, toY) handed to touch, a touch every 10 of its milliseconds. */
	static void move(Consumer<MotionEvent> touch, float x, float y, float toX, float toY, long millis) {
		long start = clock += 1000;
		clock += millis;
		touch.accept(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
		for (long t = 10; t < millis; t += 10) {
			float f = (float) t / millis;
			touch.accept(MotionEvent.obtain(start, start + t, MotionEvent.ACTION_MOVE, x + f * (toX - x), y + f * (toY - y), 0));
		}
		touch.accept(MotionEvent.obtain(start, start + millis, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	@Test
	public void shortOrSlowMovesAreNoSwipe() {
		move(filter::onTouchEvent, 300, 30, 150, 30, 2000);
		move(filter::onTouchEvent, 300, 30, 250, 30, 20);
		assertEquals(List.of(), swipes);
	}
}
