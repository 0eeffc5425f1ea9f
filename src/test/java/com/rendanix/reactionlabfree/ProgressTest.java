package com.rendanix.reactionlabfree;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Saved progress (Settings through FileIO) across starts of the launcher activity.
 */
public class ProgressTest extends ScreenTest {
	
	@Test
	public void firstStartWithoutASavedFileStartsFromZero() {
		// No saved file, so Settings.load leaves every slot at 0.
		start();
		assertEquals(0, screen.tutorialtimes);
		assertEquals(0, screen.completion);
		for (MainScreen.Achievement a : screen.achievement_list) {
			assertEquals(0, a.timer);
		}
		assertEquals(20, screen.ttimer); //the tutorial shows
	}
	
	@Test
	public void progressSurvivesARestartAndTheTutorialStopsAfterThree() {
		startPlaying();
		screen.grid[27][53] = screen.water.id; //"Good start!"
		frames(200); //its banner has run
		// start() only created the activity, so it is started and resumed before the pause that
		// saves.
		controller.start().resume().pause(); //leaving the app saves
		
		// A new activity in the same test reads the file that pause wrote.
		start();
		assertEquals(1, screen.tutorialtimes);
		assertEquals(1, screen.completion);
		assertEquals(160, screen.achievement_water.timer);
		assertEquals(0, screen.achievement_lava.timer);
		assertEquals(20, screen.ttimer);
		
		// Each start with the tutorial dismissed adds one; after three it no longer shows.
		for (int seen = 2; seen <= 3; seen++) {
			frames(25);
			activity.onBackPressed(); //dismisses the tutorial
			frames(20);
			activity.onBackPressed(); //saves and ends
			start();
			assertEquals(seen, screen.tutorialtimes);
		}
		assertEquals(0, screen.ttimer); //no tutorial from then on
		assertEquals(1, screen.completion);
	}
}
