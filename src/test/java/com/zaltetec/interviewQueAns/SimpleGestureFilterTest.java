package com.zaltetec.interviewQueAns;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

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

	/** A steady move from (x, y) to (toX, toY), taking the given milliseconds, a touch every 10. */
	private void move(float x, float y, float toX, float toY, long millis) {
		filter.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		for (long t = 10; t < millis; t += 10) {
			float f = (float) t / millis;
			filter.onTouchEvent(MotionEvent.obtain(0, t, MotionEvent.ACTION_MOVE, x + f * (toX - x), y + f * (toY - y), 0));
		}
		filter.onTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	@Test
	public void swipesGiveTheirDirectionCodes() {
		move(400, 300, 100, 300, 100);
		move(100, 300, 400, 300, 100);
		move(300, 400, 300, 100, 100);
		move(300, 100, 300, 400, 100);
		assertEquals(List.of(3, 4, 1, 2), swipes);
	}

	@Test
	public void shortOrSlowMovesAreNoSwipe() {
		move(400, 300, 350, 300, 20);
		move(400, 300, 250, 300, 2000);
		assertEquals(List.of(), swipes);
	}
}
