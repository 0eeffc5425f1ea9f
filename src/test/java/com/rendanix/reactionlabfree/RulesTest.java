/*
 * Calls the screen's rules() step directly on a grid set up by hand, so each test controls exactly
 * which cells meet. It then checks cell ids, element counts and achievement timers. A timer of 1
 * marks an achievement triggered on that very step. The last test instead runs whole frames and
 * reads pixels from the frame buffer.
 */
package com.rendanix.reactionlabfree;

import static org.junit.Assert.*;

import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The reactions that rules() and rules2() run every frame, and the drawing of the grid.
 */
public class RulesTest extends ScreenTest {
	
	MainScreen s;
	
	/**
	 * This runs before every test, so each one starts past the fade-in and the tutorial with the
	 * simulation running.
	 */
	@Before
	public void startTheGame() {
		s = startPlaying();
	}
	
	//runs rules() until done or n times; true if done
	boolean rulesUntil(int n, java.util.function.BooleanSupplier done) {
		// rules() is called without update or paint, so no input, drawing or splash timers take
		// part.
		for (int k = 0; k < n && !done.getAsBoolean(); k++) {
			s.rules();
		}
		return done.getAsBoolean();
	}
	
	@Test
	public void waterFallsThenSpreadsOnTheFloor() {
		s.grid[27][10] = s.water.id;
		s.rules();
		assertEquals(s.empty.id, s.grid[27][10]);
		// One rules() call moves falling water down by exactly one cell.
		assertEquals(s.water.id, s.grid[27][11]);
		
		assertTrue(rulesUntil(100, () -> s.grid[27][53] == s.water.id));
		// After reaching the floor, the water keeps moving sideways and leaves its landing cell,
		// while staying a single cell.
		assertTrue(rulesUntil(100, () -> s.grid[27][53] == s.empty.id)); //flows along the floor
		assertEquals(1, count(s.water.id));
	}
	
	@Test
	public void fireBurnsUpwardAndDiesOut() {
		s.grid[27][53] = s.fire.id;
		s.rules();
		// Fire at the floor makes the next fire stage in the cell above it.
		assertEquals(s.fire2.id, s.grid[27][52]);
		assertTrue(rulesUntil(2000, () -> count(s.fire.id) + count(s.fire2.id) + count(s.fire3.id) + count(s.fire4.id) == 0));
	}
	
	@Test
	public void lavaMeetsWaterAndTurnsToRock() {
		// The lava is boxed in by the left edge, the metal beside it and the floor, so its only
		// free neighbour is the water above.
		s.grid[0][53] = s.lava.id;
		s.grid[1][53] = s.metal.id;
		s.grid[0][52] = s.water.id;
		s.rules();
		assertEquals(s.rock.id, s.grid[0][53]);
		assertEquals(1, s.achievement_lava.timer);
	}
	
	@Test
	public void potassiumMeetsWaterInTheTopRow() {
		s.grid[27][0] = s.potassium.id;
		s.grid[26][0] = s.water.id;
		s.rules();
		// Row 0 is the top edge, so the rule must not look above it.
		assertEquals(1, s.achievement_potassium.timer);
	}
	
	@Test
	public void smokeRisesAndDriftsWithoutMultiplying() {
		// The drift is random, so the check is repeated 40 times to cover both directions and both
		// placements.
		for (int k = 0; k < 40; k++) { //the drift is left or right at random
			for (int[] column : s.grid) {
				java.util.Arrays.fill(column, s.empty.id);
			}
			s.grid[27][30] = s.smoke.id; //free to rise
			s.grid[10][1] = s.smoke.id; //under smoke in the top row
			s.grid[10][0] = s.smoke.id;
			s.rules();
			// Three smoke cells were placed, and a step may move them but never add more.
			assertTrue(count(s.smoke.id) <= 3);
		}
	}
	
	@Test
	public void neonLitByChargedMetalGoesOutWithoutIt() {
		// The neon has metal above and to its right, and charged metal to its left.
		s.grid[27][53] = s.neon.id; //boxed in by metal
		s.grid[27][52] = s.metal.id;
		s.grid[28][53] = s.metal.id;
		s.grid[26][53] = s.chargedmetal.id;
		s.rules();
		assertEquals(s.neon2.id, s.grid[27][53]);
		s.grid[26][53] = s.metal.id; //the charge is gone
		s.rules();
		// With no charged neighbour, neon2 turns back to neon in a single step.
		assertEquals(s.neon.id, s.grid[27][53]);
	}
	
