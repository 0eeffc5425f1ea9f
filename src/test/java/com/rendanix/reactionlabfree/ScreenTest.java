package com.rendanix.reactionlabfree;

import android.view.MotionEvent;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game as Android does (the launcher activity) and steps the frames of the screen it created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
	
	ActivityController<MainActivity> controller;
	MainActivity activity;
	MainScreen screen;
	
	//creates the launcher activity and runs its first frame (init)
	MainScreen start() {
		// create() only: onResume never runs, so no frame loop starts and frames are stepped here
		// by hand.
		controller = Robolectric.buildActivity(MainActivity.class).create();
		activity = controller.get();
		screen = (MainScreen) activity.screen;
		frame();
		return screen;
	}
	
	//starts and gets past the fade-in and the tutorial
	MainScreen startPlaying() {
		start();
		frames(25);
		tap(screen.w2, screen.pgs / 2);
		frames(20);
		return screen;
	}
	
	void frame() {
		// 1.6 is a 16 ms frame in the units MainActivity passes.
		screen.update(1.6f);
		screen.paint(1.6f);
	}
	
	void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}
	
	void touch(int action, int x, int y) {
		// dispatchTouchEvent calls Input.onTouch at once, on this thread.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		activity.view.dispatchTouchEvent(event);
		// Returned to the pool; Input has already copied x and y.
		event.recycle();
	}
	
	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// A frame between down and up, so the screen sees the touch while it is held.
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}
	
	//the buttons under the grid, laid out as MainScreen.update() draws them
	int pgsyoffset() {
		MainScreen s = screen;
		// The button rows are centred vertically in the space under the grid: three rows and two
		// paddings.
		return s.pgs + ((s.h - s.pgs) - s.ebutton_height - s.clearbuttonheight - s.pausebuttonheight - (2 * s.padding)) / 2;
	}
	
	void tapElementsButton() {
		tap(screen.w2, pgsyoffset() + screen.ebutton_height / 2);
	}
	
	int sizeRowY() {
		// Clear, minus and plus share the row under the elements button.
		return pgsyoffset() + screen.padding + screen.ebutton_height + screen.clearbuttonheight / 2;
	}
	
	void tapClear() {
		tap(screen.w2, sizeRowY());
	}
	
	void tapMinus() {
		tap(screen.w2 - screen.clearbuttonwidth / 2 - screen.padding - screen.minusbuttonwidth / 2, sizeRowY());
	}
	
	void tapPlus() {
		tap(screen.w2 + screen.clearbuttonwidth / 2 + screen.padding + screen.plusbuttonwidth / 2, sizeRowY());
	}
	
	int pauseRowY() {
		return pgsyoffset() + 2 * screen.padding + screen.ebutton_height + screen.minusbuttonheight + screen.pausebuttonheight / 2;
	}
	
	int pauseLeft() {
		// The pause and reactions buttons are centred as a pair, with padding between them.
		return screen.w2 - (screen.pausebuttonwidth + screen.padding + screen.rbuttonwidth) / 2;
	}
	
	void tapPause() {
		tap(pauseLeft() + screen.pausebuttonwidth / 2, pauseRowY());
	}
	
	void tapReactionsList() {
		tap(pauseLeft() + screen.pausebuttonwidth + screen.padding + screen.rbuttonwidth / 2, pauseRowY());
	}
	
	//the centre of the grid cell (i, j) on the screen
	int cellX(int i) {
		// x is shifted by offset; y is not.
		return screen.p * i + screen.offset + screen.p / 2;
	}
	
	int cellY(int j) {
		return screen.p * j + screen.p / 2;
	}
	
	/**
	 * Counts every grid cell holding id.
	 */
	int count(int id) {
		int n = 0;
		for (int i = 0; i < screen.gs; i++) {
			for (int j = 0; j < screen.gs; j++) {
				if (screen.grid[i][j] == id) {
					n++;
				}
			}
		}
		return n;
	}
}
