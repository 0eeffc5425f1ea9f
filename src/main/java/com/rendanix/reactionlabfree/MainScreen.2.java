package com.rendanix.reactionlabfree;

import com.rendanix.framework.Image;
import com.rendanix.framework.Screen;

public class MainScreen extends Screen {

	// ========== GRID & GAME STATE ==========
	int w = 0; // canvas width
	int h = 0; // canvas height
	int layout = 1; // used for different layout
	int tutorialtimes = 0; // used for keeping track of how much you go through
							// the tutorial
	int ttimer = 20; // timer for if you have gone through the tutorial

	int gs = 54; // grid size
	int p = 10; // number of squares that fit in canvas width
	int offset = 0; // half the left over width
	int[][] grid;

	int pgs; // pgs = p * gs
	int gsm1; // gsm1 = gs - 1
	int p_plus_2; // p+2
	int padding;

	int ebutton_text_size;
	int ebutton_text_offset;
	int ebutton_width;
	int ebutton_height;
	int clearbuttonwidth;
	int clearbuttonheight;
	int minusbuttonwidth;
	int minusbuttonheight;
	int plusbuttonwidth;
	int plusbuttonheight;
	int pausebuttonwidth;
	int pausebuttonheight;
	int rbuttonwidth;
	int rbuttonheight;
	int rightwidth;
	int rightheight;
	int leftwidth;
	int leftheight;
	int titlewidth;
	int titleheight;
	int elementbuttonwidth;
	int elementbuttonheight;
	int per_page;
	int element_text_size;
	int small_reactions_text_size;
	int large_reactions_text_size;
	int reactions_padding;
	int element_text_offset;
	int splash_text_size;
	int achievement_text_size;
	int achievement_height;
	int medbuttontextsize;
	int smallbuttontextsize;
	int medbuttonoffset;
	int smallbuttonoffset;

	int tutorialdimensions;
	int buynagwidth;
	Image buynag; // buy nag screen image
	Image tutorial_image;
	Image elements_title;
	Image reactions_title;
	Image left_button;
	Image right_button;
	int completion;
	Achievement[] achievement_list;

