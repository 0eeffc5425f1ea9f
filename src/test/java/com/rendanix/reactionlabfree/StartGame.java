package com.rendanix.reactionlabfree;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The game's start in its host here, Robolectric (which stands in for the phone): the launcher activity is
 * created and resumed, its own frame loop runs a few seconds while a finger taps away the tutorial and
 * draws on the grid, and what the frame buffer shows is written to target/screenshot.png. Leaving the
 * app saves the progress; a second start then shows what it loaded.
 * Run it with: mvn test -Dtest=StartGame
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame extends ScreenTest {
	
	//a touch, then the frame loop runs on for a while
	void touch(int action, int x, int y, long millis) throws InterruptedException {
		touch(action, x, y);
		// Real time passes, so the activity's own loop thread runs frames meanwhile.
		Thread.sleep(millis);
	}
	
	void report(String when) {
		// Read again, because a second start makes a new activity and screen.
		screen = (MainScreen) activity.screen;
		System.out.println("Reaction Lab Free, " + when + ": " + screen.w + "x" + screen.h + " px, layout " + screen.layout
				+ ", current " + screen.current.name + ", brush size " + screen.size
				+ ", tutorials seen " + screen.tutorialtimes + ", completion " + screen.completion
				+ ", \"" + screen.achievement_water.text + "\" timer " + screen.achievement_water.timer);
	}
	
	@Test
	public void play() throws InterruptedException, IOException {
		// setup() resumes the activity, which starts the real frame loop.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		int w = activity.frameBuffer.getWidth();
		Thread.sleep(1000); //the fade-in
		
		//a tap on the tutorial
		touch(MotionEvent.ACTION_DOWN, w / 2, w / 2, 100);
		touch(MotionEvent.ACTION_UP, w / 2, w / 2, 1000);
		
		//a stroke of water across the grid
		touch(MotionEvent.ACTION_DOWN, w / 5, w / 4, 100);
		// Steps of w / 20 from a fifth to four fifths of the width, going one pixel down for three
		// across: at w = 320, x runs 64 to 256 and y 80 to 144.
		for (int x = w / 5; x <= w * 4 / 5; x += w / 20) {
			touch(MotionEvent.ACTION_MOVE, x, w / 4 + (x - w / 5) / 3, 50);
		}
		// Ends where the last move did: w / 4 + (4w / 5 - w / 5) / 3 is w / 4 + w / 5.
		touch(MotionEvent.ACTION_UP, w * 4 / 5, w / 4 + w / 5, 1500);
		
		controller.pause(); //the loop stops and the progress is saved
		try (OutputStream out = new FileOutputStream("target/screenshot.png")) {
			// Written after pause, so the loop has stopped and the buffer no longer changes.
			activity.frameBuffer.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		report("first start, on leaving");
		System.out.println("frame buffer written to target/screenshot.png");
		// Destroyed before the second start, so that start's progress comes from the saved file.
		controller.stop().destroy();
		
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Half a second of frames, so the new screen's first frame has loaded the progress.
		Thread.sleep(500);
		controller.pause();
		report("second start, loaded");
	}
}
