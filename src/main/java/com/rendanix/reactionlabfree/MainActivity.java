/*
 * Builds a full-screen frame buffer, wraps it in a view that shows it scaled, and creates
 * Graphics, Input, FileIO, the pictures and the first Screen in that order. From onResume to
 * onPause a background thread runs the frame loop. On each frame it calls update then paint on the
 * screen and asks the view to redraw. onPause stops the flag, waits for the thread to end, then
 * pauses the screen. The screen is disposed only when the activity is finishing.
 */
package com.rendanix.reactionlabfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.rendanix.framework.FileIO;
import com.rendanix.framework.Game;
import com.rendanix.framework.Graphics;
import com.rendanix.framework.Input;
import com.rendanix.framework.Screen;

/**
 * The launcher: creates the frame buffer, Graphics, Input, FileIO, the pictures and the MainScreen,
 * and runs its frames from onResume to onPause.
 */
public class MainActivity extends Activity implements Game, Runnable {
	
	/**
	 * Each frame sleeps this long after its work, so the real rate is somewhat under 60 frames a
	 * second.
	 */
	static final long FRAME_MILLIS = 16; //about 60 frames a second
	
	Bitmap frameBuffer;
	View view;
	Graphics graphics;
	Input input;
	FileIO fileIO;
	Screen screen;
	
	Thread loop = null;
	volatile boolean running = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// ARGB_8888 gives the buffer full colour with alpha, at the display's size in pixels.
		frameBuffer = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
		
		//shows the frame buffer scaled to the view
		view = new View(this) {
			// The destination rectangle is reused, so onDraw allocates nothing on each redraw.
			Rect dst = new Rect();
			
			@Override
			protected void onDraw(Canvas canvas) {
				dst.set(0, 0, getWidth(), getHeight());
				// A null source rectangle draws the whole buffer, stretched to the view's current
				// size.
				canvas.drawBitmap(frameBuffer, null, dst, null);
			}
		};
		setContentView(view);
		
		graphics = new Graphics(getAssets(), frameBuffer);
		input = new Input(view);
		fileIO = new FileIO(this);
		// The pictures are loaded before the MainScreen is constructed.
		Assets.load(graphics);
		screen = new MainScreen(this);
	}
	
	//the frame loop
	@Override
	public void run() {
		long startTime = System.nanoTime();
		while (running) {
			// Nanoseconds divided by ten million give hundredths of a second, so a 16 ms frame
			// gives 16,000,000 / 10,000,000 = 1.6, the step the tests pass.
			float deltaTime = (System.nanoTime() - startTime) / 10000000.000f;
			startTime = System.nanoTime();
			
			screen.update(deltaTime);
			screen.paint(deltaTime);
			// This runs on the loop thread, not the UI thread, so postInvalidate is used to
			// schedule onDraw.
			view.postInvalidate();
			
			try {
				Thread.sleep(FRAME_MILLIS);
			} catch (InterruptedException e) {
				// An interrupt ends the loop at once, just as running turning false does.
				return;
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		screen.resume();
		running = true;
		// A Thread cannot be restarted, so every resume starts a new one.
		loop = new Thread(this);
		loop.start();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		running = false;
		try {
			// Joining waits for the current frame to finish, so screen.pause and dispose never run
			// while update or paint are still working.
			loop.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		screen.pause();
		if (isFinishing()) {
			screen.dispose();
		}
	}
	
	@Override
	public void onBackPressed() {
		screen.backButton();
	}
	
	@Override
	public Graphics getGraphics() {
		return graphics;
	}
	
	@Override
	public Input getInput() {
		return input;
	}
	
	@Override
	public FileIO getFileIO() {
		return fileIO;
	}
}
