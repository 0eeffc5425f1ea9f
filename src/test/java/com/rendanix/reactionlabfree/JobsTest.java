/*
 * Drives the game as a user would, through taps, drags and back presses, and checks the screen's
 * state after each. The first test runs the activity's own frame loop thread and polls it with
 * waitFor. The others use ScreenTest's created-but-not-resumed activity and step the frames by
 * hand. Touches reach the screen through the view's Input, and the button positions come from the
 * screen's own layout fields.
 */
package com.rendanix.reactionlabfree;

import static org.junit.Assert.*;

import android.os.Process;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

/**
 * One test a job of ../shared/JOBS.md, run from the launcher activity.
 */
public class JobsTest extends ScreenTest {
	
	/**
	 * Polls the condition up to 500 times, 10 ms apart, so it waits about five seconds, then fails
	 * the test if it still does not hold.
	 */
	void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
		}
		assertTrue(done.getAsBoolean());
	}
	
	@Test
	public void startRunsTheFrameLoopFromResumeToPause() throws InterruptedException {
		// setup() creates, starts and resumes the activity, so the real loop thread runs here and
		// the test must wait rather than step frames.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		screen = (MainScreen) activity.screen;
		
		waitFor(() -> screen.started && screen.fadetimer == 0);
		assertEquals(activity.frameBuffer.getWidth(), screen.w);
		assertEquals(activity.frameBuffer.getHeight(), screen.h);
		assertEquals(4, screen.layout); //320 px wide
		assertEquals(20, screen.ttimer); //the tutorial shows
		
		//a touch reaches the screen through Input and dismisses the tutorial
		touch(MotionEvent.ACTION_DOWN, screen.w2, screen.pgs / 2);
		waitFor(() -> screen.tutorialtimes == 1);
		touch(MotionEvent.ACTION_UP, screen.w2, screen.pgs / 2);
		
		controller.pause();
		// onPause has joined the loop thread, so it is already dead when pause returns.
		assertFalse(activity.loop.isAlive());
	}
	
	@Test
	@Config(qualifiers = "w411dp-h891dp-xxhdpi")
	public void wideScreenTakesLayout3AndDrawsItsMenus() {
		start();
		assertEquals(1233, screen.w);
		assertEquals(3, screen.layout);
		// The grid's pixel size is the width rounded down to a multiple of 54: 1233 / 54 = 22, and
		// 22 * 54 = 1188.
		assertEquals(1233 / 54 * 54, screen.pgs);
		
		frames(25);
		tap(screen.w2, screen.pgs / 2);
		frames(20);
		tapElementsButton();
		frames(8);
		assertEquals(8, screen.menu_frames);
		// The elements menu must close before the reactions list button can be reached.
		activity.onBackPressed();
		frames(8);
		tapReactionsList();
		frames(8);
		assertEquals(8, screen.menu2_frames);
	}
	
	@Test
	public void tutorialIsDismissedByATapAndCounted() {
		start();
		frames(25);
		assertEquals(20, screen.ttimer);
		tap(cellX(20), cellY(20));
		assertEquals(1, screen.tutorialtimes);
		frames(20);
		assertEquals(0, screen.ttimer);
		assertEquals(0, count(screen.water.id)); //the dismissing tap drew nothing
	}
	
	@Test
	public void touchAndDragDrawTheCurrentElement() {
		startPlaying();
		tapPause(); //so that the water stays where it is drawn
		tapMinus(); //size 1: one cell a point
		
		touch(MotionEvent.ACTION_DOWN, cellX(10), cellY(10));
		frame();
		assertEquals(1, count(screen.water.id));
		assertEquals(screen.water.id, screen.grid[10][10]);
		
		// Only the two ends are touched, so the loop below checks that the drag also fills every
		// cell between them.
		touch(MotionEvent.ACTION_MOVE, cellX(30), cellY(10));
		frame();
		touch(MotionEvent.ACTION_UP, cellX(30), cellY(10));
		frame();
		for (int i = 10; i <= 30; i++) {
			assertEquals("cell " + i, screen.water.id, screen.grid[i][10]);
		}
	}
	
	@Test
	public void brushSizeStaysBetween1And4() {
		startPlaying();
		tapMinus();
		assertEquals(1, screen.size);
		assertEquals("Draw size: 25%", screen.splash_size.text);
		// A second minus at size 1 leaves the size at 1, the lower bound.
		tapMinus();
		assertEquals(1, screen.size);
		for (int i = 0; i < 4; i++) {
			tapPlus();
		}
		assertEquals(4, screen.size);
		assertEquals("Draw size: 100%", screen.splash_size.text);
		assertTrue(screen.splash_size.timer > 0);
	}
	
	@Test
	public void clearEmptiesTheGrid() {
		startPlaying();
		tap(cellX(27), cellY(20));
		assertTrue(count(screen.water.id) > 0);
		tapClear();
		assertEquals(0, count(screen.water.id));
		assertEquals("Cleared", screen.splash_cleared.text);
		assertTrue(screen.splash_cleared.timer > 0);
	}
	
	@Test
	public void pauseStopsTheSimulationUntilPressedAgain() {
		startPlaying();
		tapPause();
		assertTrue(screen.pause);
		assertEquals("Paused", screen.splash_pause.text);
		// The cell is set directly, so no touch is involved and only the simulation could move it.
		screen.grid[27][10] = screen.water.id;
		frames(5);
		assertEquals(screen.water.id, screen.grid[27][10]);
		
		tapPause();
		assertFalse(screen.pause);
		assertEquals("Unpaused", screen.splash_pause.text);
		// tap runs two frames, and one unpaused frame is enough for the water to fall.
		assertNotEquals(screen.water.id, screen.grid[27][10]); //it fell
	}
	
	@Test
	public void firstReactionShowsItsAchievementOnceAndCountsIt() {
		startPlaying();
		// Water placed in row 53, the row the rules tests treat as the floor, triggers the first
		// achievement.
		screen.grid[27][53] = screen.water.id;
		frame();
		assertSame(screen.achievement_water, screen.last);
		assertEquals(1, screen.completion);
		// After 200 frames the banner is gone, the achievement's timer has stopped at 160, and
		// completion is not counted a second time.
		frames(200);
		assertNull(screen.last);
		assertEquals(160, screen.achievement_water.timer);
		assertEquals(1, screen.completion);
	}
	
	//the centre of the elements menu's button for element_list[i]
	void tapMenuElement(int i) {
		MainScreen s = screen;
		// The buttons sit three to a row: i % 3 - 1 gives a column offset of -1, 0 or 1 around the
		// centre, and i / 3 gives the row. So i = 21 is the left column of row 7, and i = 2 is the
		// right column of row 0.
		int x = s.w2 - s.elementbuttonwidth / 2 + (i % 3 - 1) * (s.elementbuttonwidth + s.padding / 2) + s.elementbuttonwidth / 2;
		int y = (int) ((s.titleheight * 1.85) + s.padding) + (i / 3) * (s.elementbuttonheight + s.padding / 2) + s.elementbuttonheight / 2;
		tap(x, y);
	}
	
	@Test
	public void elementsMenuChoosesUnlockedElementsOnly() {
		startPlaying();
		tapElementsButton();
		frames(8);
		assertEquals(8, screen.menu_frames);
		
		tapMenuElement(21); //Generator: full version only
		// A locked element leaves the current element unchanged and keeps the menu open.
		assertSame(screen.water, screen.current);
		assertEquals(8, screen.menu_frames);
		
		tapMenuElement(2); //Metal
		assertSame(screen.metal, screen.current);
		frames(8);
		assertEquals(0, screen.menu_frames);
	}
	
	@Test
	public void reactionsListTurnsItsPages() {
		startPlaying();
		tapReactionsList();
		frames(8);
		assertEquals(8, screen.menu2_frames);
		assertEquals(0, screen.menu2_page);
		
		// The right arrow sits in the bottom-right corner, and the left arrow used below sits in
		// the bottom-left corner.
		tap(screen.w - screen.rightwidth / 2 - screen.padding, screen.h - screen.rightheight / 2 - screen.padding * 2);
		frames(8);
		assertEquals(1, screen.menu2_page);
		
		tap(screen.padding + 10 + screen.leftwidth / 2, screen.h - screen.leftheight / 2 - screen.padding * 2);
		frames(8);
		assertEquals(0, screen.menu2_page);
	}
	
	@Test
	public void backKeyClosesMenusDismissesTheTutorialThenSavesAndEnds() {
		start();
		frames(25);
		// While the tutorial shows, back only dismisses it and counts it as seen.
		activity.onBackPressed();
		assertEquals(1, screen.tutorialtimes);
		frames(20);
		
		tapElementsButton();
		frames(8);
		activity.onBackPressed();
		frames(8);
		assertEquals(0, screen.menu_frames);
		tapReactionsList();
		frames(8);
		activity.onBackPressed();
		frames(8);
		assertEquals(0, screen.menu2_frames);
		// Back closes an open menu first, so the app has not ended yet.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		
		activity.onBackPressed();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		// Slot 253 holds the tutorials seen, and it is saved before the process is killed.
		assertEquals(1, Settings.achievement_data[253]);
	}
}
