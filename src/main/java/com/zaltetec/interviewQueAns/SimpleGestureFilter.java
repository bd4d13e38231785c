/*
 * Touch events handed to onTouchEvent go to a GestureDetector that calls onFling and onDoubleTap
 * back on this same object, and those two turn the gesture into calls on the listener. A fling is
 * judged along its longer axis only, and is dropped, returning false, when either its distance or
 * its speed along that axis falls short.
 */
package com.zaltetec.interviewQueAns;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns the touches it is handed into swipes (up 1, down 2, left 3, right 4) and double taps for
 * its listener. A move shorter than SWIPE_MIN_DISTANCE or slower than SWIPE_MIN_VELOCITY is no
 * swipe.
 */
public class SimpleGestureFilter extends GestureDetector.SimpleOnGestureListener {

	public static final int SWIPE_UP = 1;
	public static final int SWIPE_DOWN = 2;
	public static final int SWIPE_LEFT = 3;
	public static final int SWIPE_RIGHT = 4;

	private static final int SWIPE_MIN_DISTANCE = 100;
	private static final int SWIPE_MIN_VELOCITY = 100;

	private final GestureDetector detector;
	private final SimpleGestureListener listener;

	public SimpleGestureFilter(Context context, SimpleGestureListener listener) {
		// The detector gets this object as its listener, so the overrides below run only for
		// events passed in through onTouchEvent.
		this.detector = new GestureDetector(context, this);
		this.listener = listener;
	}

	public void onTouchEvent(MotionEvent event) {
		detector.onTouchEvent(event);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		float dx = e2.getX() - e1.getX();
		float dy = e2.getY() - e1.getY();
		// Ties go to the horizontal branch, so a move of 50 across and 50 down is judged as left
		// or right.
		if (Math.abs(dx) >= Math.abs(dy)) {
			// A 150-pixel drag over two seconds passes the distance test but flings at about 75
			// pixels per second, so it reports no swipe.
			if (Math.abs(dx) < SWIPE_MIN_DISTANCE || Math.abs(velocityX) < SWIPE_MIN_VELOCITY) {
				return false;
			}
			listener.onSwipe(dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
		} else {
			if (Math.abs(dy) < SWIPE_MIN_DISTANCE || Math.abs(velocityY) < SWIPE_MIN_VELOCITY) {
				return false;
			}
			listener.onSwipe(dy < 0 ? SWIPE_UP : SWIPE_DOWN);
		}
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		listener.onDoubleTap();
		return true;
	}

	interface SimpleGestureListener {
		void onSwipe(int direction);

		void onDoubleTap();
	}
}