	public void init() {
		p = w / gs; // start by finding p
		pgs = p * gs; // pgs is the width taken up with complete squares
		gsm1 = gs - 1;
		p_plus_2 = p + 2;
		offset = (w % gs) / 2; // the left over with split into 2, so it will be
								// two strips of space that will neither be
								// covered - this is what the offset is

		// *** GRID RESET ***
		for (int i = 0; i < 55; i++) {
			for (int j = 0; j < 55; j++) {
				grid[i][j] = 0;
			}
		}

		Settings.load(game.getFileIO()); // Loads the settings

		for (int i = 0; i < achievement_list.length; i++) {
			achievement_list[i].timer = Settings.achievement_data[i];
		}
		tutorialtimes = Settings.achievement_data[253];
		completion = Settings.achievement_data[254];
		if (tutorialtimes >= 3) { // if you've gone through the tut
			ttimer = 0;
		}

		/*******
		 * Sets the proper Layouts
		 ***********/
		if (w < 320) {
			layout = 5;
		} else if (w >= 320 && w < 480) {
			layout = 4;
		} else if (w >= 480 && w < 720) {
			layout = 1;
		} else if (w >= 720 && w < 1080) {
			layout = 2;
		} else if (w >= 1080) {
			layout = 3;
		}
		// layout 5 / width below 320
		if (layout == 5) {
			padding = 4;

			ebutton_width = 230;
			ebutton_height = 34;
			ebutton_text_size = 22;
			ebutton_text_offset = 11;

			clearbuttonwidth = 152;
			clearbuttonheight = 28;

			minusbuttonwidth = 35;
			minusbuttonheight = clearbuttonheight;

			plusbuttonwidth = minusbuttonwidth;
			plusbuttonheight = clearbuttonheight;

			pausebuttonwidth = 80;
			pausebuttonheight = 24;

			rbuttonwidth = 148;
			rbuttonheight = pausebuttonheight;

			rightwidth = 55;
			rightheight = 37;

			leftwidth = rightwidth;
			leftheight = rightheight;

			titlewidth = 240;
			titleheight = 55;

			per_page = 3;

			elementbuttonwidth = 76;
			elementbuttonheight = 13;
			element_text_size = 13;
			element_text_offset = 2;
			small_reactions_text_size = 12;
			large_reactions_text_size = 16;
			reactions_padding = 42;

			splash_text_size = 26;

			achievement_text_size = 12;
			achievement_height = 34;

			medbuttontextsize = 20;
			medbuttonoffset = 7;

			smallbuttontextsize = 16;
			smallbuttonoffset = 7;

			tutorialdimensions = 230;
			buynagwidth = tutorialdimensions;

			left_button = Assets.left_5;
			right_button = Assets.right_5;
			elements_title = Assets.etitle_5;
			reactions_title = Assets.etitle2_5;
			tutorial_image = Assets.tutorial_5;
			buynag = Assets.buy_5;

		}

		// layout 4 / width 320 - 480
		if (layout == 4) {
			padding = 5;

			ebutton_width = 260;
			ebutton_height = 60;
			ebutton_text_size = 34;
			ebutton_text_offset = 22;

			clearbuttonwidth = 170;
			clearbuttonheight = 38;

			minusbuttonwidth = 40;
			minusbuttonheight = clearbuttonheight;

			plusbuttonwidth = minusbuttonwidth;
			plusbuttonheight = clearbuttonheight;

			pausebuttonwidth = 100;
			pausebuttonheight = 32;

			rbuttonwidth = 155;
			rbuttonheight = pausebuttonheight;

			rightwidth = 70;
			rightheight = 47;

			leftwidth = rightwidth;
			leftheight = rightheight;

			titlewidth = 320;
			titleheight = 73;

			per_page = 4;

			elementbuttonwidth = 92;
			elementbuttonheight = 20;
			element_text_size = 14;
			element_text_offset = 6;

			small_reactions_text_size = 14;
			large_reactions_text_size = 18;
			reactions_padding = 60;

			splash_text_size = 36;

			achievement_text_size = 16;
			achievement_height = 36;

			medbuttontextsize = 26;
			medbuttonoffset = 12;

			smallbuttontextsize = 18;
			smallbuttonoffset = 12;

			tutorialdimensions = 270;
			buynagwidth = tutorialdimensions;

			left_button = Assets.left_4;
			right_button = Assets.right_4;
			elements_title = Assets.etitle_4;
			reactions_title = Assets.etitle2_4;
			tutorial_image = Assets.tutorial_4;
			buynag = Assets.buy_4;

		}
		// layout 1 / width 480 - 720
		else if (layout == 1) {
			padding = 15;

			ebutton_width = 430;
			ebutton_height = 120;
			ebutton_text_size = 55;
			ebutton_text_offset = 48;

			clearbuttonwidth = 220;
			clearbuttonheight = 80;

			minusbuttonwidth = 90;
			minusbuttonheight = clearbuttonheight;

			plusbuttonwidth = minusbuttonwidth;
			plusbuttonheight = clearbuttonheight;

			pausebuttonwidth = 155;
			pausebuttonheight = 48;

			rbuttonwidth = 260;
			rbuttonheight = pausebuttonheight;

			rightwidth = 100;
			rightheight = 67;

			leftwidth = rightwidth;
			leftheight = rightheight;

			titlewidth = 440;
			titleheight = 100;

			per_page = 5;

			if (h < 880) {
				elementbuttonwidth = 150;
				elementbuttonheight = 33;
				element_text_size = 22;
				element_text_offset = 11;
			} else {
				elementbuttonwidth = 150;
				elementbuttonheight = 36;
				element_text_size = 23;
				element_text_offset = 12;
			}
			small_reactions_text_size = 22;
			large_reactions_text_size = 28;
			reactions_padding = 100;

			splash_text_size = 45;

			achievement_text_size = 25;
			achievement_height = 45;

			medbuttontextsize = 48;
			medbuttonoffset = 28;

			smallbuttontextsize = 30;
			smallbuttonoffset = 17;

			tutorialdimensions = 460;
			buynagwidth = tutorialdimensions;

			left_button = Assets.left_1;
			right_button = Assets.right_1;
			elements_title = Assets.etitle_1;
			reactions_title = Assets.etitle2_1;
			tutorial_image = Assets.tutorial_1;
			buynag = Assets.buy_1;
		}
		// layout 2 / width 720 - 1080
		else if (layout == 2) {
			padding = 20;

			ebutton_width = 680;
			ebutton_height = 148;
			ebutton_text_size = 88;
			ebutton_text_offset = 54;

			clearbuttonwidth = 440;
			clearbuttonheight = 95;

			minusbuttonwidth = 100;
			minusbuttonheight = clearbuttonheight;

			plusbuttonwidth = minusbuttonwidth;
			plusbuttonheight = clearbuttonheight;

			pausebuttonwidth = 280;
			pausebuttonheight = 80;

			rbuttonwidth = 380;
			rbuttonheight = pausebuttonheight;

			rightwidth = 180;
			rightheight = 120;

			leftwidth = rightwidth;
			leftheight = rightheight;

			titlewidth = 720;
			titleheight = 163;

			per_page = 5;

			elementbuttonwidth = 225;
			elementbuttonheight = 46;
			element_text_size = 30;
			element_text_offset = 14;

			small_reactions_text_size = 32;
			large_reactions_text_size = 40;
			reactions_padding = 130;

			splash_text_size = 84;

			achievement_text_size = 35;
			achievement_height = 70;

			medbuttontextsize = 58;
			medbuttonoffset = 33;

			smallbuttontextsize = 42;
			smallbuttonoffset = 30;

			tutorialdimensions = 720;
			buynagwidth = tutorialdimensions;
			left_button = Assets.left_2;
			right_button = Assets.right_2;
			elements_title = Assets.etitle_2;
			reactions_title = Assets.etitle2_2;
			tutorial_image = Assets.tutorial_2;
			buynag = Assets.buy_2;

		}
		// layout 3 / width 1080 and up
		else if (layout == 3) {
			padding = 25;

			ebutton_width = 960;
			ebutton_height = 230;
			ebutton_text_size = 134;
			ebutton_text_offset = 86;

			clearbuttonwidth = 610;
			clearbuttonheight = 130;

			minusbuttonwidth = 150;
			minusbuttonheight = clearbuttonheight;

			plusbuttonwidth = minusbuttonwidth;
			plusbuttonheight = clearbuttonheight;

			pausebuttonwidth = 380;
			pausebuttonheight = 110;

			rbuttonwidth = 555;
			rbuttonheight = pausebuttonheight;

			rightwidth = 240;
			rightheight = 160;

			leftwidth = rightwidth;
			leftheight = rightheight;

			titlewidth = 1000;
			titleheight = 227;

			per_page = 6;

			elementbuttonwidth = 310;
			elementbuttonheight = 68;
			element_text_size = 42;
			element_text_offset = 21;

			small_reactions_text_size = 44;
			large_reactions_text_size = 56;
			reactions_padding = 180;

			splash_text_size = 114;

			achievement_text_size = 50;
			achievement_height = 110;

			medbuttontextsize = 88;
			medbuttonoffset = 41;

			smallbuttontextsize = 62;
			smallbuttonoffset = 40;

			tutorialdimensions = 1000;
			buynagwidth = tutorialdimensions;
			left_button = Assets.left_3;
			right_button = Assets.right_3;
			elements_title = Assets.etitle_3;
			reactions_title = Assets.etitle2_3;
			tutorial_image = Assets.tutorial_3;
			buynag = Assets.buy_3;
		}

	}}