	@Test
	public void plantGrowsIntoWater() {
		// A grid filled with water gives the plant somewhere to grow in every direction.
		for (int i = 0; i < s.gs; i++) {
			for (int j = 0; j < s.gs; j++) {
				s.grid[i][j] = s.water.id;
			}
		}
		s.grid[27][53] = s.plant.id;
		assertTrue(rulesUntil(2000, () -> count(s.plant.id) > 1));
		assertTrue(s.achievement_plant.timer > 0);
	}
	
	@Test
	public void acidDissolvesMetalButNotPlastic() {
		s.grid[20][53] = s.metal.id;
		s.grid[30][53] = s.plastic.id;
		// Acid is poured again on every step because it moves or is used up.
		assertTrue(rulesUntil(100, () -> { //acid poured onto both
			s.grid[20][52] = s.acid.id;
			s.grid[30][52] = s.acid.id;
			return count(s.metal.id) == 0;
		}));
		assertTrue(s.achievement_acid2.timer > 0);
		assertEquals(s.plastic.id, s.grid[30][53]);
	}
	
	@Test
	public void electricityChargesMetalAndWater() {
		//electricity is drawn every frame while the finger is down
		s.grid[20][53] = s.metal.id;
		// Electricity is redrawn on every step, because a single cell of it does not last.
		assertTrue(rulesUntil(100, () -> {
			s.grid[20][52] = s.electricity.id;
			return s.grid[20][53] == s.chargedmetal.id;
		}));
		
		for (int i = 0; i < s.gs; i++) {
			// A full row of water lets the charge be picked up anywhere along the floor.
			s.grid[i][53] = s.water.id;
		}
		assertTrue(rulesUntil(100, () -> {
			s.grid[27][52] = s.electricity.id;
			return count(s.chargedwater.id) > 0;
		}));
	}
	
	@Test
	public void blackHoleSwallowsItsNeighboursAndPullsFromAfar() {
		s.grid[27][27] = s.blackhole.id;
		s.grid[28][27] = s.metal.id;
		s.rules();
		assertEquals(s.empty.id, s.grid[28][27]);
		assertEquals(1, s.achievement_gravity.timer);
		
		// This metal is too far away to be swallowed at once and does not fall, so only the black
		// hole's pull can move it.
		s.grid[27][31] = s.metal.id; //four cells below: metal doesn't fall
		assertTrue(rulesUntil(2000, () -> s.grid[27][31] != s.metal.id));
		assertEquals(s.blackhole.id, s.grid[27][27]);
	}
	
	@Test
	public void brushStampsByItsSizeClippedAtTheEdges() {
		s.drawCircle(s.metal.id, 27, 27, 1);
		assertEquals(1, count(s.metal.id));
		s.drawCircle(s.metal.id, 27, 27, 2);
		// Size 2 stamps a plus of five cells around the centre.
		assertEquals(5, count(s.metal.id));
		s.drawCircle(s.rock.id, 0, 0, 2); //a corner keeps 3 of the 5
		// At the corner two arms of the plus fall outside the grid, so 3 of the 5 cells are drawn.
		assertEquals(3, count(s.rock.id));
		s.drawCircle(s.water.id, 53, 53, 4);
		assertTrue(count(s.water.id) > 5);
	}
	
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void gridIsDrawnInTheElementsColours() {
		tapPause();
		// Pausing keeps the cells still, and 45 frames let the splash text fade so that it covers
		// no pixel being read.
		frames(45); //past the "Paused" splash
		for (int j = 30; j < 45; j++) {
			s.grid[10][j] = s.water.id; //one run of 15 cells
		}
		s.grid[11][40] = s.metal.id;
		frame();
		for (int j = 30; j < 45; j++) {
			// The centre pixel of each cell carries exactly its element's colour.
			assertEquals("row " + j, s.water.color, activity.frameBuffer.getPixel(cellX(10), cellY(j)));
		}
		assertEquals(s.metal.color, activity.frameBuffer.getPixel(cellX(11), cellY(40)));
		// An empty cell is drawn in rgb(20, 20, 20).
		assertEquals(Color.rgb(20, 20, 20), activity.frameBuffer.getPixel(cellX(13), cellY(40)));
	}
}
