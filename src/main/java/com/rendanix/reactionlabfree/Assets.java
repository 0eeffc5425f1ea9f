package com.rendanix.reactionlabfree;

import com.rendanix.framework.Graphics;
import com.rendanix.framework.Image;

/**
 * The pictures of the five layouts (N = layout): page arrows, the menus' titles, the tutorial and the
 * buy-the-full-version image. The PNGs in src/main/assets are placeholders for the missing art: each one
 * shape of its own colour with its word on it.
 */
public class Assets {
	
	/**
	 * Static so that screens reach them by name; each stays null until load() has run.
	 */
	public static Image left_1, right_1, etitle_1, etitle2_1, tutorial_1, buy_1;
	public static Image left_2, right_2, etitle_2, etitle2_2, tutorial_2, buy_2;
	public static Image left_3, right_3, etitle_3, etitle2_3, tutorial_3, buy_3;
	public static Image left_4, right_4, etitle_4, etitle2_4, tutorial_4, buy_4;
	public static Image left_5, right_5, etitle_5, etitle2_5, tutorial_5, buy_5;
	
	//loads every layout's pictures from the app's assets
	public static void load(Graphics g) {
		left_1 = g.newImage("left_1.png");
		right_1 = g.newImage("right_1.png");
		etitle_1 = g.newImage("etitle_1.png");
		etitle2_1 = g.newImage("etitle2_1.png");
		tutorial_1 = g.newImage("tutorial_1.png");
		buy_1 = g.newImage("buy_1.png");
		left_2 = g.newImage("left_2.png");
		right_2 = g.newImage("right_2.png");
		etitle_2 = g.newImage("etitle_2.png");
		etitle2_2 = g.newImage("etitle2_2.png");
		tutorial_2 = g.newImage("tutorial_2.png");
		buy_2 = g.newImage("buy_2.png");
		left_3 = g.newImage("left_3.png");
		right_3 = g.newImage("right_3.png");
		etitle_3 = g.newImage("etitle_3.png");
		etitle2_3 = g.newImage("etitle2_3.png");
		tutorial_3 = g.newImage("tutorial_3.png");
		buy_3 = g.newImage("buy_3.png");
		left_4 = g.newImage("left_4.png");
		right_4 = g.newImage("right_4.png");
		etitle_4 = g.newImage("etitle_4.png");
		etitle2_4 = g.newImage("etitle2_4.png");
		tutorial_4 = g.newImage("tutorial_4.png");
		buy_4 = g.newImage("buy_4.png");
		left_5 = g.newImage("left_5.png");
		right_5 = g.newImage("right_5.png");
		etitle_5 = g.newImage("etitle_5.png");
		etitle2_5 = g.newImage("etitle2_5.png");
		tutorial_5 = g.newImage("tutorial_5.png");
		buy_5 = g.newImage("buy_5.png");
	}
}
