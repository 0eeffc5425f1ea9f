/*
 * Runs a falling-sand chemistry sandbox on a 54 by 54 grid of integer element ids, drawn as
 * coloured rectangles at the top of the screen with a button panel below it. Each frame, update
 * reads touch input, stamps the selected element along the finger's path, draws the grid and its
 * glows, then advances the simulation through rules and rules2 unless paused, and finally draws
 * the panel, menus, splashes, achievement banners, tutorial and fade. rules sweeps bottom-up for
 * falling, charge, acid, lava, plants and ice; rules2 sweeps top-down for fire, gases and
 * ignition, and counts empty cells per column into a spare row that update reads to skip empty
 * columns. init must run once, on the first update, before any size or image is used, and
 * achievement progress is read from and written back to Settings.achievement_data.
 */
package com.rendanix.reactionlabfree;

import android.graphics.Color;
import android.graphics.Paint;

import com.rendanix.framework.Game;
import com.rendanix.framework.Graphics;
import com.rendanix.framework.Image;
import com.rendanix.framework.Input;
import com.rendanix.framework.Screen;

import java.util.List;

/**
 * All state lives in instance fields shared by update, init, rules, rules2 and the helper methods;
 * there is no separate model object, so any method may read or overwrite the grid, the layout
 * sizes or the animation timers, and a change to one field's meaning has to be followed through
 * every method that touches it.
 */
public class MainScreen extends Screen {
	
	//basic layout
    int w = 0;
    /**
     * w, w2 and h stay 0 until the first update reads the surface size from Graphics; w2 is always
     * w / 2 and is the x coordinate of every centred button, title, splash and line of text, so it
     * must be set together with w before init runs.
     */
    int w2 = 0;
    int h = 0;
    
    //which layout is this game?
    int layout = 1;
    
    //tutorial timer
    int tutorialtimes = 0;
    
    int zoom = 1;
    
    /**
     * Per-pass counters: rules zeroes them at its start, n2count counts nitro2 cells that turned
     * to fire and firecount counts stage 1 to 3 fire cells seen by rules2. After both passes rules
     * compares them with 280 and 2100 to award the BIG explosion and Inferno achievements. pcount,
     * lcount and bakingcount are only zeroed in the shown code.
     */
    int n2count = 0;
    int pcount = 0;
    int lcount = 0;
    int firecount = 0;
    int bakingcount = 0;
    
    //controlled stuff
    boolean pause = false;
    /**
     * Becomes true once init has run on the first update; nothing else resets it, so init runs
     * exactly once per screen instance.
     */
    boolean started = false;
    /**
     * Cleared at the start of every grid draw and set when a lit glass, lit neon or anti-matter
     * cell is seen, so the second full-grid glow pass in update only runs on frames that have
     * something to glow.
     */
    boolean any_glow = false;
    /**
     * The opening fade: starts at 25 and drops by one per frame while a black overlay is drawn at
     * alpha fadetimer * 10 (250 on the first frame, 10 on the last). Painting on the grid and
     * dismissing the tutorial both wait until it reaches 0, so the first 25 frames ignore those
     * inputs.
     */
    int fadetimer = 25;
    /**
     * Tutorial state: 20 means the tutorial image is up; a tap moves it to 19, after which update
     * counts it down to 0 while the overlay fades at alpha ttimer * 8. init sets it to 0 straight
     * away when the tutorial has already been dismissed three times. Every button and painting
     * check requires it to be 0.
     */
    int ttimer = 20;
    /**
     * Animation frame of the elements menu: 0 is closed, 1 to 7 are fade steps, 8 is fully open.
     * It moves by menu_dir each frame, +1 while opening and -1 while closing; buttons are drawn
     * from frame 5 up, and backButton only closes the menu at exactly 8.
     */
    int menu_frames = 0;
    /**
     * Same frame scheme for the reactions list menu, stepped by menu2_dir; its contents are only
     * drawn at exactly frame 8, while frames 1 to 7 draw just the darkening backdrop.
     */
    int menu2_frames = 0;
    /**
     * Zero-based page of the reactions list; the page shows achievement_list entries from per_page
     * * menu2_page onward, and the arrow buttons change it by one once their press animation
     * reaches step 7.
     */
    int menu2_page = 0;
    int a_timer = 0;
    int menu_dir = 1;
    int menu2_dir = 1;
    /**
     * pausetimer, plustimer, minustimer, cleartimer, mbuttontimer and mbutton2timer each count 1
     * to 6 after a press to darken their button for a few frames, then update resets them to 0
     * when they reach 7; 0 means no press feedback is showing.
     */
    int pausetimer = 0;
    /**
     * righttimer and lefttimer animate the reactions page arrows: a tap sets them to 1 with
     * direction +1, at 7 the page changes and the direction flips to -1, and they count back to 0.
     * The list text alpha subtracts 36 per step, so text fades out before the page turns and back
     * in after.
     */
    int righttimer = 0;
    int rightdir = 1;
    int lefttimer = 0;
    int leftdir = 1;
    int plustimer = 0;
    int minustimer = 0;
    int cleartimer = 0;
    int mbuttontimer = 0;
    int mbutton2timer = 0;
    /**
     * t is whether a finger is down this frame and prev_t its value on the previous frame; t &&
     * !prev_t marks the first frame of a press, which every button test uses so that holding a
     * finger down triggers a button only once.
     */
    boolean t = false;
    /**
     * Set when a press opens or closes a menu or picks an element, and cleared in update only when
     * the finger lifts; while set, the same press can neither paint on the grid nor hit another
     * menu button, so one tap never does two things.
     */
    boolean just_touched = false;
    boolean prev_t = false;
    
    /**
     * Brush size handed to drawCircle as its shape size, kept between 1 and 4 by the minus and
     * plus buttons (starting at 2). gridTouchDetection also divides stroke length by it, so larger
     * brushes place fewer, wider-spaced stamps along a stroke.
     */
    int size = 2;
    /**
     * x and y hold the latest touch position in screen pixels; cx and cy are where the current
     * stroke segment starts, which update sets to the previous frame's point while the finger
     * stays down and to the current point on a fresh press.
     */
    int x = 0;
    int y = 0;
    int cx = 0;
    int cy = 0;
    /**
     * Number of cells per side of the square grid; most bounds checks, loops and brush clipping
     * are written against gs and gsm1, so the grid size is set here only.
     */
    int gs = 54;
    /**
     * Pixel size of one cell. The value 10 only seeds pgs and p_plus_2 before the first frame;
     * init replaces it with w / gs using integer division, for example 8 on a 480 px wide screen.
     */
    int p = 10;
    /**
     * Left margin in pixels that centres the grid horizontally; set by init from the pixels left
     * over after gs whole cells. Every cell-to-pixel conversion, in drawing and in touch hit
     * tests, adds it to the x coordinate only, since the grid starts at y = 0.
     */
    int offset = 0;
    
    /**
     * Index of the spare row at the end of each column: grid[i][gs] does not hold an element id
     * but the number of empty cells rules2 counted in column i. update reads it to skip drawing
     * columns that were completely empty and resets it to 0 afterwards.
     */
    int optimization_index = gs;
    
    /**
     * Sized gs + 1 in each direction so row gs can hold the per-column counters. Every simulation,
     * drawing and touch loop stops at gs - 1, so the extra row and the extra column are never
     * treated as cells; only the clear loops and init's reset touch all 55 by 55 entries.
     */
    int[][] grid = new int[gs+1][gs+1];
    /**
     * pgs, gsm1 and p_plus_2 are derived from p and gs and recomputed by init: pgs is the side of
     * the grid in pixels and also where the panel starts vertically, gsm1 is the highest valid
     * cell index, and p_plus_2 is a cell's drawn width, two pixels wider than the cell so
     * neighbouring rectangles overlap.
     */
    int pgs = p*gs;
    int gsm1 = gs-1;
    int p_plus_2 = p+2;
    
    /**
     * Defaults for panel buttons, texts and spacing. Every one of these is overwritten by init
     * according to the width class, so they matter only before the first update and changing them
     * has no visible effect; sizes for a given screen must be edited in the matching layout block
     * of init.
     */
    int padding = 10;
    int ebutton_text_size = 55;
    int ebutton_text_offset = 48;
    int ebutton_width = 400;
    int ebutton_height = 120;
    
    int clearbuttonwidth = 200;
    int clearbuttonheight = 80;
    
    int minusbuttonwidth = 80;
    int minusbuttonheight = 80;
    
    int plusbuttonwidth = 80;
    int plusbuttonheight = 80;
    
    int pausebuttonwidth = 140;
    int pausebuttonheight = 48;
    
    int rbuttonwidth = 240;
    int rbuttonheight = 48;
    
    int rightwidth = 100;
    int rightheight = 60;
    
    int leftwidth = 100;
    int leftheight = 60;
    
    int titlewidth = 440;
    int titleheight = 100;
    
    /**
     * Evaluated once at construction, when w and h are still 0, so both start at 0 and get their
     * real values only from the layout blocks in init.
     */
    int elementbuttonwidth = w/4;
    int elementbuttonheight = h/20;
    
    /**
     * Reactions shown per page of the reactions list: 3 on layout 5, 4 on layout 4, 5 on layouts 1
     * and 2, 6 on layout 3. It also decides which page shows the right arrow and where the list
     * loop stops.
     */
    int per_page = 5;
    int element_text_size = 25;
    int small_reactions_text_size = 22;
    int large_reactions_text_size = 28;
    int reactions_padding = 100;
    int element_text_offset = 10;
    /**
     * Sizes left at 0 here are assigned in every one of init's five layout branches, so they are
     * never used at 0 once the first update has run.
     */
    int splash_text_size = 0;
    int achievement_text_size = 0;
    int achievement_height = 0;
    int medbuttontextsize = 0;
    int smallbuttontextsize = 0;
    int medbuttonoffset = 10;
    int smallbuttonoffset = 8;
    int tutorialdimensions = 400;
    /**
     * Width used to centre the buynag image horizontally; every layout sets it equal to
     * tutorialdimensions.
     */
    int buynagwidth = 0;
    
    /**
     * Images chosen per layout by init from Assets; they stay null until then, which is harmless
     * because nothing draws them before init runs on the first frame.
     */
    Image buynag = null;
    Image tutorial_image = null;
	Image elements_title = null;
	
	Image reactions_title = null;
	Image left_button = null;
	Image right_button = null;
	
	
    //completion -- reaction achievements
    int completion = 0;
    
    /**
     * Each Achievement starts with timer 0, meaning not earned; its text is both the banner line
     * and the title in the reactions list, and its hint is the grey line shown beneath the title
     * in the list. init overwrites the timers with saved values.
     */
    Achievement achievement_lightbulb = new Achievement(0, "Created a lightbulb!", "Hint: Metal filament + glass + electricity.");
    Achievement achievement_boom = new Achievement(0, "Blew something up!", "Hint: Nitroglycerin is highly explosive.");
    Achievement achievement_pump = new Achievement(0, "Energized a pump!", "Hint: Pumps run on electricity.");
    Achievement achievement_plant = new Achievement(0, "Grew a plant!", "Hint: Plants love water.");
    Achievement achievement_neon = new Achievement(0, "Created a neon light!", "Hint: Add neon to a lightbulb.");
    Achievement achievement_crystal = new Achievement(0, "Shattered a crystal!", "Hint: Crystals are sensitive to electricity.");
    Achievement achievement_crystal2 = new Achievement(0, "Grew a crystal!", "Hint: Crystals can grow in water.");
    Achievement achievement_potassium = new Achievement(0, "Caused a potassium reaction!", "Hint: Potassium + water.");
    Achievement achievement_antimatter = new Achievement(0, "Distorted space-time!", "Hint: ???");
    Achievement achievement_ice = new Achievement(0, "Broke the ice!", "Hint: Ice + heat.");
    Achievement achievement_plastic = new Achievement(0, "Discovered plastic's resistance!", "Hint: Try pouring acid on it.");
    Achievement achievement_conductivity = new Achievement(0, "Discovered electrical conductivity!", "Hint: Metal or water.");
    Achievement achievement_plague = new Achievement(0, "Unleashed the plague!", "Hint: Contagious to organic material.");
    Achievement achievement_c4 = new Achievement(0, "Detonated C-4!", "Hint: Electricity or fire.");
    Achievement achievement_lava = new Achievement(0, "Cooled lava!", "Hint: Water can cool lava.");
    Achievement achievement_uranium = new Achievement(0, "Witnessed radioactive decay!", "Hint: Uranium and radon decay.");
    Achievement achievement_evaporation = new Achievement(0, "Evaporated water!", "Hint: Water + heat.");
    Achievement achievement_meltedplastic = new Achievement(0, "Melted plastic!", "Hint: Plastic + heat.");
    Achievement achievement_boom2 = new Achievement(0, "Exploded hydrogen!", "Hint: Hydrogen is very reactive.");
    Achievement achievement_aerolucent = new Achievement(0, "Sent a gas through aerolucent!", "Hint: Gasses pass through aerolucent.");
    Achievement achievement_aqualucent = new Achievement(0, "Sent a liquid through aqualucent!", "Hint: Liquids pass through aqualucent.");
    Achievement achievement_wood = new Achievement(0, "Slow burning!", "Hint: Wood burns.");
    Achievement achievement_uranium2 = new Achievement(0, "Nuclear meltdown!", "Hint: Uranium is very sensitive.");
    Achievement achievement_fuse = new Achievement(0, "Lit a fuse!", "Hint: Fire or electricity.");
    Achievement achievement_plant2 = new Achievement(0, "Forest fire!", "Hint: Plants are flammable.");
    Achievement achievement_water = new Achievement(0, "Good start!", "Hint: Just add water.");
    Achievement achievement_bigboom = new Achievement(0, "BIG explosion!", "Hint: Go big or go home.");
    Achievement achievement_inferno = new Achievement(0, "Inferno!", "Hint: Lots of fire.");
    Achievement achievement_antimatter2 = new Achievement(0, "Ignited antimatter!", "Hint: Antimatter + any matter.");
    Achievement achievement_mud = new Achievement(0, "Created mud!", "Hint: Dirt + water.");
    Achievement achievement_gravity = new Achievement(0, "Gravity!", "Hint: Black holes are very massive.");
    Achievement achievement_acid2 = new Achievement(0, "Dissolved something!", "Hint: Acid is very corrosive.");
    Achievement achievement_ice2 = new Achievement(0, "Froze water!", "Hint: Ice can freeze nearby water.");
    Achievement achievement_steam = new Achievement(0, "Witnessed condensation!", "Hint: Steam slowly condenses into water.");
    Achievement achievement_pickle = new Achievement(0, "Pickled a plant!", "Hint: Vinegar.");
    Achievement achievement_vinegarandbakingsoda = new Achievement(0, "Vinegar and baking soda!", "Hint: Vinegar + baking soda.");
    Achievement achievement_acid3 = new Achievement(0, "Neutralized an acid!", "Hint: Baking soda.");
    Achievement achievement_bakingsoda = new Achievement(0, "Destroyed the science fair!", "Hint: LOTS of vinegar + baking soda.");
    Achievement achievement_boil = new Achievement(0, "Kettle!", "Hint: Boil water with a heating coil.");
    Achievement achievement_heatingcoil = new Achievement(0, "Energized a heating coil!", "Hint: Coils run on electricity.");
    Achievement achievement_wood2 = new Achievement(0, "Put a fire out!", "Hint: Water can put out burning wood.");
    Achievement achievement_turbine = new Achievement(0, "Steam powered!", "Hint: Steam turbines can electrify metal.");
    Achievement achievement_steamheat = new Achievement(0, "Steam heating!", "Hint: Energize a coil with a turbine directly.");
    Achievement achievement_frost = new Achievement(0, "Froze a plant!", "Hint: Chill a plant.");
    Achievement achievement_thawed = new Achievement(0, "Thawed a plant!", "Hint: Heat a frozen plant.");
    Achievement achievement_epidemic = new Achievement(0, "Epidemic!", "Hint: ???");
    Achievement achievement_overpopulation = new Achievement(0, "Overpopulation!", "Hint: ???");
    
    /**
     * Order here is the order of the reactions list and the index under which each timer is saved
     * in Settings.achievement_data by pause and backButton and read back by init, so reordering or
     * inserting entries would attach saved progress to other achievements. The list holds 47
     * entries, one per field above.
     */
    Achievement[] achievement_list = {
    	achievement_water, achievement_boom, achievement_wood, achievement_pump, achievement_lava, achievement_plant, achievement_mud,
    	achievement_lightbulb, achievement_neon, achievement_evaporation, achievement_crystal, achievement_potassium, achievement_ice,
    	achievement_acid2, achievement_conductivity, achievement_plague, achievement_vinegarandbakingsoda, achievement_ice2,
        achievement_meltedplastic, achievement_pickle, achievement_c4, achievement_crystal2, achievement_uranium,
        achievement_plastic, achievement_boom2, achievement_aerolucent, achievement_aqualucent, achievement_acid3,
        achievement_uranium2, achievement_fuse, achievement_plant2, achievement_steam, achievement_bigboom,
        achievement_inferno, achievement_bakingsoda, achievement_antimatter2, achievement_gravity, achievement_antimatter,
        achievement_heatingcoil, achievement_boil, achievement_wood2, achievement_turbine, achievement_steamheat,
        achievement_frost, achievement_thawed, achievement_epidemic, achievement_overpopulation
    };
    
    /**
     * The achievement whose banner is playing, or null. drawAchievements only advances an
     * achievement when last is null or is that same achievement, so banners earned together play
     * one at a time in list order rather than overlapping.
     */
    Achievement last = null;
    
    //splash texts
    Splash splash_size = new Splash(0, "Draw size: " + String.valueOf(size));
    /**
     * Its text is switched between Paused and Unpaused by the pause button just before its timer
     * is set to 1.
     */
    Splash splash_pause = new Splash(0, "Paused");
    /**
     * Shown when the clear button empties the grid.
     */
    Splash splash_cleared = new Splash(0, "Cleared");
    
    /**
     * Splashes queue through lasts the same way achievements queue through last: a splash whose
     * timer is set to 1 waits until the one on screen reaches 45, then plays in list order.
     */
    Splash[] splash_list = {
    	splash_pause, splash_size, splash_cleared
    };
    
    /**
     * The splash currently on screen, or null when none is playing.
     */
    Splash lasts = null;
    
    //elements, in order.
    //empty
    Element empty = new Element(0, Color.BLACK, "Eraser", true);
    
    //water, metal, rock
    Element water = new Element(1, Color.rgb(0, 102, 255), "Water", true);
    /**
     * Ids are the values stored in grid cells and must stay unique; the rules compare cells with
     * these numbers, never with list positions. empty has id 0, so an array of zeros, as produced
     * by init and the clear button, is an empty grid.
     */
    Element metal = new Element(2, Color.rgb(118, 125, 126), "Metal", true);
    Element rock = new Element(3, Color.rgb(153, 144, 106), "Rock", true);
    
    //fire
    Element fire = new Element(4, Color.rgb(255, 138, 1), "Fire", true);
    /**
     * fire, fire2, fire3 and fire4 are the four stages of a flame, all named Fire. rules2 moves
     * fire upward and advances it one stage at a time until it goes out, and most ignition rules
     * treat all four stages alike.
     */
    Element fire2 = new Element(5, Color.rgb(255, 49, 1), "Fire", true);
    Element fire3 = new Element(6, Color.rgb(255, 1, 1), "Fire", true);
    Element fire4 = new Element(7, Color.rgb(224, 0, 0), "Fire", true);
    
    //steam, oil, electricity
    Element steam = new Element(8, Color.rgb(200, 219, 223), "Steam", true);
    Element oil = new Element(9, Color.rgb(57, 43, 24), "Oil", true);
    Element electricity = new Element(10, Color.rgb(253, 241, 49), "Electricity", true);
    
    //acid, lava, fuse
    Element acid = new Element(11, Color.rgb(189, 232, 0), "Acid", true);
    Element lava = new Element(12, Color.rgb(255, 60, 0), "Lava", true);
    /**
     * A fuse next to an igniter becomes fuse2 in rules2, and fuse2 turns into stage 1 fire on the
     * next rules pass, so flame travels along a fuse one cell per frame.
     */
    Element fuse = new Element(13, Color.rgb(157, 7, 7), "Fuse", true);
    
    //plant, black hole, glass
    Element plant = new Element(14, Color.rgb(4, 124, 1), "Plant", true);
    /**
     * blackhole.color is plain black, like empty; update draws a black hole that touches an empty
     * cell in lighter grey instead, so its edge shows against the dark grid backdrop.
     */
    Element blackhole = new Element(15, Color.rgb(0, 0, 0), "Black Hole", true);
    /**
     * glass and glass2 share one colour; a lit bulb differs only through the yellow glow that
     * update draws around glass2 cells.
     */
    Element glass = new Element(16, Color.rgb(170, 170, 170), "Glass", true);
    
    //ice, neon, propane
    Element ice = new Element(17, Color.rgb(94, 230, 255), "Ice", true);
    Element neon = new Element(18, Color.rgb(150, 144, 193), "Neon", true);
    Element propane = new Element(19, Color.rgb(75, 0, 0), "Propane", true);
    
    //nitro, potassium, uranium
    Element nitro = new Element(20, Color.rgb(112, 152, 110), "Nitroglycerin", true);
    Element potassium = new Element(21, Color.rgb(160, 188, 184), "Potassium", true);
    Element uranium = new Element(22, Color.rgb(78, 204, 167), "Uranium", true);
    
    //generator, gasoline, c4
    Element generator = new Element(23, Color.rgb(113, 104, 0), "Generator", false);
    /**
     * From generator (id 23) on, elements are created locked, so their menu buttons are drawn but
     * ignore taps; dirt (id 56) is the only later element created unlocked.
     */
    Element gasoline = new Element(24, Color.rgb(255, 144, 0), "Gasoline", false);
    Element c4 = new Element(25, Color.rgb(224, 244, 197), "C-4", false);

    //charged metal, plastic, charged pump
    Element chargedmetal = new Element(26, Color.rgb(255, 255, 90), "Metal", false);
    /**
     * Several later ids are states of an earlier element rather than separate materials:
     * chargedmetal, energizedpump, chargedwater, fuse2, oil2, propane2, gasoline2, plant2, nitro2,
     * glass2, neon2, hydrogen2, bakingsoda2, energizedcoil, wood2 and turbine2. None of them is in
     * element_list, so the player cannot pick them from the menu.
     */
    Element plastic = new Element(27, Color.rgb(189, 197, 152), "Plastic", false);
    Element voltpump = new Element(28, Color.rgb(19, 19, 141), "Electr. Pump", false);

    //energized pump, snow, smoke
    Element energizedpump = new Element(29, Color.rgb(39, 39, 161), "Pump", false);
    Element snow = new Element(30, Color.rgb(255, 255, 255), "Snow", false);
    Element smoke = new Element(31, Color.rgb(50, 50, 50), "Smoke", false);
    
    //wood, life, crystal
    Element wood = new Element(32, Color.rgb(92, 47, 14), "Wood", false);
    Element life = new Element(33, Color.rgb(30, 140, 30), "Life", false);
    Element crystal =new Element(34, Color.rgb(190, 190, 190), "Crystal", false);
    
    //anti-matter, charged water, fuse2
    Element antimatter = new Element(35, Color.rgb(63, 17, 75), "Anti-Matter", false);
    /**
     * Charged water uses electricity's colour; update draws it in water's colour most frames and
     * flashes this colour one frame in six, so only its name and id tell it apart in data.
     */
    Element chargedwater = new Element(36, Color.rgb(253, 241, 49), "Water", false);
    Element fuse2 = new Element(37, Color.rgb(197, 7, 7), "Fuse", false);
    
    //oil2
    Element oil2 = new Element(38, Color.rgb(77, 63, 44), "Oil", false);

    //propane2
    Element propane2 = new Element(39, Color.rgb(255, 158, 11), "Propane", false);

    //gasoline2, plant2, nitro2
    Element gasoline2 = new Element(40, Color.rgb(255, 184, 40), "Gasoline", false);
    Element plant2 = new Element(41, Color.rgb(255, 154, 21), "Plant", false);
    Element nitro2 = new Element(42, Color.rgb(225, 20, 0), "Nitro", false);

    //glass2, neon2, plague
    Element glass2 = new Element(43, Color.rgb(170, 170, 170), "Glass", false);
    Element neon2 = new Element(44, Color.rgb(160, 154, 203), "Neon", false);
    Element plague = new Element(45, Color.rgb(61, 42, 52), "Plague", false);
    
    //plague2-5
    Element plague2 = new Element(46, Color.rgb(51, 32, 42), "Plague", false);
    Element plague3 = new Element(47, Color.rgb(41, 22, 32), "Plague", false);
    Element plague4 = new Element(48, Color.rgb(31, 12, 22), "Plague", false);
    Element plague5 = new Element(49, Color.rgb(101, 12, 22), "Plague", false);
    
    //torch, melted plastic, hydrogen
    Element torch = new Element(50, Color.rgb(147, 49, 29), "Torch", false);
    Element meltedplastic = new Element(51, Color.rgb(183, 136, 128), "Melted Plastic", false);
    Element hydrogen = new Element(52, Color.rgb(159, 209, 235), "Hydrogen", false);
    
    //hydrogen2, aerolucent, aqualucent
    Element hydrogen2 = new Element(53, Color.rgb(255, 65, 34), "Hydrogen", false);
    Element aerolucent = new Element(54, Color.rgb(131, 135, 212), "Aerolucent", false);
    Element aqualucent = new Element(55, Color.rgb(53, 85, 192), "Aqualucent", false);
    
    //dirt, mud, radon
    Element dirt = new Element(56, Color.rgb(73, 63, 40), "Dirt", true);
    Element mud = new Element(57, Color.rgb(109, 90, 63), "Mud", false);
    Element radon = new Element(58, Color.rgb(78, 161, 137), "Radon", false);
    
    //vinegar, baking soda, plant3
    Element vinegar = new Element(59, Color.rgb(156, 202, 194), "Vinegar", false);
    Element bakingsoda = new Element(60, Color.rgb(208, 223, 225), "Baking Soda", false);
    Element plant3 = new Element(61, Color.rgb(86, 169, 104), "Pickle", false);
    
    //bakingsoda2, heatingcoil, energized coil
    Element bakingsoda2 = new Element(62, Color.rgb(218, 233, 225), "Baking Soda", false);
    Element heatingcoil = new Element(63, Color.rgb(178, 84, 38), "Heating Coil", false);
    Element energizedcoil = new Element(64, Color.rgb(227, 62, 23), "Heating Coil", false);
    
    //wood2 , turbine
    Element wood2 = new Element(65, Color.rgb(106, 34, 14), "Wood", false);
    Element turbine = new Element(66, Color.rgb(116, 108, 90), "S. Turbine", false);
    
    //turbine2, concrete, plant4
    Element turbine2 = new Element(67, Color.rgb(131, 123, 105), "S. Turbine", false);
    Element concrete = new Element(68, Color.rgb(91, 96, 97), "Concrete", false);
    Element plant4 = new Element(69, Color.rgb(13, 148, 140), "Plant", false);
    
    //highest particle type id
    int totalparticles = 69;
    
    /**
     * Buttons of the elements menu in display order, three per row. Index 21, generator, starts
     * the row that update covers with a dark overlay and the buynag image, and every entry from
     * index 21 to the end has unlocked set to false.
     */
    Element[] element_list = {
        empty, water, metal, rock, fire, steam, oil,
        electricity, dirt, acid, lava, fuse, plant, blackhole,
        glass, ice, neon, propane, nitro, potassium, uranium,
        generator, gasoline, c4, plastic, voltpump, snow,
        wood, life, antimatter, plague, crystal, torch, hydrogen,
        aerolucent, aqualucent, radon, vinegar, bakingsoda, heatingcoil,
        turbine, concrete
    };
    
    
    /**
     * Used by update to find each non-empty cell's colour by comparing ids. chargedmetal and
     * chargedwater are not in this list, so the lookup loop never draws them; update draws both in
     * their own branches with a flicker, and black holes are also drawn separately because the
     * lookup is skipped for them.
     */
    Element[] every_element_list = {
    	empty, water, metal, rock, fire, fire2, fire3,
    	fire4, steam, oil, electricity, acid, lava, fuse, plant,
    	blackhole, glass, ice, neon, propane, nitro, potassium,
    	uranium, generator, gasoline, c4, plastic, voltpump, energizedpump,
    	snow, smoke, wood, life, crystal, antimatter,
    	fuse2, oil2, propane2, gasoline2, plant2, nitro2, glass2,
    	neon2, plague, plague2, plague3, plague4, plague5, torch,
    	meltedplastic, hydrogen, hydrogen2, aerolucent, aqualucent, dirt,
    	mud, radon, vinegar, bakingsoda, plant3, bakingsoda2,
    	heatingcoil, energizedcoil, wood2, turbine, turbine2, concrete,
    	plant4
    };
    
    int element_list_position = 1;
    /**
     * The element painted by touches and named on the large panel button; draw_button replaces it
     * when an unlocked element is tapped in the menu. It starts as water.
     */
    Element current = water;
	
	/**
	 * Layout, grid sizing and saved progress are not set up here; they wait for init, which update
	 * calls on the first frame once the drawing surface size is known.
	 */
	public MainScreen(Game game) {
		super(game);
	}
	
	/**
	 * A centred message over the grid. timer 0 means idle, 1 to 44 means playing, and after
	 * reaching 45 drawSplashes returns it to 0; setting the timer to 1 starts or restarts it.
	 */
	public class Splash {
    	
    	public int timer = 0;
    	public String text = "";
    	
    	public Splash(int timer, String text) {
    		this.timer = timer;
    		this.text = text;
    	}
    }
    
    /**
     * timer 0 means not earned, 1 means earned and waiting for its banner, 2 to 159 means the
     * banner is playing, and 160 means finished. The value is saved and restored through Settings,
     * so a finished achievement stays at 160 and the timer == 0 checks in the rules never award it
     * again.
     */
    public class Achievement {
    	
    	public int timer = 0;
    	public String text = "";
    	public String hint = "";
    	
    	public Achievement(int timer, String text, String hint) {
    		this.timer = timer;
    		this.text = text;
    		this.hint = hint;
    	}
    }
    
    /**
     * color is an ARGB int built with Color.rgb and used both for grid cells and for the element's
     * menu button; unlocked decides whether tapping that button selects the element.
     */
    public class Element {
    	
    	public int id  = 0;
    	public int color = 0;
    	public String name = "";
    	public boolean unlocked = false;
    	
    	public Element(int id, int color, String name, boolean unlocked) {
    		this.id = id;
    		this.color = color;
    		this.name = name;
    		this.unlocked = unlocked;
    	}
    }

	/**
	 * Sizes the grid to the screen width, clears it, restores saved achievement progress and picks
	 * one of five width classes that set every button size, text size and image. It needs w and h
	 * already set, which update does on the first frame before calling it.
	 */
	public void init() {
		p = w / gs; // start by finding p
		pgs = p * gs; // pgs is the width taken up with complete squares
		// With w = 480: p = 480 / 54 = 8, pgs = 432, and the 48 pixels left over give offset = 24
		// on each side. With w = 320: p = 5, pgs = 270, and offset = (320 % 54) / 2 = 25.
		gsm1 = gs - 1;
		p_plus_2 = p + 2;
		offset = (w % gs) / 2; // the left over with split into 2, so it will be
								// two strips of space that will neither be
								// covered - this is what the offset is

		// *** GRID RESET ***
		for (int i = 0; i < 55; i++) {
			// The loops run to 55, one past gs, so the per-column counters in row gs and the
			// unused last column are zeroed as well.
			for (int j = 0; j < 55; j++) {
				grid[i][j] = 0;
			}
		}

		// Settings must be loaded before the loops below copy timers out of achievement_data.
		Settings.load(game.getFileIO()); // Loads the settings

		// Entry i of the saved array is the timer of achievement_list[i]; pause and backButton
		// write them back in the same order, so this index pairing must not change.
		for (int i = 0; i < achievement_list.length; i++) {
			achievement_list[i].timer = Settings.achievement_data[i];
		}
		// Slots 253 and 254 hold the tutorial dismissal count and the completion count, kept apart
		// from the achievement slots that start at 0.
		tutorialtimes = Settings.achievement_data[253];
		completion = Settings.achievement_data[254];
		if (tutorialtimes >= 3) { // if you've gone through the tut
			ttimer = 0;
		}

		/*******
		 * Sets the proper Layouts
		 ***********/
		if (w < 320) {
			// Width classes: below 320 px is layout 5, 320 to 479 is layout 4, 480 to 719 is
			// layout 1, 720 to 1079 is layout 2, and 1080 and up is layout 3. The numbering does
			// not follow the size order.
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
			// Layout 5 is handled in its own if, so the if / else-if chain below is still
			// evaluated afterwards but none of its conditions match when layout is 5.
			padding = 4;

			ebutton_width = 230;
			ebutton_height = 34;
			ebutton_text_size = 22;
			ebutton_text_offset = 11;

			clearbuttonwidth = 152;
			clearbuttonheight = 28;

			minusbuttonwidth = 35;
			// The minus and plus buttons take the clear button's height in every layout, so the
			// three sit on one row; update aligns their text with the same medbuttonoffset.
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

			// Three reactions per page on the smallest screens, which gives 16 pages for the 47
			// achievements.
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
			// buynagwidth equals tutorialdimensions in every layout; both are used only to centre
			// their images horizontally around w2.
			buynagwidth = tutorialdimensions;

			// Each layout picks its own set of images so the artwork matches the button sizes set
			// above; all six images must exist in Assets for every layout.
			left_button = Assets.left_5;
			right_button = Assets.right_5;
			elements_title = Assets.etitle_5;
			reactions_title = Assets.etitle2_5;
			tutorial_image = Assets.tutorial_5;
			buynag = Assets.buy_5;

		}

		// layout 4 / width 320 - 480
		if (layout == 4) {
			// Sizes for 320 to 479 px widths; four reactions per page and element buttons 92 by 20
			// px.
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
			// Sizes for 480 to 719 px widths; this is the only class whose element button size
			// also depends on screen height.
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

			// Screens shorter than 880 px get 33 px tall element buttons with 22 px text instead
			// of 36 px with 23 px text, keeping the same 150 px width.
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
			// Sizes for 720 to 1079 px widths; tutorialdimensions, used to centre the tutorial and
			// buynag images, is 720.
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
			// Sizes for screens 1080 px wide and up, with six reactions per page, the most of any
			// class.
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
	}

    // Draws a run of cells in column i, starting at row j, that all hold element etd as one rectangle,
    // and returns the last row of that run.
    public int drawElementRects(Graphics g, int etd, int i, int j, int col) {
        if (j < gs - 59 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd && grid[i][j + 16] == etd && grid[i][j + 17] == etd && grid[i][j + 18] == etd && grid[i][j + 19] == etd && grid[i][j + 20] == etd && grid[i][j + 21] == etd && grid[i][j + 22] == etd && grid[i][j + 23] == etd && grid[i][j + 24] == etd && grid[i][j + 25] == etd && grid[i][j + 26] == etd && grid[i][j + 27] == etd && grid[i][j + 28] == etd && grid[i][j + 29] == etd && grid[i][j + 30] == etd && grid[i][j + 31] == etd && grid[i][j + 32] == etd && grid[i][j + 33] == etd && grid[i][j + 34] == etd && grid[i][j + 35] == etd && grid[i][j + 36] == etd && grid[i][j + 37] == etd && grid[i][j + 38] == etd && grid[i][j + 39] == etd && grid[i][j + 40] == etd && grid[i][j + 41] == etd && grid[i][j + 42] == etd && grid[i][j + 43] == etd && grid[i][j + 44] == etd && grid[i][j + 45] == etd && grid[i][j + 46] == etd && grid[i][j + 47] == etd && grid[i][j + 48] == etd && grid[i][j + 49] == etd && grid[i][j + 50] == etd && grid[i][j + 51] == etd && grid[i][j + 52] == etd && grid[i][j + 53] == etd && grid[i][j + 54] == etd && grid[i][j + 55] == etd && grid[i][j + 56] == etd && grid[i][j + 57] == etd && grid[i][j + 58] == etd && grid[i][j + 59] == etd) { //60
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 60 + 2, col);
            j += 59;
        } else if (j < gs - 40 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd && grid[i][j + 16] == etd && grid[i][j + 17] == etd && grid[i][j + 18] == etd && grid[i][j + 19] == etd && grid[i][j + 20] == etd && grid[i][j + 21] == etd && grid[i][j + 22] == etd && grid[i][j + 23] == etd && grid[i][j + 24] == etd && grid[i][j + 25] == etd && grid[i][j + 26] == etd && grid[i][j + 27] == etd && grid[i][j + 28] == etd && grid[i][j + 29] == etd && grid[i][j + 30] == etd && grid[i][j + 31] == etd && grid[i][j + 32] == etd && grid[i][j + 33] == etd && grid[i][j + 34] == etd && grid[i][j + 35] == etd && grid[i][j + 36] == etd && grid[i][j + 37] == etd && grid[i][j + 38] == etd && grid[i][j + 39] == etd && grid[i][j + 40] == etd) {//41
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 41 + 2, col);
            // Branches are tried from the longest run down, so the first one that matches draws as
            // much of the run as it can. Each guard j < gs - k keeps row j + k inside the column
            // before it is read, and the k cells after the start are compared with etd. j is moved
            // to the last row drawn, and the caller's own j++ then lands on the first row after
            // the run.
            j += 40;
        } else if (j < gs - 30 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd && grid[i][j + 16] == etd && grid[i][j + 17] == etd && grid[i][j + 18] == etd && grid[i][j + 19] == etd && grid[i][j + 20] == etd && grid[i][j + 21] == etd && grid[i][j + 22] == etd && grid[i][j + 23] == etd && grid[i][j + 24] == etd && grid[i][j + 25] == etd && grid[i][j + 26] == etd && grid[i][j + 27] == etd && grid[i][j + 28] == etd && grid[i][j + 29] == etd && grid[i][j + 30] == etd) {//31
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 31 + 2, col);
            j += 30;
        } else if (j < gs - 20 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd && grid[i][j + 16] == etd && grid[i][j + 17] == etd && grid[i][j + 18] == etd && grid[i][j + 19] == etd && grid[i][j + 20] == etd) {//21
            // Runs of 1 to 21, 31 or 41 cells have their own branch; longer or in-between runs are
            // drawn in pieces. For example water in rows 10 to 34 (25 cells): at j = 10 the 31
            // branch fails, this branch draws 21 cells and returns 30, and the caller's next visit
            // at row 31 draws the remaining 4.
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 21 + 2, col);
            j += 20;
        } else if (j < gs - 19 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd && grid[i][j + 16] == etd && grid[i][j + 17] == etd && grid[i][j + 18] == etd && grid[i][j + 19] == etd) {//20
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 20 + 2, col);
            j += 19;
        } else if (j < gs - 18 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd && grid[i][j + 16] == etd && grid[i][j + 17] == etd && grid[i][j + 18] == etd) {//19
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 19 + 2, col);
            j += 18;
        } else if (j < gs - 17 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd && grid[i][j + 16] == etd && grid[i][j + 17] == etd) {//18
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 18 + 2, col);
            j += 17;
        } else if (j < gs - 16 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd && grid[i][j + 16] == etd) {//17
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 17 + 2, col);
            j += 16;
        } else if (j < gs - 15 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd) {//16
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 16 + 2, col);
            j += 15;
        } else if (j < gs - 14 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd) {//15

            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 15 + 2, col);
            j += 14;
        } else if (j < gs - 13 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd) {//14
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 14 + 2, col);
            j += 13;
        } else if (j < gs - 12 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd) {//13
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 13 + 2, col);
            j += 12;
        } else if (j < gs - 11 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd) {//12
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 12 + 2, col);
            j += 11;
        } else if (j < gs - 10 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 11 + 2, col);
            j += 10;
        } else if (j < gs - 9 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 10 + 2, col);
            j += 9;
        } else if (j < gs - 8 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 9 + 2, col);
            j += 8;
        } else if (j < gs - 7 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 8 + 2, col);
            j += 7;
        } else if (j < gs - 6 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 7 + 2, col);
            j += 6;
        } else if (j < gs - 5 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 6 + 2, col);
            j += 5;
        } else if (j < gs - 4 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 5 + 2, col);
            j += 4;
        } else if (j < gs - 3 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 4 + 2, col);
            j += 3;
        } else if (j < gs - 2 && grid[i][j + 1] == etd && grid[i][j + 2] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 3 + 2, col);
            j += 2;
        } else if (j < gs - 1 && grid[i][j + 1] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 2 + 2, col);
            j += 1;
        } else {
            // A single cell: at column i and row j the rectangle is at x = p * i + offset + 1, y =
            // p * j - 1, both sides p + 2. With p = 8, offset = 24, i = 2 and j = 3 that is a 10
            // by 10 square at (41, 23), overlapping its neighbours by two pixels.
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p_plus_2, col);
        }
        // Returns the row of the last cell drawn, which is never smaller than the j passed in;
        // callers assign it back to their loop variable to skip the rows already drawn.
        return j;
    }

    // Stamps a roughly round brush shape of the given size (1-5) onto the grid, clipped at the edges.
    public void drawCircle(int elementid, int i, int j, int circleSize) {
        // The centre cell is written without a bounds check, so i and j must already lie in
        // 0..gs-1; every other cell is guarded so stamps near an edge are clipped instead of
        // wrapping or failing. Each call overwrites whatever the covered cells held, including
        // black holes. Size 1 sets just the centre.
        if (circleSize == 1) {
            grid[i][j] = elementid;
        } else if (circleSize == 2) {
            // Size 2 is a plus shape of 5 cells: the centre and its four direct neighbours.
            grid[i][j] = elementid;
            if (i > 0) grid[i - 1][j] = elementid;
            if (i < gs - 1) grid[i + 1][j] = elementid;
            if (j > 0) grid[i][j - 1] = elementid;
            if (j < gs - 1) grid[i][j + 1] = elementid;
        } else if (circleSize == 3) {
            // Size 3 is a 13-cell diamond: the full 3 by 3 block plus the four cells two steps out
            // along each axis.
            grid[i][j] = elementid;
            if (i > 0) grid[i - 1][j] = elementid;
            if (i < gs - 1) grid[i + 1][j] = elementid;
            if (j > 0) grid[i][j - 1] = elementid;
            if (j < gs - 1) grid[i][j + 1] = elementid;
            if (i > 0 && j > 0) grid[i - 1][j - 1] = elementid;
            if (i < gs - 1 && j < gs - 1) grid[i + 1][j + 1] = elementid;
            if (j > 0 && i < gs - 1) grid[i + 1][j - 1] = elementid;
            if (j < gs - 1 && i > 0) grid[i - 1][j + 1] = elementid;
            if (j > 1) grid[i][j - 2] = elementid;
            if (j < gs - 2) grid[i][j + 2] = elementid;
            if (i > 1) grid[i - 2][j] = elementid;
            if (i < gs - 2) grid[i + 2][j] = elementid;
        } else if (circleSize == 4) {
            // Size 4 fills 37 cells: the full 5 by 5 block around the centre plus a 3-cell cap at
            // distance 3 on each of the four sides, which gives a roughly round blob seven cells
            // across.
            grid[i][j] = elementid;
            if (i > 0) grid[i - 1][j] = elementid;
            if (i < gs - 1) grid[i + 1][j] = elementid;
            if (j > 0) grid[i][j - 1] = elementid;
            if (j < gs - 1) grid[i][j + 1] = elementid;
            if (i > 0 && j > 0) grid[i - 1][j - 1] = elementid;
            if (i < gs - 1 && j < gs - 1) grid[i + 1][j + 1] = elementid;
            if (j > 0 && i < gs - 1) grid[i + 1][j - 1] = elementid;
            if (j < gs - 1 && i > 0) grid[i - 1][j + 1] = elementid;
            if (j < gs - 2) grid[i][j + 2] = elementid;
            if (j < gs - 2 && i < gs - 1) grid[i + 1][j + 2] = elementid;
            if (j < gs - 2 && i < gs - 2) grid[i + 2][j + 2] = elementid;
            if (j < gs - 2 && i > 0) grid[i - 1][j + 2] = elementid;
            if (j < gs - 2 && i > 1) grid[i - 2][j + 2] = elementid;
            if (j > 1) grid[i][j - 2] = elementid;
            if (j > 1 && i > 0) grid[i - 1][j - 2] = elementid;
            if (j > 1 && i > 1) grid[i - 2][j - 2] = elementid;
            if (j > 1 && i < gs - 1) grid[i + 1][j - 2] = elementid;
            if (j > 1 && i < gs - 2) grid[i + 2][j - 2] = elementid;
            if (i > 1) grid[i - 2][j] = elementid;
            if (i > 1 && j > 0) grid[i - 2][j - 1] = elementid;
            if (i > 1 && j < gs - 1) grid[i - 2][j + 1] = elementid;
            if (i < gs - 2) grid[i + 2][j] = elementid;
            if (i < gs - 2 && j > 0) grid[i + 2][j - 1] = elementid;
            if (i < gs - 2 && j < gs - 1) grid[i + 2][j + 1] = elementid;
            if (i < gs - 3) grid[i + 3][j] = elementid;
            if (i < gs - 3 && j > 0) grid[i + 3][j - 1] = elementid;
            if (i < gs - 3 && j < gs - 1) grid[i + 3][j + 1] = elementid;
            if (i > 2) grid[i - 3][j] = elementid;
            if (i > 2 && j > 0) grid[i - 3][j - 1] = elementid;
            if (i > 2 && j < gs - 1) grid[i - 3][j + 1] = elementid;
            if (j < gs - 3) grid[i][j + 3] = elementid;
            if (j < gs - 3 && i > 0) grid[i - 1][j + 3] = elementid;
            if (j < gs - 3 && i < gs - 1) grid[i + 1][j + 3] = elementid;
            if (j > 2) grid[i][j - 3] = elementid;
            if (j > 2 && i > 0) grid[i - 1][j - 3] = elementid;
            if (j > 2 && i < gs - 1) grid[i + 1][j - 3] = elementid;
        } else if (circleSize == 5) {
            // Size 5 is size 4 plus 3-cell caps at distance 4 on each side and the eight cells at
            // offsets (±3, ±2) and (±2, ±3), 57 cells in all and nine cells across.
            grid[i][j] = elementid;
            if (i > 0) grid[i - 1][j] = elementid;
            if (i < gs - 1) grid[i + 1][j] = elementid;
            if (j > 0) grid[i][j - 1] = elementid;
            if (j < gs - 1) grid[i][j + 1] = elementid;
            if (i > 0 && j > 0) grid[i - 1][j - 1] = elementid;
            if (i < gs - 1 && j < gs - 1) grid[i + 1][j + 1] = elementid;
            if (j > 0 && i < gs - 1) grid[i + 1][j - 1] = elementid;
            if (j < gs - 1 && i > 0) grid[i - 1][j + 1] = elementid;
            if (j < gs - 2) grid[i][j + 2] = elementid;
            if (j < gs - 2 && i < gs - 1) grid[i + 1][j + 2] = elementid;
            if (j < gs - 2 && i < gs - 2) grid[i + 2][j + 2] = elementid;
            if (j < gs - 2 && i > 0) grid[i - 1][j + 2] = elementid;
            if (j < gs - 2 && i > 1) grid[i - 2][j + 2] = elementid;
            if (j > 1) grid[i][j - 2] = elementid;
            if (j > 1 && i > 0) grid[i - 1][j - 2] = elementid;
            if (j > 1 && i > 1) grid[i - 2][j - 2] = elementid;
            if (j > 1 && i < gs - 1) grid[i + 1][j - 2] = elementid;
            if (j > 1 && i < gs - 2) grid[i + 2][j - 2] = elementid;
            if (i > 1) grid[i - 2][j] = elementid;
            if (i > 1 && j > 0) grid[i - 2][j - 1] = elementid;
            if (i > 1 && j < gs - 1) grid[i - 2][j + 1] = elementid;
            if (i < gs - 2) grid[i + 2][j] = elementid;
            if (i < gs - 2 && j > 0) grid[i + 2][j - 1] = elementid;
            if (i < gs - 2 && j < gs - 1) grid[i + 2][j + 1] = elementid;
            if (i < gs - 3) grid[i + 3][j] = elementid;
            if (i < gs - 3 && j > 0) grid[i + 3][j - 1] = elementid;
            if (i < gs - 3 && j < gs - 1) grid[i + 3][j + 1] = elementid;
            if (i > 2) grid[i - 3][j] = elementid;
            if (i > 2 && j > 0) grid[i - 3][j - 1] = elementid;
            if (i > 2 && j < gs - 1) grid[i - 3][j + 1] = elementid;
            if (j < gs - 3) grid[i][j + 3] = elementid;
            if (j < gs - 3 && i > 0) grid[i - 1][j + 3] = elementid;
            if (j < gs - 3 && i < gs - 1) grid[i + 1][j + 3] = elementid;
            if (j > 2) grid[i][j - 3] = elementid;
            if (j > 2 && i > 0) grid[i - 1][j - 3] = elementid;
            if (j > 2 && i < gs - 1) grid[i + 1][j - 3] = elementid;
            if (i < gs - 4) grid[i + 4][j] = elementid;
            if (i < gs - 4 && j > 0) grid[i + 4][j - 1] = elementid;
            if (i < gs - 4 && j < gs - 1) grid[i + 4][j + 1] = elementid;
            if (i > 3) grid[i - 4][j] = elementid;
            if (i > 3 && j > 0) grid[i - 4][j - 1] = elementid;
            if (i > 3 && j < gs - 1) grid[i - 4][j + 1] = elementid;
            if (j < gs - 4) grid[i][j + 4] = elementid;
            if (j < gs - 4 && i > 0) grid[i - 1][j + 4] = elementid;
            if (j < gs - 4 && i < gs - 1) grid[i + 1][j + 4] = elementid;
            if (j > 3) grid[i][j - 4] = elementid;
            if (j > 3 && i > 0) grid[i - 1][j - 4] = elementid;
            if (j > 3 && i < gs - 1) grid[i + 1][j - 4] = elementid;
            if (j > 1 && i < gs - 3) grid[i + 3][j - 2] = elementid;
            if (j > 2 && i < gs - 2) grid[i + 2][j - 3] = elementid;
            if (j > 1 && i > 2) grid[i - 3][j - 2] = elementid;
            if (j > 2 && i > 1) grid[i - 2][j - 3] = elementid;
            if (j < gs - 2 && i > 2) grid[i - 3][j + 2] = elementid;
            if (j < gs - 3 && i > 1) grid[i - 2][j + 3] = elementid;
            if (j < gs - 2 && i < gs - 3) grid[i + 3][j + 2] = elementid;
            if (j < gs - 3 && i < gs - 2) grid[i + 2][j + 3] = elementid;
        }
    }

    // Moves the element up past a run of aerolucent cells above it, into the first empty cell after it.
    public void aerolucent(int elementid, int i, int j) {
        // Moves the element up only through an unbroken column of aerolucent directly above it,
        // landing in the first cell past the column, which must be empty. For example with j = 5,
        // aerolucent in rows 4 and 3 and row 2 empty, the second branch moves it to row 2 and
        // empties row 5. With a column longer than 9 cells, or a non-empty cell past it, nothing
        // moves. Each guard j > k - 1 keeps row j - k on the grid.
        if ((j > 1 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == empty.id) {
            grid[i][j - 2] = elementid;
            // Emptying the source cell is how callers learn that the move happened: each caller
            // checks whether grid[i][j] still holds its element before applying its normal
            // movement.
            grid[i][j] = empty.id;

            // The achievement timer only goes from 0 to 1 here, which queues its banner; an
            // achievement already earned or playing is left alone.
            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        } else if ((j > 2 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == aerolucent.id && grid[i][j - 3] == empty.id) {
            grid[i][j - 3] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        } else if ((j > 3 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == aerolucent.id && grid[i][j - 3] == aerolucent.id && grid[i][j - 4] == empty.id) {
            grid[i][j - 4] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        } else if ((j > 4 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == aerolucent.id && grid[i][j - 3] == aerolucent.id &&
                grid[i][j - 4] == aerolucent.id && grid[i][j - 5] == empty.id) {
            grid[i][j - 5] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        } else if ((j > 5 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == aerolucent.id && grid[i][j - 3] == aerolucent.id &&
                grid[i][j - 4] == aerolucent.id && grid[i][j - 5] == aerolucent.id && grid[i][j - 6] == empty.id) {
            grid[i][j - 6] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        } else if ((j > 6 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == aerolucent.id && grid[i][j - 3] == aerolucent.id &&
                grid[i][j - 4] == aerolucent.id && grid[i][j - 5] == aerolucent.id && grid[i][j - 6] == aerolucent.id && grid[i][j - 7] == empty.id) {
            grid[i][j - 7] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        } else if ((j > 7 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == aerolucent.id && grid[i][j - 3] == aerolucent.id &&
                grid[i][j - 4] == aerolucent.id && grid[i][j - 5] == aerolucent.id && grid[i][j - 6] == aerolucent.id && grid[i][j - 7] == aerolucent.id && grid[i][j - 8] == empty.id) {
            grid[i][j - 8] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        } else if ((j > 8 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == aerolucent.id && grid[i][j - 3] == aerolucent.id &&
                grid[i][j - 4] == aerolucent.id && grid[i][j - 5] == aerolucent.id && grid[i][j - 6] == aerolucent.id && grid[i][j - 7] == aerolucent.id
                && grid[i][j - 8] == aerolucent.id && grid[i][j - 9] == empty.id) {
            grid[i][j - 9] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        } else if ((j > 9 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == aerolucent.id && grid[i][j - 3] == aerolucent.id &&
                grid[i][j - 4] == aerolucent.id && grid[i][j - 5] == aerolucent.id && grid[i][j - 6] == aerolucent.id && grid[i][j - 7] == aerolucent.id
                && grid[i][j - 8] == aerolucent.id && grid[i][j - 9] == aerolucent.id && grid[i][j - 10] == empty.id) {
            grid[i][j - 10] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        }

    }

    // Moves the element down past a run of aqualucent cells below it, into the first empty cell after it.
    public void aqualucent(int elementid, int i, int j) {
        // The downward mirror of aerolucent: the element drops through an unbroken column of up to
        // 9 aqualucent cells directly below it into the empty cell just past the column. With j =
        // 10, aqualucent at row 11 and row 12 empty, the first branch moves it to row 12. Each
        // guard j < gs - k keeps row j + k on the grid.
        if ((j < gs - 2 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == empty.id) {
            grid[i][j + 2] = elementid;
            // As in aerolucent, emptying the source lets the caller see that the element moved and
            // skip its usual falling and flowing for this pass.
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        } else if ((j < gs - 3 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == aqualucent.id && grid[i][j + 3] == empty.id) {
            grid[i][j + 3] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        } else if ((j < gs - 4 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == aqualucent.id && grid[i][j + 3] == aqualucent.id && grid[i][j + 4] == empty.id) {
            grid[i][j + 4] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        } else if ((j < gs - 5 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == aqualucent.id && grid[i][j + 3] == aqualucent.id &&
                grid[i][j + 4] == aqualucent.id && grid[i][j + 5] == empty.id) {
            grid[i][j + 5] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        } else if ((j < gs - 6 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == aqualucent.id && grid[i][j + 3] == aqualucent.id &&
                grid[i][j + 4] == aqualucent.id && grid[i][j + 5] == aqualucent.id && grid[i][j + 6] == empty.id) {
            grid[i][j + 6] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        } else if ((j < gs - 7 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == aqualucent.id && grid[i][j + 3] == aqualucent.id &&
                grid[i][j + 4] == aqualucent.id && grid[i][j + 5] == aqualucent.id && grid[i][j + 6] == aqualucent.id && grid[i][j + 7] == empty.id) {
            grid[i][j + 7] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        } else if ((j < gs - 8 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == aqualucent.id && grid[i][j + 3] == aqualucent.id &&
                grid[i][j + 4] == aqualucent.id && grid[i][j + 5] == aqualucent.id && grid[i][j + 6] == aqualucent.id && grid[i][j + 7] == aqualucent.id && grid[i][j + 8] == empty.id) {
            grid[i][j + 8] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        } else if ((j < gs - 9 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == aqualucent.id && grid[i][j + 3] == aqualucent.id &&
                grid[i][j + 4] == aqualucent.id && grid[i][j + 5] == aqualucent.id && grid[i][j + 6] == aqualucent.id && grid[i][j + 7] == aqualucent.id
                && grid[i][j + 8] == aqualucent.id && grid[i][j + 9] == empty.id) {
            grid[i][j + 9] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        } else if ((j < gs - 10 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == aqualucent.id && grid[i][j + 3] == aqualucent.id &&
                grid[i][j + 4] == aqualucent.id && grid[i][j + 5] == aqualucent.id && grid[i][j + 6] == aqualucent.id && grid[i][j + 7] == aqualucent.id
                && grid[i][j + 8] == aqualucent.id && grid[i][j + 9] == aqualucent.id && grid[i][j + 10] == empty.id) {
            grid[i][j + 10] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        }

    }

    /**
     * Plays the banner of at most one achievement per frame: the first in list order whose timer
     * is between 1 and 159 and that is either the banner already playing or starts while none is.
     * Its timer rises by one per frame up to 160, so a banner lasts 159 frames, and further earned
     * achievements wait their turn.
     */
    public void drawAchievements(Graphics g) {
        for (int i = 0; i < achievement_list.length; i++) {
            if (achievement_list[i].timer > 0 && achievement_list[i].timer < 160 && (last == null || last == achievement_list[i])) {
                achievement_list[i].timer++;

                last = achievement_list[i];
                // Releasing last at 160 lets the next waiting achievement start on a following
                // frame; the finished one stays at 160 and is never picked again.
                if (achievement_list[i].timer == 160) last = null;
                // completion counts each achievement once, on the first frame its banner plays
                // (timer 2). It is saved with the timers, so it reflects banners shown across all
                // sessions and feeds the percentage in the reactions list.
                if (achievement_list[i].timer == 2) completion++;
                // The dark strip across the top fades in at alpha timer * 9 (18 at timer 2, 126 at
                // 14), holds at 135, and after 145 fades out at 135 - (timer - 145) * 9, which is
                // 9 at timer 159.
                if (achievement_list[i].timer < 15)
                    g.drawRect(0, 0, w + 4, achievement_height, Color.argb((achievement_list[i].timer) * 9, 0, 0, 0));
                else if (achievement_list[i].timer > 145)
                    g.drawRect(0, 0, w + 4, achievement_height, Color.argb((135 - ((achievement_list[i].timer - 145) * 9)), 0, 0, 0));
                else g.drawRect(0, 0, w + 4, achievement_height, Color.argb(135, 0, 0, 0));

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setTextSize(achievement_text_size);
                // Text slides in from the left at x = timer * 6 - 60 (-48 at timer 2, 24 at 14)
                // while its alpha rises 16 per frame, rests at x = 30 with alpha 240, and after
                // 145 drifts right while fading at 240 - (timer - 145) * 16. It is drawn two
                // thirds of the way down the strip.
                if (achievement_list[i].timer < 15) {
                    paint.setColor(Color.argb((achievement_list[i].timer) * 16, 255, 255, 255));
                    g.drawString(achievement_list[i].text, achievement_list[i].timer * 6 - 60, achievement_height - (achievement_height / 3), paint);
                } else if (achievement_list[i].timer > 145) {
                    paint.setColor(Color.argb(240 - ((achievement_list[i].timer - 145) * 16), 255, 255, 255));
                    g.drawString(achievement_list[i].text, (achievement_list[i].timer - 145) * 6 + 30, achievement_height - (achievement_height / 3), paint);
                } else {
                    paint.setColor(Color.argb(240, 255, 255, 255));
                    g.drawString(achievement_list[i].text, 30, achievement_height - (achievement_height / 3), paint);
                }
                // Stopping after the first match keeps it to one banner per frame and leaves later
                // achievements' timers untouched until this one finishes.
                break;
            }
        }
    }

	/**
	 * Same queueing as drawAchievements but with a 45-frame life: the active splash is advanced, a
	 * dark veil is drawn over the grid area, and its text is drawn centred at (w2, pgs / 2). Only
	 * one splash is drawn per frame.
	 */
	public void drawSplashes(Graphics g)
	{
		
			for(int i=0;i<splash_list.length;i++)
			{
				if((splash_list[i].timer>0)&&(splash_list[i].timer<45)&&((lasts==null)||(lasts==splash_list[i])))
				{
					splash_list[i].timer++;
					lasts=splash_list[i];
					
					// At 45 the splash still draws once more, with a fully faded backdrop (45 - 5
					// * 9 = 0) and text, and releases lasts; its timer goes back to 0 on a later
					// call in the else branch below.
					if(splash_list[i].timer==45)
					{
						lasts=null;
					}
					// Backdrop alpha is timer * 9 for the first frames (18 to 36 for timers 2 to
					// 4), 45 in the middle, and 45 - (timer - 40) * 9 after 40, reaching 0 at 45.
					if(splash_list[i].timer<5)
					{
						g.drawRect(0, 0, w+4,pgs+2, Color.argb(splash_list[i].timer*9,0,0,0));
					}
					else if(splash_list[i].timer>40)
					{
						int shade=(splash_list[i].timer-40)*9;
						g.drawRect(0, 0, w+4,pgs+2, Color.argb(45-shade,0,0,0));
					}
					else
					{
						g.drawRect(0, 0, w+4,pgs+2, Color.argb(45,0,0,0));
					}
			        // A new Paint per frame sets anti-aliasing, the layout's splash text size and
			        // centre alignment, so the text x is the centre of the string.
			        Paint paint = new Paint();
			        paint.setAntiAlias(true);
			        paint.setTextSize(splash_text_size);
					paint.setTextAlign(Paint.Align.CENTER);
					// Text alpha is timer * 16 below 15 (32 at timer 2, 224 at 14), holds at 240
					// from 15 to 30, and falls by 16 per frame after 30 to 0 at 45.
					if(splash_list[i].timer<15)
					{
						paint.setColor(Color.argb(splash_list[i].timer*16,255,255,255));
						g.drawString(splash_list[i].text,w2,pgs/2, paint);
					}
					else if(splash_list[i].timer>30)
					{
						int shade=(splash_list[i].timer-30)*16;
						paint.setColor(Color.argb(240-shade,255,255,255));
						g.drawString(splash_list[i].text, w2, pgs/2, paint);
					}
					else
					{
						paint.setColor(Color.argb(240,255,255,255));
						g.drawString(splash_list[i].text, w2, pgs/2, paint);
					}
					break;
				}
				else
				{
					// Returns a finished splash to idle; a splash still at 45 counts as not
					// playing because the outer check requires a timer below 45.
					if(splash_list[i].timer>=45)
					{
						splash_list[i].timer=0;
					}
				}
			}
	}
	

	/**
	 * First simulation pass over every cell, visiting columns and rows in descending order. A cell
	 * moved down into row j + 1 or right into column i + 1 has already been visited, so it is not
	 * processed again this pass. It resolves burning states, falling solids and liquids,
	 * electrical charge, acid, lava, plants, black holes and ice, then calls rules2 and checks the
	 * two count-based achievements.
	 */
	public void rules()
	{
		///movement

		n2count=0;
		// The counters are zeroed each pass; rules and rules2 both add to them before the checks
		// at the end of this method read them.
		firecount=0;
		bakingcount=0;
		pcount=0;
		lcount=0;
		// Descending i and j is what gives downward and rightward movement its one-step-per-frame
		// speed; leftward moves land in a column still to be visited, so they can travel further
		// in a single pass.
		for(int i=gsm1;i>=0;i--)
		{
			for(int j=gsm1;j>=0;j--) //for each grid square in the grid
			{
				// Neighbour indices: im1 or jm1 can be -1 and ip1 or jp1 can be gs, so every use
				// below is preceded by a bounds test on i or j.
				int jm1,ip1,im1,jp1;

				if(grid[i][j]!=empty.id)//if the square is not empty
				{
					
					//movement rules
					im1=i-1; //temp i=i-1
					ip1=i+1;
					jm1=j-1;
					jp1=j+1;

					///flammable objects
					if (grid[i][j]==fuse2.id)
					{
						// The burning forms fuse2, oil2, propane2, gasoline2 and plant2 become
						// stage 1 fire on the pass after rules2 sets them, which is how ignition
						// spreads about one cell per frame.
						grid[i][j]=fire.id;
						
						if(achievement_fuse.timer==0)
						{
							achievement_fuse.timer=1;
						}
					}
					else
					{
						if(grid[i][j]==oil2.id) //oil
						{
							grid[i][j]=fire.id;
						}
						else
						{
							if (grid[i][j]==propane2.id) //propane
							{
								grid[i][j]=fire.id;
							}
							else
							{
								if (grid[i][j]==gasoline2.id) //gasoline
								{
									grid[i][j]=fire.id;
								}
								else
								{
									if (grid[i][j]==plant2.id) //plant
									{
										grid[i][j]=fire.id;
										
										if(achievement_plant2.timer==0)
										{
											achievement_plant2.timer=1;
										}
									}
									else
									{
										if(grid[i][j]==nitro2.id)//nitro
										{
											// r50 is 1 or 2, so each nitro2 cell turns into fire
											// with one-in-two chance per pass and the rest wait,
											// which spreads a blast over several frames.
											int r50=(int)(Math.random()*2+1);
											if (r50==1)
											{
												grid[i][j]=nitro2.id;
											}
											else
											{
												grid[i][j]=fire.id;
												// Each nitro2 cell that goes off adds to n2count;
												// more than 280 in one pass earns the BIG explosion
												// achievement after rules2.
												n2count=n2count+1;
												
												if(achievement_boom.timer==0)
												{
													achievement_boom.timer=1;
												}
											}
										}
										else
										{
											if(grid[i][j]==hydrogen2.id)
											{
												// Burning hydrogen flashes into a 13-cell diamond of
												// stage 2 fire centred on itself, which also
												// replaces the hydrogen2 cell.
												drawCircle(fire2.id,i,j,3);
												
												if(achievement_boom2.timer==0)
												{
													achievement_boom2.timer=1;
												}
											}
											else if((grid[i][j]!=metal.id)&&(grid[i][j]!=chargedmetal.id))
											{
												// Every element other than metal and charged metal
												// comes through this branch; only nitro, potassium
												// and uranium have rules here, and the rest fall
												// through to the element rules that follow.
												if (grid[i][j]==nitro.id)
												{
													// aqualucent runs first; if it moved the nitro,
													// grid[i][j] is no longer nitro and the normal
													// movement below is skipped for this pass.
													aqualucent(nitro.id, i, j);
													
													if(grid[i][j]==nitro.id)
													{
														// r is 1 or 2. Falling straight down always comes
														// first; otherwise r picks one step right (1) or
														// left (2). Moving into gasoline swaps the two
														// cells, so nitro sinks below gasoline.
														int r=(int)(Math.random() *2+1);
														if ((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==gasoline.id)))
														{
															if(grid[i][jp1]==empty.id)
															{
																grid[i][j]=empty.id;
															}
															
															else if(grid[i][jp1]==gasoline.id)
															{
																grid[i][j]=gasoline.id;
															}
															grid[i][jp1]=nitro.id;
														}
														else if(r==1)
														{
															if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==gasoline.id)))
															{
																if(grid[ip1][j]==empty.id)
																{
																	grid[i][j]=empty.id;
																}
																else if(grid[ip1][j]==gasoline.id)
																{
																	grid[i][j]=gasoline.id;
																}
																grid[ip1][j]=nitro.id;
															}
														}
														else if(r==2)
														{
															if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==gasoline.id)))  //  if left is empty
															{
																if(grid[im1][j]==empty.id)
																{
																	grid[i][j]=empty.id;
																}
																else if(grid[im1][j]==gasoline.id)
																{
																	grid[i][j]=gasoline.id;
																}
																grid[im1][j]=nitro.id;
															}
														}
													}
												}
												else if(grid[i][j]==potassium.id)
												{
													//reactions
													if((touching(potassium.id,water.id,i,j))||(touching(potassium.id,chargedwater.id,i,j))||(verynear(potassium.id,acid.id,i,j)))
													{
														// Water or charged water among the 8 neighbours, or
														// acid within two cells, sets off a size-4 burst of
														// propane2 centred one row above the potassium (37
														// cells), which rules turns into fire on the next
														// pass. On the top row no burst is drawn, but the
														// achievement is still queued.
														if(j>0)
															drawCircle(propane2.id,i,jm1,4);
														
														if(achievement_potassium.timer==0)
														{
															achievement_potassium.timer=1;
														}
													}
													else if((touching(potassium.id,fire.id,i,j))||(touching(potassium.id,fire2.id,i,j)))
													{
														// Touching stage 1 or 2 fire turns the potassium
														// into stage 3 fire with one-in-two chance per pass.
														int prob=(int)(Math.random() *2+1);
														if (prob==1)
														{
															grid[i][j]=fire3.id;
														}
													}
													
													//movement (no pressure)
													
													if(grid[i][j]==potassium.id)
													{
														// Repeats the outer check because the reaction above
														// may already have replaced the cell.
														if(grid[i][j]==potassium.id)
														{
															// r runs 1 to 150. Falling down into empty space,
															// oil, nitro, gasoline or water takes priority and
															// swaps the two cells; otherwise r = 1 steps right,
															// r = 2 steps left, and 3 to 150 (148 in 150) try to
															// sink through whatever fluid or gas sits below.
															int r=(int)(Math.random() *150+1);
															
															if ((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==water.id)))
															{
																if(grid[i][jp1]==empty.id)
																{
																	grid[i][j]=empty.id;
																}
																else if(grid[i][jp1]==nitro.id)
																{
																	grid[i][j]=nitro.id;
																}
																else if(grid[i][jp1]==gasoline.id)
																{
																	grid[i][j]=gasoline.id;
																}
																else if(grid[i][jp1]==oil.id)
																{
																	grid[i][j]=oil.id;
																}
																else if(grid[i][jp1]==water.id)
																{
																	grid[i][j]=water.id;
																}
																grid[i][jp1]=potassium.id;
															}
															else if(r==1) //if prob
															{
																if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==oil.id)||(grid[ip1][j]==nitro.id)||(grid[ip1][j]==gasoline.id)||(grid[i][jp1]==water.id)))  //  if right is empty
																{
																	if(grid[ip1][j]==empty.id)
																	{
																		grid[i][j]=empty.id;
																	}
																	else if (grid[ip1][j]==oil.id)
																	{
																		grid[i][j]=oil.id;
																	}
																	else if (grid[ip1][j]==nitro.id)
																	{
																		grid[i][j]=nitro.id;
																	}
																	else if(grid[ip1][j]==gasoline.id)
																	{
																		grid[i][j]=gasoline.id;
																	}
																	else if(grid[ip1][j]==water.id)
																	{
																		grid[i][j]=water.id;
																	}
																	grid[ip1][j]=potassium.id;
																}
															}
															else if(r==2)
															{
																
																if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==oil.id)||(grid[im1][j]==nitro.id)||(grid[im1][j]==gasoline.id)||(grid[i][jp1]==water.id)))  //  if left is empty
																{
																	if(grid[im1][j]==empty.id)
																	{
																		grid[i][j]=empty.id;
																	}
																	else if(grid[im1][j]==oil.id)
																	{
																		grid[i][j]=oil.id;
																	}
																	else if(grid[im1][j]==nitro.id)
																	{
																		grid[i][j]=nitro.id;
																	}
																	else if(grid[im1][j]==gasoline.id)
																	{
																		grid[i][j]=gasoline.id;
																	}
																	else if(grid[im1][j]==water.id)
																	{
																		grid[i][j]=water.id;
																	}
																	grid[im1][j]=potassium.id;
																}
															}
															else
															{
																// In the sink step the cell below is swapped up into
																// this one; potassium below also matches, in which
																// case both cells stay potassium and nothing visible
																// changes.
																if ((grid[i][j]==potassium.id)&&(j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==water.id)||(grid[i][jp1]==steam.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==lava.id)||(grid[i][jp1]==neon.id)||(grid[i][jp1]==propane.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==potassium.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==smoke.id)||(grid[i][jp1]==hydrogen.id)||(grid[i][jp1]==radon.id)||(grid[i][jp1]==vinegar.id)))  //  if floating element is at j below potassium and is a liquid or empty
																{
																	if (grid[i][jp1]==water.id)
																	{
																		grid[i][j]=water.id;
																	}
																	else if(grid[i][jp1]==steam.id)
																	{
																		grid[i][j]=steam.id;
																	}
																	else if(grid[i][jp1]==oil.id)
																	{
																		grid[i][j]=oil.id;
																	}
																	else if (grid[i][jp1]==lava.id)
																	{
																		grid[i][j]=lava.id;
																	}
																	else if(grid[i][jp1]==neon.id)
																	{
																		grid[i][j]=neon.id;
																	}
																	else if(grid[i][jp1]==propane.id)
																	{
																		grid[i][j]=propane.id;
																	}
																	else if(grid[i][jp1]==nitro.id)
																	{
																		grid[i][j]=nitro.id;
																	}
																	else if(grid[i][jp1]==potassium.id)
																	{
																		grid[i][j]=potassium.id;
																	}
																	else if(grid[i][jp1]==gasoline.id)
																	{
																		grid[i][j]=gasoline.id;
																	}
																	else if(grid[i][jp1]==smoke.id)
																	{
																		grid[i][j]=smoke.id;
																	}
																	else if(grid[i][jp1]==hydrogen.id)
																	{
																		grid[i][j]=hydrogen.id;
																	}
																	else if(grid[i][jp1]==radon.id)
																	{
																		grid[i][j]=radon.id;
																	}
																	else if(grid[i][jp1]==vinegar.id)
																	{
																		grid[i][j]=vinegar.id;
																	}
																	else
																	{
																		grid[i][j]=empty.id;
																	}
																	grid[i][jp1]=potassium.id;
																}
															}
														}
													}
												}
												else if(grid[i][j]==uranium.id)
												{
													if((touching(uranium.id,fire.id,i,j))||(touching(uranium.id,fire2.id,i,j))||(touching(uranium.id,fire3.id,i,j))||(touching(uranium.id,fire4.id,i,j))||(touching(uranium.id,electricity.id,i,j))||(touching(uranium.id,chargedmetal.id,i,j)))
													{
														// Fire of any stage, electricity or charged metal
														// among the 8 neighbours melts the uranium down: a
														// 10 by 10 block of fire, then a 37-cell fire brush,
														// then a 13-cell lava diamond over the centre.
														// drawRect only fills when i and j both lie between
														// 6 and 47, so nearer the edges only the two brushes
														// land.
														drawRect(fire.id,i,j,10,10);
														drawCircle(fire.id,i,j,4);
														drawCircle(lava.id,i,j,3);
														
														if(achievement_uranium2.timer==0)
														{
															achievement_uranium2.timer=1;
														}
													}
													
													// r2 runs 1 to 10000, so each uranium cell decays to
													// radon with one-in-10000 chance per pass, and the
													// first decay queues the radioactive decay
													// achievement.
													int r2=(int)(Math.random()*10000+1);
													if (r2==1)
													{
														grid[i][j]=radon.id;
														
														if(achievement_uranium.timer==0)
														{
															achievement_uranium.timer=1;
														}
													}
													
													//movement (no pressure)
													
													if(grid[i][j]==uranium.id)
													{
														if(grid[i][j]==uranium.id)
														{
															// Movement matches potassium: fall or swap down
															// first, then 1 and 2 of 150 step sideways, and the
															// remaining values try to sink through the fluid or
															// gas below.
															int r=(int)(Math.random() *150+1);
															
															if ((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==water.id)))
															{
																if(grid[i][jp1]==empty.id)
																{
																	grid[i][j]=empty.id;
																}
																else if(grid[i][jp1]==nitro.id)
																{
																	grid[i][j]=nitro.id;
																}
																else if(grid[i][jp1]==gasoline.id)
																{
																	grid[i][j]=gasoline.id;
																}
																else if(grid[i][jp1]==oil.id)
																{
																	grid[i][j]=oil.id;
																}
																else if(grid[i][jp1]==water.id)
																{
																	grid[i][j]=water.id;
																}
																grid[i][jp1]=uranium.id;
															}
															else if(r==1) //if prob
															{
																if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==oil.id)||(grid[ip1][j]==nitro.id)||(grid[ip1][j]==gasoline.id)||(grid[i][jp1]==water.id)))  //  if right is empty
																{
																	if(grid[ip1][j]==empty.id)
																	{
																		grid[i][j]=empty.id;
																	}
																	else if (grid[ip1][j]==oil.id)
																	{
																		grid[i][j]=oil.id;
																	}
																	else if (grid[ip1][j]==nitro.id)
																	{
																		grid[i][j]=nitro.id;
																	}
																	else if(grid[ip1][j]==gasoline.id)
																	{
																		grid[i][j]=gasoline.id;
																	}
																	else if(grid[ip1][j]==water.id)
																	{
																		grid[i][j]=water.id;
																	}
																	grid[ip1][j]=uranium.id;
																}
															}
															else if(r==2)
															{
																
																if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==oil.id)||(grid[im1][j]==nitro.id)||(grid[im1][j]==gasoline.id)||(grid[i][jp1]==water.id)))  //  if left is empty
																{
																	if(grid[im1][j]==empty.id)
																	{
																		grid[i][j]=empty.id;
																	}
																	else if(grid[im1][j]==oil.id)
																	{
																		grid[i][j]=oil.id;
																	}
																	else if(grid[im1][j]==nitro.id)
																	{
																		grid[i][j]=nitro.id;
																	}
																	else if(grid[im1][j]==gasoline.id)
																	{
																		grid[i][j]=gasoline.id;
																	}
																	else if(grid[im1][j]==water.id)
																	{
																		grid[i][j]=water.id;
																	}
																	grid[im1][j]=uranium.id;
																}
															}
															else
															{
																if ((grid[i][j]==uranium.id)&&(j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==water.id)||(grid[i][jp1]==steam.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==lava.id)||(grid[i][jp1]==neon.id)||(grid[i][jp1]==propane.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==potassium.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==smoke.id)||(grid[i][jp1]==hydrogen.id)||(grid[i][jp1]==radon.id)||(grid[i][jp1]==vinegar.id)))  //  if floating element is at j below uranium and is a liquid or empty
																{
																	if (grid[i][jp1]==water.id)
																	{
																		grid[i][j]=water.id;
																	}
																	else if(grid[i][jp1]==steam.id)
																	{
																		grid[i][j]=steam.id;
																	}
																	else if(grid[i][jp1]==oil.id)
																	{
																		grid[i][j]=oil.id;
																	}
																	else if (grid[i][jp1]==lava.id)
																	{
																		grid[i][j]=lava.id;
																	}
																	else if(grid[i][jp1]==neon.id)
																	{
																		grid[i][j]=neon.id;
																	}
																	else if(grid[i][jp1]==propane.id)
																	{
																		grid[i][j]=propane.id;
																	}
																	else if(grid[i][jp1]==nitro.id)
																	{
																		grid[i][j]=nitro.id;
																	}
																	else if(grid[i][jp1]==potassium.id)
																	{
																		grid[i][j]=potassium.id;
																	}
																	else if(grid[i][jp1]==gasoline.id)
																	{
																		grid[i][j]=gasoline.id;
																	}
																	else if(grid[i][jp1]==smoke.id)
																	{
																		grid[i][j]=smoke.id;
																	}
																	else if(grid[i][jp1]==hydrogen.id)
																	{
																		grid[i][j]=hydrogen.id;
																	}
																	else if(grid[i][jp1]==radon.id)
																	{
																		grid[i][j]=radon.id;
																	}
																	else if(grid[i][jp1]==vinegar.id)
																	{
																		grid[i][j]=vinegar.id;
																	}
																	else
																	{
																		grid[i][j]=empty.id;
																	}
																	grid[i][jp1]=uranium.id;
																}
															}
														}
													}
												}
											}
											else
											{
												// Only metal and charged metal reach this branch;
												// charged metal queues the conductivity achievement
												// the first time one is seen.
												if((grid[i][j]==chargedmetal.id)&&(achievement_conductivity.timer==0))
												{
													achievement_conductivity.timer=1;
												}
												
												//metal next to lava melts together with the metal below it
												if(((touchingDirect(metal.id,lava.id,i,j))||(touchingDirect(chargedmetal.id,lava.id,i,j)))&&((int)(Math.random() *200+1))==1&&(j<gsm1)&&((grid[i][jp1]==metal.id)||(grid[i][jp1]==chargedmetal.id)))
												{
													// With one-in-200 chance per pass, metal or charged
													// metal that has lava in one of its four direct
													// neighbours, and metal or charged metal below,
													// turns into lava together with that lower cell.
													grid[i][j]=lava.id;
													grid[i][jp1]=lava.id;
												}
											}
										}
									}											
								}
							}
						}
					}

					
					///ENTITES BEHAVIORS
					
					if(grid[i][j]==metal.id)
					{
						// r8 runs 1 to 9, so plain metal touching a generator among its 8
						// neighbours becomes charged with two-in-nine chance per pass.
						int r8 =(int)(Math.random() *9+1);
						if(r8<3&&touching(metal.id,generator.id,i,j))//find charger
						{
							grid[i][j]=chargedmetal.id;
						}
						
						
					}
					else if(grid[i][j]==glass.id)
					{
						// Glass within three cells of charged metal lights up as glass2; glass2
						// goes back to glass as soon as no charged metal is within three cells, so
						// a bulb stays lit only while current is nearby.
						if(near(glass.id,chargedmetal.id,i,j))
						{
							grid[i][j]=glass2.id;
						}
					}
					else if(grid[i][j]==glass2.id)
					{
						// Any lit glass on the grid queues the lightbulb achievement, whatever
						// shape it sits in.
						if(achievement_lightbulb.timer==0)
						{
							achievement_lightbulb.timer=1;
						}
						
						if(!near(glass2.id,chargedmetal.id,i,j))
						{
							grid[i][j]=glass.id;
						}
					}
					else if (grid[i][j]==gasoline.id)
					{
						// Gasoline falls only into empty space and never swaps with the liquids
						// below it, so other liquids poured onto it sink through while gasoline
						// itself rests on anything solid or liquid.
						aqualucent(gasoline.id, i, j);
						
						if(grid[i][j]==gasoline.id)
						{
							// r3 runs 1 to 4: 1 and 2 step one cell right or left, 3 and 4 step
							// two cells right or left, each only when the neighbouring cell and
							// the target cell are both empty.
							int r3=(int)(Math.random() *4+1);
							
							if((j<gsm1)&&(grid[i][jp1]==empty.id))
							{
								grid[i][j]=empty.id;
								grid[i][jp1]=gasoline.id;
							}
							else if(r3==1)
							{
								if((i<gs-1)&&(grid[ip1][j]==empty.id))
								{
									if(grid[i+1][j]==empty.id)
									{
										grid[i][j]=empty.id;
										grid[i+1][j]=gasoline.id;
									}
								}
							}
							else if(r3==2)
							{
								if((i>0)&&(grid[im1][j]==empty.id))
								{
									if(grid[i-1][j]==empty.id)
									{
										grid[i][j]=empty.id;
										grid[i-1][j]=gasoline.id;
									}
								}
							}
							else if(r3==3)
							{
								if((i<gs-2)&&(grid[ip1][j]==empty.id))
								{
									if(grid[i+2][j]==empty.id)
									{
										grid[i][j]=empty.id;
										grid[i+2][j]=gasoline.id;
									}
								}
							}
							else if(r3==4)
							{
								if((i>1)&&(grid[im1][j]==empty.id))
								{
									if(grid[i-2][j]==empty.id)
									{
										grid[i][j]=empty.id;
										grid[i-2][j]=gasoline.id;
									}
								}
							}
						}
					}
					else if (grid[i][j]==oil.id)
					{
						aqualucent(oil.id, i, j);
						if(grid[i][j]==oil.id)
						{
							// r runs 1 to 4. Oil falls into empty space or swaps with nitro or
							// gasoline below. Sideways it may also swap with water, and 1 and 2
							// step one cell while 3 and 4 step two cells, checking only the target
							// cell.
							int r=(int)(Math.random() *4+1);
							if((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==gasoline.id)))
							{
								if(grid[i][jp1]==empty.id)
								{
									grid[i][j]=empty.id;
								}
								else if (grid[i][jp1]==nitro.id)
								{
									grid[i][j]=nitro.id;
								}
								else if(grid[i][jp1]==gasoline.id)
								{
									grid[i][j]=gasoline.id;
								}
								grid[i][jp1]=oil.id;
							}
							else if(r==1) //if prob
							{
								if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==water.id)||(grid[ip1][j]==nitro.id)||(grid[ip1][j]==gasoline.id)))//  if right is empty
								{
									if(grid[ip1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[ip1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[ip1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[ip1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									grid[ip1][j]=oil.id;
								}
							}
							else if(r==2)
							{
								if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==water.id)||(grid[im1][j]==nitro.id)||(grid[im1][j]==gasoline.id)))//  if left is empty
								{
									if(grid[im1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[im1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[im1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									
									else if(grid[im1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									grid[im1][j]=oil.id;
								}
							}
							else if(r==3)
							{
								if((i<gs-2)&&((grid[i+2][j]==empty.id)||(grid[i+2][j]==water.id)||(grid[i+2][j]==nitro.id)||(grid[i+2][j]==gasoline.id)))//  if right is empty
								{
									if(grid[i+2][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i+2][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									else if (grid[i+2][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[i+2][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									grid[i+2][j]=oil.id;
								}
							}
							else if(r==4)
							{
								if((i>1)&&((grid[i-2][j]==empty.id)||(grid[i-2][j]==water.id)||(grid[i-2][j]==nitro.id)||(grid[i-2][j]==gasoline.id)))  //if left is empty
								{
									if(grid[i-2][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i-2][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[i-2][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[i-2][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									grid[i-2][j]=oil.id;
								}
							}
						}
					}
					
					// Every conductive cell runs up to three spreading rounds: into plain metal,
					// into voltage pumps, and into water. Each round tries up to four random
					// directions and stops at the first success: r8 of 1, 5 or 9 means up, 2 means
					// down, 3, 6 or 8 means left and 4 or 7 means right, chances of 3, 1, 3 and 2
					// in 9.
					if((grid[i][j]==electricity.id)||(grid[i][j]==chargedmetal.id)||(grid[i][j]==generator.id)||(grid[i][j]==energizedpump.id)||(grid[i][j]==chargedwater.id)||(grid[i][j]==energizedcoil.id)||(grid[i][j]==turbine2.id)) //if conductive is present
					{
						// Because charged ends the round at the first success, one source charges
						// at most one neighbour per round, so charge moves through a wire about
						// one cell per pass.
						boolean charged=false;
						int countdown=0;
						while(!charged&&countdown<4)//find charger
						{
							
							countdown++;
							int r8 =(int)(Math.random() *9+1);
							
							if(r8==1||r8==5||r8==9)
							{
								if((j>0)&&(grid[i][jm1]==metal.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==chargedmetal.id||grid[i][j]==chargedwater.id||grid[i][j]==turbine2.id))
								{
									// Passing charge to metal spends it: electricity disappears,
									// charged water drops back to water, a live turbine drops to
									// its idle form, charged metal becomes plain metal, and a
									// generator stays a generator, so it can charge a neighbour
									// every pass.
									charged=true;
									grid[i][jm1]=chargedmetal.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedwater.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[i][j]==turbine2.id)
									{
										
										if(achievement_turbine.timer==0)
										{
											achievement_turbine.timer=1;
										}
										
										// A live turbine that hands its charge to metal queues the
										// Steam powered achievement the first time.
										grid[i][j]=turbine.id;
									}
									else
									{
										grid[i][j]=metal.id;
									}
								}
							}
							else if(r8==2)
							{
								if((j<gsm1)&&(grid[i][jp1]==metal.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==chargedmetal.id||grid[i][j]==chargedwater.id||grid[i][j]==turbine2.id))
								{
									charged=true;
									grid[i][jp1]=chargedmetal.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedwater.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[i][j]==turbine2.id)
									{
										
										if(achievement_turbine.timer==0)
										{
											achievement_turbine.timer=1;
										}
										
										grid[i][j]=turbine.id;
									}
									else
									{
										grid[i][j]=metal.id;
									}
								}
							}
							else if(r8==3||r8==6||r8==8)
							{
								if((i>0)&&(grid[im1][j]==metal.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==chargedmetal.id||grid[i][j]==chargedwater.id||grid[i][j]==turbine2.id))
								{
									charged=true;
									grid[im1][j]=chargedmetal.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedwater.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[i][j]==turbine2.id)
									{
										
										if(achievement_turbine.timer==0)
										{
											achievement_turbine.timer=1;
										}
										
										grid[i][j]=turbine.id;
									}
									else
									{
										grid[i][j]=metal.id;
									}
								}
							}
							else if(r8==4||r8==7)
							{
								if((i<gsm1)&&(grid[ip1][j]==metal.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==chargedmetal.id||grid[i][j]==chargedwater.id||grid[i][j]==turbine2.id))
								{
									charged=true;
									grid[i+1][j]=chargedmetal.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedwater.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[i][j]==turbine2.id)
									{
										
										if(achievement_turbine.timer==0)
										{
											achievement_turbine.timer=1;
										}
										
										grid[i][j]=turbine.id;
									}
									else
									{
										grid[i][j]=metal.id;
									}
								}
							}
						} //find charger 2
						// The counters are reset so the pump round gets its own four tries,
						// independent of whether the metal round succeeded.
						countdown=0;
						charged=false;
						while(!charged&&countdown<4)
						{
							countdown++;
							int r8 =(int)(Math.random() *9+1);
							if(r8==1||r8==5||r8==9)
							{
								if((j>0)&&(grid[i][jm1]==voltpump.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==energizedpump.id||grid[i][j]==chargedmetal.id||grid[i][j]==chargedwater.id))
								{
									// Pump round: electricity, a generator, an energized pump,
									// charged metal or charged water energizes an adjacent voltage
									// pump. Here charged metal and generators keep their state,
									// electricity vanishes, charged water drops to water, and an
									// energized pump source falls to the last branch and becomes a
									// plain voltage pump again.
									charged=true;
									grid[i][jm1]=energizedpump.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedmetal.id)
									{
										grid[i][j]=chargedmetal.id;
									}
									else if(grid[i][j]==chargedwater.id)
									{
										grid[i][j]=water.id;
									}
									else
									{
										grid[i][j]=voltpump.id;
									}
								}
							}
							else if(r8==2)
							{
								if((j<gsm1)&&(grid[i][jp1]==voltpump.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==energizedpump.id||grid[i][j]==chargedmetal.id||grid[i][j]==chargedwater.id))
								{
									charged=true;
									grid[i][jp1]=energizedpump.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedmetal.id)
									{
										grid[i][j]=chargedmetal.id;
									}
									else if(grid[i][j]==chargedwater.id)
									{
										grid[i][j]=water.id;
									}
									else
									{
										grid[i][j]=voltpump.id;
									}
								}
							}
							else if(r8==3||r8==6||r8==8)
							{
								if((i>0)&&(grid[im1][j]==voltpump.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==energizedpump.id||grid[i][j]==chargedmetal.id||grid[i][j]==chargedwater.id))
								{
									charged=true;
									grid[im1][j]=energizedpump.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedmetal.id)
									{
										grid[i][j]=chargedmetal.id;
									}
									else if(grid[i][j]==chargedwater.id)
									{
										grid[i][j]=water.id;
									}
									else
									{
										grid[i][j]=voltpump.id;
									}
								}
							}
							else if(r8==4||r8==7)
							{
								if((i<gsm1)&&(grid[ip1][j]==voltpump.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==energizedpump.id||grid[i][j]==chargedmetal.id||grid[i][j]==chargedwater.id))
								{
									charged=true;
									grid[i+1][j]=energizedpump.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedmetal.id)
									{
										grid[i][j]=chargedmetal.id;
									}
									else if(grid[i][j]==chargedwater.id)
									{
										grid[i][j]=water.id;
									}
									else
									{
										grid[i][j]=voltpump.id;
									}
								}
							}
						}//find charger 3 chargedwater
						countdown=0;
						charged=false;
						while(!charged&&countdown<4)
						{
							countdown++;
							int r8 =(int)(Math.random() *9+1);
							if(r8==1||r8==5||r8==9)
							{
								if((j>0)&&(grid[i][jm1]==water.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==chargedwater.id||grid[i][j]==chargedmetal.id))
								{
									// Water round: the source charges an adjacent water cell;
									// generators and charged metal keep their state, electricity
									// vanishes and charged water turns back into water, so charge
									// hops along a body of water cell by cell.
									charged=true;
									grid[i][jm1]=chargedwater.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedmetal.id)
									{
										grid[i][j]=chargedmetal.id;
									}
									else
									{
										grid[i][j]=water.id;
									}
								}
							}
							else if(r8==2)
							{
								if((j<gsm1)&&(grid[i][jp1]==water.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==chargedwater.id||grid[i][j]==chargedmetal.id))
								{
									charged=true;
									grid[i][jp1]=chargedwater.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedmetal.id)
									{
										grid[i][j]=chargedmetal.id;
									}
									else
									{
										grid[i][j]=water.id;
									}
								}
							}
							else if(r8==3||r8==6||r8==8)
							{
								if((i>0)&&(grid[im1][j]==water.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==chargedwater.id||grid[i][j]==chargedmetal.id))
								{
									charged=true;
									grid[im1][j]=chargedwater.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedmetal.id)
									{
										grid[i][j]=chargedmetal.id;
									}
									else
									{
										grid[i][j]=water.id;
									}
								}
							}
							else if(r8==4||r8==7)
							{
								if((i<gsm1)&&(grid[ip1][j]==water.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==chargedwater.id||grid[i][j]==chargedmetal.id))
								{
									charged=true;
									grid[i+1][j]=chargedwater.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedmetal.id)
									{
										grid[i][j]=chargedmetal.id;
									}
									else
									{
										grid[i][j]=water.id;
									}
								}
							}
						}
						//secondary function chargedwater removal
						if(grid[i][j]==chargedwater.id)
						{
							if(achievement_conductivity.timer==0)
							{
								achievement_conductivity.timer=1;
							}
							
							int r;
							// Charged water also loses its charge with one-in-15 chance per pass
							// even without passing it on, so a charged pool goes back to plain
							// water once its source is gone.
							r=(int)(Math.random() *15+1);
							if(r==1)
							{
								grid[i][j]=water.id;
							}
						}
						//erase conductive property secondary function
						if(grid[i][j]==electricity.id)
						{
							
							int r6;
							// r6 runs 1 to 6. With one-in-six chance the electricity vanishes;
							// otherwise, away from the left, top and bottom edges, it drops one
							// cell into empty space or stays in place above neon, and in every
							// other case it vanishes.
							r6=(int)(Math.random() *6+1);
							if(r6==1)
							{
								grid[i][j]=empty.id;
							}
							else
							{
								// Above neon the electricity stays put rather than moving into the
								// neon cell, leaving the neon below unchanged.
								if((j<gsm1)&&(j>0)&&(i>0)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==neon.id)))
								{
									if(grid[i][jp1]==empty.id)
									{
										grid[i][j]=empty.id;
										grid[i][jp1]=electricity.id;
									}
									else if(grid[i][jp1]==neon.id)
									{
										grid[i][jp1]=neon.id;
										grid[i][j]=electricity.id;
									}
								}
								else
								{
									
									grid[i][j]=empty.id;
								}
								// Whatever sits directly above the electricity's original cell is
								// then erased, unless it is a generator or already empty.
								if((j>0)&&(grid[i][jm1]!=empty.id)&&(grid[i][jm1]!=generator.id))
								{
									grid[i][jm1]=empty.id;
								}
								// Electricity on the bottom row never survives the pass.
								if(j==gsm1)
								{
									grid[i][j]=empty.id;
								}
							}
						}//erase conductive property secondary function
					}//if conductive
					
					if(grid[i][j]==acid.id) 
					{
						aqualucent(acid.id, i, j);
						
						if(grid[i][j]==acid.id)
						{
							
							// Baking soda within two cells neutralises the acid: a 13-cell steam
							// diamond is stamped centred on the acid, replacing it and its
							// surroundings, and the neutralising achievement is queued.
							if(verynear(acid.id,bakingsoda.id,i,j))
							{
								drawCircle(steam.id,i,j,3);
								if(achievement_acid3.timer==0)
								{
									achievement_acid3.timer=1;
								}
							}
							else
							{
								if((touching(acid.id,plastic.id,i,j))&&(achievement_plastic.timer==0))
								{
									achievement_plastic.timer=1;
								}

								int r18=(int)(Math.random() *2+1);//50% chance that acid will spread left or right
								int r21=(int)(Math.random() *3+1); //decides whether the acid is used up
								
								// Acid eats the cell above unless it is acid, plastic, aerolucent,
								// aqualucent or empty. r21 runs 1 to 3; when it is not 3, two
								// times in three, the acid is used up as well.
								if ((j>0)&&(grid[i][jm1]!=acid.id)&&(grid[i][jm1]!=plastic.id)&&(grid[i][jm1]!=aerolucent.id)&&(grid[i][jm1]!=aqualucent.id)&&(grid[i][jm1]!=empty.id))
								{
									
									if(achievement_acid2.timer==0)
									{
										achievement_acid2.timer=1;
									}
									
									grid[i][jm1]=empty.id;
									
									if(r21!=3) //erode upward
									{
										grid[i][j]=empty.id;
									}
								}
								
								// The acid then moves down into anything but acid or plastic. It
								// always leaves its cell, and it replaces the cell below unless
								// r21 is 1 and that cell was occupied; in that case the acid is
								// spent and the lower cell survives this pass.
								if ((j<gsm1)&&(grid[i][jp1]!=acid.id)&&(grid[i][jp1]!=plastic.id))
								{
									if(grid[i][jp1]!=empty.id)
									{
										
										if(achievement_acid2.timer==0)
										{
											achievement_acid2.timer=1;
										}
									}
									
									grid[i][j]=empty.id;
									
									// The clauses for acid and plastic below never match here
									// because the guard above already excludes them, so the
									// replacement depends on the cell being empty or on r21.
									if((grid[i][jp1]==empty.id)||(grid[i][jp1]==acid.id)||(grid[i][jp1]==plastic.id)||(r21!=1))
									{
										grid[i][jp1]=acid.id;
									}
								}
								
								else if(r18==1)
								{
									if ((i<gsm1)&&(grid[ip1][j]!=acid.id)&&(grid[ip1][j]!=plastic.id))  //  if right is not acid or plastic
									{
										grid[i][j]=empty.id;
										if((grid[ip1][j]==empty.id)||(grid[ip1][j]==acid.id)||(grid[ip1][j]==plastic.id)||(r21!=1))
										{
											grid[ip1][j]=acid.id;
										}
									}
								}
								else if(r18==2)
								{
									if((i>0)&&(grid[im1][j]!=acid.id)&&(grid[im1][j]!=plastic.id))  //  if left is not acid or plastic
									{
										grid[i][j]=empty.id;
										if((grid[im1][j]==empty.id)||(grid[im1][j]==acid.id)||(grid[im1][j]==plastic.id)||(r21!=1))
										{
											grid[im1][j]=acid.id;
										}
									}
								}
								
							} //if acid is not near bakingsoda
							
						} //acid basic movement
						
					} //acid movement
					else if(grid[i][j]==lava.id)
					{
						aqualucent(lava.id, i, j);
						
						if(grid[i][j]==lava.id)
						{
							// r3 runs 1 to 10. Falling takes priority, through empty space or the
							// listed gases and liquids, which are overwritten rather than swapped.
							// Otherwise 1 or 2 flows right and 3 or 4 flows left into empty space,
							// 10 turns the lava to fire with a further one-in-120 chance, and 5 to
							// 9 light empty cells above and below.
							int r3=(int)(Math.random() *10+1);
							int r4=(int)(Math.random() *120+1);
							
							if((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==steam.id)||(grid[i][jp1]==neon.id)||(grid[i][jp1]==propane.id)||(grid[i][jp1]==smoke.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==nitro.id)))
							{
								grid[i][j]=empty.id;
								grid[i][jp1]=lava.id;
							}
							else if(r3==1||r3==2)
							{
								if((i<gsm1)&&(grid[ip1][j]==empty.id))
								{
									grid[i][j]=empty.id;
									grid[ip1][j]=lava.id;
								}
							}
							else if(r3==3||r3==4)
							{
								if((i>0)&&(grid[im1][j]==empty.id))
								{
									grid[i][j]=empty.id;
									grid[im1][j]=lava.id;
								}
							}
							else if(r3==10)
							{
								if(r4==1)
								{
									grid[i][j]=fire.id;
								}
							}
							else if(((j>0)&&(grid[i][jm1]==empty.id))||((j<gsm1)&&(grid[i][jp1]==empty.id)))
							{
								//lava sets fire to empty squares above and below it
								if((j>0)&&(grid[i][jm1]==empty.id))
								{
									grid[i][jm1]=fire.id;
								}
								if((j<gsm1)&&(grid[i][jp1]==empty.id))
								{
									grid[i][jp1]=fire.id;
								}
							}
							
							//lava touching water turns to rock
							if((j>0)&&(grid[i][jm1]==water.id)&&(grid[i][j]==lava.id))
							{
								// Water in any of the 8 neighbours cools the lava to rock. That
								// water becomes steam, except directly below and below-right,
								// where it is removed. Each check also needs grid[i][j] to still
								// be lava, so only the first matching neighbour, in this order, is
								// converted per pass.
								grid[i][jm1]=steam.id;
								grid[i][j]=rock.id;
								if(achievement_lava.timer==0)
								{
									achievement_lava.timer=1;
								}
							}
							if((j<gsm1)&&(grid[i][jp1]==water.id)&&(grid[i][j]==lava.id))
							{
								grid[i][jp1]=empty.id;
								grid[i][j]=rock.id;
								if(achievement_lava.timer==0)
								{
									achievement_lava.timer=1;
								}
							}
							if((i>0)&&(grid[im1][j]==water.id)&&(grid[i][j]==lava.id))
							{
								grid[im1][j]=steam.id;
								grid[i][j]=rock.id;
								if(achievement_lava.timer==0)
								{
									achievement_lava.timer=1;
								}
							}
							if((i<gsm1)&&(grid[ip1][j]==water.id)&&(grid[i][j]==lava.id))
							{
								grid[ip1][j]=steam.id;
								grid[i][j]=rock.id;
								if(achievement_lava.timer==0)
								{
									achievement_lava.timer=1;
								}
							}
							if((i>0)&&(j>0)&&(grid[im1][jm1]==water.id)&&(grid[i][j]==lava.id))
							{
								grid[im1][jm1]=steam.id;
								grid[i][j]=rock.id;
								if(achievement_lava.timer==0)
								{
									achievement_lava.timer=1;
								}
							}
							if((i<gsm1)&&(j>0)&&(grid[ip1][jm1]==water.id)&&(grid[i][j]==lava.id))
							{
								grid[ip1][jm1]=steam.id;
								grid[i][j]=rock.id;
								if(achievement_lava.timer==0)
								{
									achievement_lava.timer=1;
								}
							}
							if((i>0)&&(j<gsm1)&&(grid[im1][jp1]==water.id)&&(grid[i][j]==lava.id))
							{
								grid[im1][jp1]=steam.id;
								grid[i][j]=rock.id;
								if(achievement_lava.timer==0)
								{
									achievement_lava.timer=1;
								}
							}
							if((i<gsm1)&&(j<gsm1)&&(grid[ip1][jp1]==water.id)&&(grid[i][j]==lava.id))
							{
								grid[ip1][jp1]=empty.id;
								grid[i][j]=rock.id;
								if(achievement_lava.timer==0)
								{
									achievement_lava.timer=1;
								}
							}
						}
					}//lava movement
					else if(grid[i][j]==plant.id)
					{
						// r27 runs 1 to 18. A plant touching plague stages 1 to 4 becomes plague
						// when r27 is 1. Otherwise vinegar within three cells pickles it when r27
						// is 3 or less, and snow or ice within three cells freezes it when r27 is
						// 1.
						int r27=(int)(Math.random() *18+1);
						if(((!touching(plant.id,plague.id,i,j))&&(!touching(plant.id,plague2.id,i,j))&&(!touching(plant.id,plague3.id,i,j))&&(!touching(plant.id,plague4.id,i,j)))||(r27!=1))
						{
							if((near(plant.id,vinegar.id,i,j))&&(r27<=3))
							{
								grid[i][j]=plant3.id;
								if(achievement_pickle.timer==0)
								{
									achievement_pickle.timer=1;
								}
							}
							else if(((near(plant.id,snow.id,i,j))||(near(plant.id,ice.id,i,j)))&&(r27==1))
							{
								grid[i][j]=plant4.id;
								if(achievement_frost.timer==0)
								{
									achievement_frost.timer=1;
								}
							}
						}
						else
						{
							grid[i][j]=plague.id;
							if(achievement_plague.timer==0)
							{
								achievement_plague.timer=1;
							}
						}
						
						//plant grows into nearby water
						int r6=(int)(Math.random() *60+1);
						// r6 runs 1 to 60. With 3 in 60 the plant grows into water directly above
						// and in both upper diagonals; only r6 = 1 also lets it grow sideways,
						// downward and into the lower diagonals, so plants spread upward through
						// water fastest.
						if(r6<=3)
						{
							if((j>0)&&(grid[i][jm1]==water.id)&&(grid[i][j]==plant.id))
							{
								grid[i][jm1]=plant.id;
								if(achievement_plant.timer==0)
								{
									achievement_plant.timer=1;
								}
							}
							if((i>0)&&(j>0)&&(grid[im1][jm1]==water.id)&&(grid[i][j]==plant.id))
							{
								grid[im1][jm1]=plant.id;
							}
							if((i<gsm1)&&(j>0)&&(grid[ip1][jm1]==water.id)&&(grid[i][j]==plant.id))
							{
								grid[ip1][jm1]=plant.id;
							}
							if(r6==1)
							{
								if((i<gsm1)&&(grid[ip1][j]==water.id)&&(grid[i][j]==plant.id))
								{
									grid[ip1][j]=plant.id;
									if(achievement_plant.timer==0)
									{
										achievement_plant.timer=1;
									}
								}
								if((i>0)&&(grid[im1][j]==water.id)&&(grid[i][j]==plant.id))
								{
									grid[im1][j]=plant.id;
									if(achievement_plant.timer==0)
									{
										achievement_plant.timer=1;
									}
								}
								if((i>0)&&(j<gsm1)&&(grid[im1][jp1]==water.id)&&(grid[i][j]==plant.id))
								{
									grid[im1][jp1]=plant.id;
								}
								if((i<gsm1)&&(j<gsm1)&&(grid[ip1][jp1]==water.id)&&(grid[i][j]==plant.id))
								{
									grid[ip1][jp1]=plant.id;
								}
								if((j<gsm1)&&(grid[i][jp1]==water.id)&&(grid[i][j]==plant.id))
								{
									grid[i][jp1]=plant.id;
									if(achievement_plant.timer==0)
									{
										achievement_plant.timer=1;
									}
								}
							}
						}
					}//plant
					else if(grid[i][j]==plant3.id)
					{
						// A pickled plant reverts to plain plant with one-in-400 chance per pass
						// once no vinegar is within three cells.
						int r27=(int)(Math.random() *400+1);
						if((r27==1)&&(!near(plant3.id,vinegar.id,i,j)))
						{
							grid[i][j]=plant.id;
						}
					}
					else if(grid[i][j]==plant4.id)
					{
						// r27 runs 1 to 600. r27 = 1 thaws the frozen plant when no ice or snow is
						// within three cells. With fire, a live coil or lava within three cells,
						// 501 to 600 melts it into water and 301 to 500 thaws it back to plant.
						int r27=(int)(Math.random() *600+1);
						if((r27==1)&&(!near(plant4.id,ice.id,i,j))&&(!near(plant4.id,snow.id,i,j)))
						{
							grid[i][j]=plant.id;
						}
						
						if((near(plant4.id,fire.id,i,j))||(near(plant4.id,fire2.id,i,j))||(near(plant4.id,fire3.id,i,j))||(near(plant4.id,fire4.id,i,j))||(near(plant4.id,energizedcoil.id,i,j))||(near(plant4.id,lava.id,i,j)))
						{
							if(r27>500)
							{
								grid[i][j]=water.id;
							}
							else if((r27>300)&&(r27<=500))
							{
								grid[i][j]=plant.id;
								if(achievement_thawed.timer==0)
								{
									achievement_thawed.timer=1;
								}
							}
						}
					}
					else if(grid[i][j]==blackhole.id)
					{
						//clear the surrounding squares
						if((j>0)&&(grid[i][jm1]!=empty.id)&&(grid[i][jm1]!=blackhole.id))
						{
							// A black hole erases every non-empty neighbour among its 8 cells
							// except other black holes, so anything pulled next to it disappears.
							grid[i][jm1]=empty.id;
						}
						if((j<gsm1)&&(grid[i][jp1]!=empty.id)&&(grid[i][jp1]!=blackhole.id))
						{
							grid[i][jp1]=empty.id;
						}
						if((i>0)&&(grid[im1][j]!=empty.id)&&(grid[im1][j]!=blackhole.id))
						{
							grid[im1][j]=empty.id;
						}
						if((i<gsm1)&&(grid[ip1][j]!=empty.id)&&(grid[ip1][j]!=blackhole.id))
						{
							grid[ip1][j]=empty.id;
						}
						if((i>0)&&(j>0)&&(grid[im1][jm1]!=empty.id)&&(grid[im1][jm1]!=blackhole.id))
						{
							grid[im1][jm1]=empty.id;
						}
						if((i<gsm1)&&(j>0)&&(grid[ip1][jm1]!=empty.id)&&(grid[ip1][jm1]!=blackhole.id))
						{
							grid[ip1][jm1]=empty.id;
						}
						if((i>0)&&(j<gsm1)&&(grid[im1][jp1]!=empty.id)&&(grid[im1][jp1]!=blackhole.id))
						{
							grid[im1][jp1]=empty.id;
						}
						if((i<gsm1)&&(j<gsm1)&&(grid[ip1][jp1]!=empty.id)&&(grid[ip1][jp1]!=blackhole.id))
						{
							grid[ip1][jp1]=empty.id;
						}
						
						// Gravity is then applied to the black hole's own cell and to each
						// in-bounds neighbour, at most nine calls, so the pull reaches several
						// cells beyond the ring just cleared.
						blackholeMetaGravity(i,j);
						if(i>0)
						{
							blackholeMetaGravity(im1,j);
						}
						if(j>0)
						{
							blackholeMetaGravity(i,jm1);
						}
						if(i<gsm1)
						{
							blackholeMetaGravity(ip1,j);
						}
						if(j<gsm1)
						{
							blackholeMetaGravity(i,jp1);
						}
						if((i>0)&&(j>0))
						{
							blackholeMetaGravity(im1,jm1);
						}
						if((i<gsm1)&&(j>0))
						{
							blackholeMetaGravity(ip1,jm1);
						}
						if((i<gsm1)&&(j<gsm1))
						{
							blackholeMetaGravity(ip1,jp1);
						}
						if((i>0)&&(j<gsm1))
						{
							blackholeMetaGravity(im1,jp1);
						}
					}//blackhole
					else if(grid[i][j]==ice.id)
					{
						//ice freezes nearby water
						int r7=(int)(Math.random() *13+1);
						// One pass in 13 the ice freezes every water cell among its 8 neighbours
						// at once; the achievement is queued on the first freeze.
						if(r7==1)
						{
							if((j>0)&&(grid[i][jm1]==water.id)&&(grid[i][j]==ice.id))
							{
								grid[i][jm1]=ice.id;
								if(achievement_ice2.timer==0)
								{
									achievement_ice2.timer=1;
								}
							}
							if((j<gsm1)&&(grid[i][jp1]==water.id)&&(grid[i][j]==ice.id))
							{
								grid[i][jp1]=ice.id;
								if(achievement_ice2.timer==0)
								{
									achievement_ice2.timer=1;
								}
							}
							if((i>0)&&(grid[im1][j]==water.id)&&(grid[i][j]==ice.id))
							{
								grid[im1][j]=ice.id;
								if(achievement_ice2.timer==0)
								{
									achievement_ice2.timer=1;
								}
							}
							if((i<gsm1)&&(grid[ip1][j]==water.id)&&(grid[i][j]==ice.id))
							{
								grid[ip1][j]=ice.id;
								if(achievement_ice2.timer==0)
								{
									achievement_ice2.timer=1;
								}
							}
							if((i>0)&&(j>0)&&(grid[im1][jm1]==water.id)&&(grid[i][j]==ice.id))
							{
								grid[im1][jm1]=ice.id;
								if(achievement_ice2.timer==0)
								{
									achievement_ice2.timer=1;
								}
							}
							if((i<gsm1)&&(j>0)&&(grid[ip1][jm1]==water.id)&&(grid[i][j]==ice.id))
							{
								grid[ip1][jm1]=ice.id;
								if(achievement_ice2.timer==0)
								{
									achievement_ice2.timer=1;
								}
							}
							if((i>0)&&(j<gsm1)&&(grid[im1][jp1]==water.id)&&(grid[i][j]==ice.id))
							{
								grid[im1][jp1]=ice.id;
								if(achievement_ice2.timer==0)
								{
									achievement_ice2.timer=1;
								}
							}
							if((i<gsm1)&&(j<gsm1)&&(grid[ip1][jp1]==water.id)&&(grid[i][j]==ice.id))
							{
								grid[ip1][jp1]=ice.id;
								if(achievement_ice2.timer==0)
								{
									achievement_ice2.timer=1;
								}
							}
						}
						
						//ice melts near heat
						if((near(ice.id,fire.id,i,j))||(near(ice.id,fire2.id,i,j))||(near(ice.id,fire3.id,i,j))||(near(ice.id,fire4.id,i,j))||(near(ice.id,lava.id,i,j))||(touching(ice.id,smoke.id,i,j))||(near(ice.id,energizedcoil.id,i,j)))
						{
							// Fire of any stage, lava or a live coil within three cells, or smoke
							// among the 8 neighbours, melts the ice into water on this pass.
							grid[i][j]=water.id;
							if(achievement_ice.timer==0)
							{
								achievement_ice.timer=1;
							}
						}
					}//ice
					else if(grid[i][j]==water.id)
					{
						if(achievement_water.timer==0)
						{
							achievement_water.timer=1;
						}
						
						// aqualucent runs before the water's own rules; if it moved the water, the
						// evaporation and flow checks below are skipped because the cell no longer
						// holds water.
						aqualucent(water.id, i, j);
						
						if(grid[i][j]==water.id)
						{
							//evaporation
							if((verynear(water.id,fire.id,i,j))||(verynear(water.id,fire2.id,i,j))||(verynear(water.id,fire3.id,i,j))||(verynear(water.id,fire4.id,i,j))||(near(water.id,energizedcoil.id,i,j)))
							{
								// Fire within two cells or a live coil within three cells makes
								// the water boil, turning it into steam with one-in-two chance per
								// pass; a coil doing it also queues the Kettle achievement.
								if((near(water.id,energizedcoil.id,i,j))&&(achievement_boil.timer==0))
								{
									achievement_boil.timer=1;
								}
								
								if(((int)(Math.random() *2+1))==1)
								{
									grid[i][j]=steam.id;
								}
								
								if(achievement_evaporation.timer==0)
								{
									achievement_evaporation.timer=1;
								}
							}
							
							if(grid[i][j]==water.id)
							{
								// r is 1 or 2. Water falls first, swapping with oil, nitro or
								// gasoline below so it sinks beneath them; otherwise it steps
								// right (1) or left (2) into empty space or into those same
								// liquids, again swapping.
								int r=(int)(Math.random() *2+1);
								if ((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==gasoline.id)))
								{
									if(grid[i][jp1]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][jp1]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[i][jp1]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[i][jp1]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									grid[i][jp1]=water.id;
								}
								else if(r==1) //if prob
								{
									if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==oil.id)||(grid[ip1][j]==nitro.id)||(grid[ip1][j]==gasoline.id)))  //  if right is empty
									{
										if(grid[ip1][j]==empty.id)
										{
											grid[i][j]=empty.id;
										}
										else if (grid[ip1][j]==oil.id)
										{
											grid[i][j]=oil.id;
										}
										else if (grid[ip1][j]==nitro.id)
										{
											grid[i][j]=nitro.id;
										}
										else if(grid[ip1][j]==gasoline.id)
										{
											grid[i][j]=gasoline.id;
										}
										grid[ip1][j]=water.id;
									}
								}
								else if(r==2)
								{
									if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==oil.id)||(grid[im1][j]==nitro.id)||(grid[im1][j]==gasoline.id)))  //  if left is empty
									{
										if(grid[im1][j]==empty.id)
										{
											grid[i][j]=empty.id;
										}
										else if(grid[im1][j]==oil.id)
										{
											grid[i][j]=oil.id;
										}
										else if(grid[im1][j]==nitro.id)
										{
											grid[i][j]=nitro.id;
										}
										else if(grid[im1][j]==gasoline.id)
										{
											grid[i][j]=gasoline.id;
										}
										grid[im1][j]=water.id;
									}
								}
							}
						}
					}//water movement
					else if(grid[i][j]==chargedwater.id)
					{
						aqualucent(chargedwater.id, i, j);
						
						if(grid[i][j]==chargedwater.id)
						{
							// Charged water next to fire within two cells turns to steam with
							// one-in-two chance; it has no coil rule. Its flow below uses the same
							// pattern as plain water, swapping with oil, nitro and gasoline.
							if(((verynear(chargedwater.id,fire.id,i,j))||(verynear(chargedwater.id,fire2.id,i,j))||(verynear(chargedwater.id,fire3.id,i,j))||(verynear(chargedwater.id,fire4.id,i,j)))&&(((int)(Math.random() *2+1))==1))
							{
								grid[i][j]=steam.id;
							}
							
							int r=(int)(Math.random() *2+1);
							if ((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==gasoline.id)))
							{
								if(grid[i][jp1]==empty.id)
								{
									grid[i][j]=empty.id;
								}
								else if(grid[i][jp1]==nitro.id)
								{
									grid[i][j]=nitro.id;
								}
								else if(grid[i][jp1]==gasoline.id)
								{
									grid[i][j]=gasoline.id;
								}
								else if(grid[i][jp1]==oil.id)
								{
									grid[i][j]=oil.id;
								}
								grid[i][jp1]=chargedwater.id;
							}
							else if(r==1) //if prob
							{
								if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==oil.id)||(grid[ip1][j]==nitro.id)||(grid[ip1][j]==gasoline.id)))  //  if right is empty
								{
									if(grid[ip1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if (grid[ip1][j]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if (grid[ip1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[ip1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									grid[ip1][j]=chargedwater.id;
								}
							}
							else if(r==2)
							{
								if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==oil.id)||(grid[im1][j]==nitro.id)||(grid[im1][j]==gasoline.id)))  //  if left is empty
								{
									if(grid[im1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[im1][j]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if(grid[im1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[im1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									grid[im1][j]=chargedwater.id;
								}
							}
						}
					}//chargedwater movement
					else if((grid[i][j]==dirt.id))
					{
						int r;
						// r runs 1 to 30; dirt within three cells of water turns into mud when r
						// is below 15, which is 14 times in 30.
						r =(int)(Math.random() *30+1);
						if(r<15&&near(dirt.id,water.id,i,j))
						{
							grid[i][j]=mud.id;
						}
						
						if(grid[i][j]==dirt.id)
						{
							// Dirt falls into empty space or swaps with oil, nitro, gasoline or
							// water below, so it sinks through them. Otherwise r of 1 or 2 steps
							// sideways, and 3 to 30 try to sink through the wider list of fluids
							// and gases below.
							if ((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==water.id)))
							{
								if(grid[i][jp1]==empty.id)
								{
									grid[i][j]=empty.id;
								}
								else if(grid[i][jp1]==nitro.id)
								{
									grid[i][j]=nitro.id;
								}
								else if(grid[i][jp1]==gasoline.id)
								{
									grid[i][j]=gasoline.id;
								}
								else if(grid[i][jp1]==oil.id)
								{
									grid[i][j]=oil.id;
								}
								else if(grid[i][jp1]==water.id)
								{
									grid[i][j]=water.id;
								}
								grid[i][jp1]=dirt.id;
							}
							else if(r==1) //if prob
							{
								if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==oil.id)||(grid[ip1][j]==nitro.id)||(grid[ip1][j]==gasoline.id)||(grid[i][jp1]==water.id)))  //  if right is empty
								{
									if(grid[ip1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if (grid[ip1][j]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if (grid[ip1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[ip1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[ip1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									grid[ip1][j]=dirt.id;
								}
							}
							else if(r==2)
							{
								
								if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==oil.id)||(grid[im1][j]==nitro.id)||(grid[im1][j]==gasoline.id)||(grid[i][jp1]==water.id)))  //  if left is empty
								{
									if(grid[im1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[im1][j]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if(grid[im1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[im1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[im1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									grid[im1][j]=dirt.id;
								}
							}
							else
							{
								if ((grid[i][j]==dirt.id)&&(j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==water.id)||(grid[i][jp1]==steam.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==lava.id)||(grid[i][jp1]==neon.id)||(grid[i][jp1]==propane.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==potassium.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==smoke.id)||(grid[i][jp1]==hydrogen.id)||(grid[i][jp1]==radon.id)||(grid[i][jp1]==vinegar.id)))  //  if floating element is at j below dirt and is a liquid or empty
								{
									if (grid[i][jp1]==water.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[i][jp1]==steam.id)
									{
										grid[i][j]=steam.id;
									}
									else if(grid[i][jp1]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if (grid[i][jp1]==lava.id)
									{
										grid[i][j]=lava.id;
									}
									else if(grid[i][jp1]==neon.id)
									{
										grid[i][j]=neon.id;
									}
									else if(grid[i][jp1]==propane.id)
									{
										grid[i][j]=propane.id;
									}
									else if(grid[i][jp1]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[i][jp1]==potassium.id)
									{
										grid[i][j]=potassium.id;
									}
									else if(grid[i][jp1]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[i][jp1]==smoke.id)
									{
										grid[i][j]=smoke.id;
									}
									else if(grid[i][jp1]==hydrogen.id)
									{
										grid[i][j]=hydrogen.id;
									}
									else if(grid[i][jp1]==radon.id)
									{
										grid[i][j]=radon.id;
									}
									else if(grid[i][jp1]==vinegar.id)
									{
										grid[i][j]=vinegar.id;
									}
									else
									{
										grid[i][j]=empty.id;
									}
									grid[i][jp1]=dirt.id;
								}
							}
						}
					}//earth movement
					else if(grid[i][j]==mud.id)
					{
						aqualucent(mud.id, i, j);
						
						if(grid[i][j]==mud.id)
						{
							if(achievement_mud.timer==0)
							{
								achievement_mud.timer=1;
							}
							
							int r;
							// r (1 to 7) picks movement: 1 steps right, 2 steps left, the rest try
							// to sink. r2 (1 to 70) dries the mud back into dirt when it is 1 and
							// no water is within three cells.
							r =(int)(Math.random() *7+1);
							int r2;
							r2 =(int)(Math.random() *70+1);
							
							if((!near(mud.id,water.id,i,j))&&(r2==1))
							{
								grid[i][j]=dirt.id;
							}
							
							if ((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==water.id)))
							{
								if(grid[i][jp1]==empty.id)
								{
									grid[i][j]=empty.id;
								}
								else if(grid[i][jp1]==nitro.id)
								{
									grid[i][j]=nitro.id;
								}
								else if(grid[i][jp1]==gasoline.id)
								{
									grid[i][j]=gasoline.id;
								}
								else if(grid[i][jp1]==oil.id)
								{
									grid[i][j]=oil.id;
								}
								else if(grid[i][jp1]==water.id)
								{
									grid[i][j]=water.id;
								}
								grid[i][jp1]=mud.id;
							}
							else if(r==1) //if prob
							{
								if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==oil.id)||(grid[ip1][j]==nitro.id)||(grid[ip1][j]==gasoline.id)||(grid[ip1][j]==water.id)))  //  if right is empty
								{
									if(grid[ip1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if (grid[ip1][j]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if (grid[ip1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[ip1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[ip1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									grid[ip1][j]=mud.id;
								}
							}
							else if(r==2)
							{
								
								if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==oil.id)||(grid[im1][j]==nitro.id)||(grid[im1][j]==gasoline.id)||(grid[im1][j]==water.id)))  //  if left is empty
								{
									if(grid[im1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[im1][j]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if(grid[im1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[im1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[im1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									grid[im1][j]=mud.id;
								}
							}
							else
							{
								if ((grid[i][j]==mud.id)&&(j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==water.id)||(grid[i][jp1]==steam.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==lava.id)||(grid[i][jp1]==neon.id)||(grid[i][jp1]==propane.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==potassium.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==smoke.id)||(grid[i][jp1]==hydrogen.id)||(grid[i][jp1]==radon.id)||(grid[i][jp1]==vinegar.id)))  //  if floating element is at j below mud and is a liquid or empty
								{
									if (grid[i][jp1]==water.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[i][jp1]==steam.id)
									{
										grid[i][j]=steam.id;
									}
									else if(grid[i][jp1]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if (grid[i][jp1]==lava.id)
									{
										grid[i][j]=lava.id;
									}
									else if(grid[i][jp1]==neon.id)
									{
										grid[i][j]=neon.id;
									}
									else if(grid[i][jp1]==propane.id)
									{
										grid[i][j]=propane.id;
									}
									else if(grid[i][jp1]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[i][jp1]==potassium.id)
									{
										grid[i][j]=potassium.id;
									}
									else if(grid[i][jp1]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[i][jp1]==smoke.id)
									{
										grid[i][j]=smoke.id;
									}
									else if(grid[i][jp1]==hydrogen.id)
									{
										grid[i][j]=hydrogen.id;
									}
									else if(grid[i][jp1]==radon.id)
									{
										grid[i][j]=radon.id;
									}
									else if(grid[i][jp1]==vinegar.id)
									{
										grid[i][j]=vinegar.id;
									}
									else
									{
										grid[i][j]=empty.id;
									}
									grid[i][jp1]=mud.id;
								}
							}
						}
					}//mud movement
					
					else if(grid[i][j]==rock.id) //rock movement
					{
						if(grid[i][j]==rock.id)
						{
							
							// Rock moves like dirt but with r running 1 to 120, so after falling
							// it steps sideways only 2 times in 120 and otherwise tries to sink
							// through fluids.
							int r=(int)(Math.random() *120+1);
							if ((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==water.id)))
							{
								if(grid[i][jp1]==empty.id)
								{
									grid[i][j]=empty.id;
								}
								else if(grid[i][jp1]==nitro.id)
								{
									grid[i][j]=nitro.id;
								}
								else if(grid[i][jp1]==gasoline.id)
								{
									grid[i][j]=gasoline.id;
								}
								else if(grid[i][jp1]==oil.id)
								{
									grid[i][j]=oil.id;
								}
								else if(grid[i][jp1]==water.id)
								{
									grid[i][j]=water.id;
								}
								grid[i][jp1]=rock.id;
							}
							else if(r==1) //if prob
							{
								if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==oil.id)||(grid[ip1][j]==nitro.id)||(grid[ip1][j]==gasoline.id)||(grid[i][jp1]==water.id)))  //  if right is empty
								{
									if(grid[ip1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if (grid[ip1][j]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if (grid[ip1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[ip1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[ip1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									grid[ip1][j]=rock.id;
								}
							}
							else if(r==2)
							{
								
								if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==oil.id)||(grid[im1][j]==nitro.id)||(grid[im1][j]==gasoline.id)||(grid[i][jp1]==water.id)))  //  if left is empty
								{
									if(grid[im1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[im1][j]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if(grid[im1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[im1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[im1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									grid[im1][j]=rock.id;
								}
							}
							else
							{
								if ((grid[i][j]==rock.id)&&(j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==water.id)||(grid[i][jp1]==steam.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==lava.id)||(grid[i][jp1]==neon.id)||(grid[i][jp1]==propane.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==potassium.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==smoke.id)||(grid[i][jp1]==hydrogen.id)||(grid[i][jp1]==radon.id)||(grid[i][jp1]==vinegar.id)))  //  if floating element is at j below rock and is a liquid or empty
								{
									if (grid[i][jp1]==water.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[i][jp1]==steam.id)
									{
										grid[i][j]=steam.id;
									}
									else if(grid[i][jp1]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if (grid[i][jp1]==lava.id)
									{
										grid[i][j]=lava.id;
									}
									else if(grid[i][jp1]==neon.id)
									{
										grid[i][j]=neon.id;
									}
									else if(grid[i][jp1]==propane.id)
									{
										grid[i][j]=propane.id;
									}
									else if(grid[i][jp1]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[i][jp1]==potassium.id)
									{
										grid[i][j]=potassium.id;
									}
									else if(grid[i][jp1]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[i][jp1]==smoke.id)
									{
										grid[i][j]=smoke.id;
									}
									else if(grid[i][jp1]==hydrogen.id)
									{
										grid[i][j]=hydrogen.id;
									}
									else if(grid[i][jp1]==radon.id)
									{
										grid[i][j]=radon.id;
									}
									else if(grid[i][jp1]==vinegar.id)
									{
										grid[i][j]=vinegar.id;
									}
									else
									{
										grid[i][j]=empty.id;
									}
									grid[i][jp1]=rock.id;
								}
							}
						}
					}//rock movement
				}
					
				
				//else grid square is empty
			} //for j
			
		} //for i
		
		// rules2 runs after this pass, on the grid exactly as rules left it, and fills the
		// per-column empty counts that the next frame's draw reads.
		rules2();
		
		
		// n2count and firecount were filled during both passes of this frame, so the thresholds
		// apply to a single frame's activity.
		if(n2count>280&&achievement_bigboom.timer==0)
		{
			achievement_bigboom.timer=1;
		}
		if(firecount>2100&&achievement_inferno.timer==0)
		{
			achievement_inferno.timer=1;
		}
		
	}

    //checks reactions between every two elements
    public void rules2() {
        //update grid
        for (int i = 0; i < gs; i++) {
            // Second pass, with i and j ascending, so a cell moved up into row j - 1 has already
            // been visited and is not moved again this pass; this is where fire, steam, smoke,
            // neon, radon and propane rise. Empty cells are counted per column into grid[i][gs].
            for (int j = 0; j < gs; j++) {
                if (grid[i][j] != empty.id) {
                    int im1 = i - 1;
                    int ip1 = i + 1;
                    int jm1 = j - 1;
                    int jp1 = j + 1;
                    // Fire stages: stage 4 may leave smoke above, stages 2 to 4 go out when
                    // anything covers them, and any stage on the top row goes out.
                    if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                        //checks if smoke should be created from the stage 4 of the fire
                        int r4 = (int)(Math.random() * 10 + 1);
                        // With one-in-ten chance a stage 4 flame puts smoke into the cell above,
                        // whatever that cell held; the next check then puts the flame out because
                        // its top is covered.
                        if (r4 == 1 && grid[i][j] == fire4.id && j > 0) {
                            grid[i][jm1] = smoke.id;
                        }
                        //checks if the current dying fire tile should be destroyed because something is on top of it
                        if ((grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) && j > 0 && grid[i][jm1] != empty.id) {
                            // A dying flame that has anything above it is removed at once, so only
                            // stage 1 fire can sit under other material.
                            grid[i][j] = empty.id;
                        }
                        //fire should always go out if at 0, since smoke will not be created
                        if (j == 0 && (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id)) {
                            grid[i][j] = empty.id;
                        }
                        //if the fire is stage 1, then create stage 2 fire in the empty space above
                        if (grid[i][j] == fire.id) {
                            // A stage 1 fire with empty space above turns both itself and that
                            // space into stage 2, so every fresh flame grows upward; stages 1 to 3
                            // each add one to firecount for the Inferno check.
                            firecount++;
                            if (j > 0) {
                                if (grid[i][jm1] == empty.id) {
                                    grid[i][j] = fire2.id;
                                    grid[i][jm1] = fire2.id;
                                }
                            }
                        }
                        //if the fire is stage 2, one in 3 chance to turn to stage 3 fire
                        if (grid[i][j] == fire2.id) {
                            firecount++;
                            //gets a random number between 1 and 3
                            int r = (int)(Math.random() * 3 + 1);
                            // One pass in three, a stage 2 flame with empty space above moves up
                            // one cell and becomes stage 3; stage 3 does the same into stage 4,
                            // and stage 4 goes out with the same chance. A flame therefore climbs
                            // and fades over several frames.
                            if (r == 1) {
                                if (j > 0 && grid[i][jm1] == empty.id) {
                                    grid[i][j] = empty.id;
                                    grid[i][jm1] = fire3.id;
                                }
                            }
                        }
                        //if the fire is stage 3, one in 3 chance to turn to stage 4 fire
                        if (grid[i][j] == fire3.id) {
                            firecount++;
                            //gets a random number between 1 and 3
                            int r = (int)(Math.random() * 3 + 1);
                            if (r == 1) {
                                if (j > 0 && grid[i][jm1] == empty.id) {
                                    grid[i][j] = empty.id;
                                    grid[i][jm1] = fire4.id;
                                }
                            }
                        }
                        // if the fire is stage 4, one in 3 chance for the fire to go out
                        if (grid[i][j] == fire4.id) {
                            int r = (int)(Math.random() * 3 + 1);
                            if (r == 1) {
                                if (j > 0 && grid[i][jm1] == empty.id) {
                                    grid[i][j] = empty.id;
                                }
                            }
                        }
                    }

                    //igniting tiles (fire, electricity, lava...) are handled in the else branch below
                    if (grid[i][j] != fire.id && grid[i][j] != fire2.id && grid[i][j] != fire3.id && grid[i][j] != fire4.id && grid[i][j] != electricity.id && grid[i][j] != chargedmetal.id && grid[i][j] != chargedwater.id && grid[i][j] != lava.id && grid[i][j] != energizedcoil.id) {
                        // Only the four gases, lit neon and radon have rules in this non-igniting
                        // branch; every other non-empty cell that is not an igniter passes through
                        // unchanged.
                        if (grid[i][j] == steam.id) {
                            //r picks left or right movement
                            int r = (int)(Math.random() * 2 + 1);
                            //dissipation to air/turning to water
                            int r2 = (int)(Math.random() * 600 + 1);
                            // r2 runs 1 to 600: 1 to 5, one in 120, dissipates the steam and 6
                            // condenses it into water, which also queues the condensation
                            // achievement.
                            if (r2 <= 5) {
                                grid[i][j] = empty.id;
                            }

                            else if (r2 == 6) {
                                grid[i][j] = water.id;
                                if (achievement_steam.timer == 0) {
                                    achievement_steam.timer = 1;
                                }
                            }
                            if (grid[i][j] == steam.id) {
                                // aerolucent runs before the steam rises; if it moved the steam
                                // the checks below see a different cell and skip it.
                                aerolucent(steam.id, i, j);
                            }
                            if (grid[i][j] == steam.id) {
                                //float up
                                if (j > 0) {
                                    // Steam rises by swapping with empty space or any of the
                                    // listed liquids and gases above; when something else blocks
                                    // it, r moves it sideways only into empty, neon, propane or
                                    // radon, again swapping.
                                    if (grid[i][jm1] == empty.id || grid[i][jm1] == water.id || grid[i][jm1] == oil.id || grid[i][jm1] == neon.id || grid[i][jm1] == propane.id || grid[i][jm1] == gasoline.id || grid[i][jm1] == radon.id || grid[i][jm1] == vinegar.id || grid[i][jm1] == nitro.id) {
                                        if (grid[i][jm1] == water.id) {
                                            grid[i][j] = water.id;
                                        }
                                        else if (grid[i][jm1] == neon.id) {
                                            grid[i][j] = neon.id; //converts the tile into neon
                                        }
                                        else if (grid[i][jm1] == propane.id) {
                                            grid[i][j] = propane.id; //converts the tile into propane
                                        }
                                        else if (grid[i][jm1] == gasoline.id) {
                                            grid[i][j] = gasoline.id; //converts the tile into gasoline
                                        }
                                        else if (grid[i][jm1] == nitro.id) {
                                            grid[i][j] = nitro.id; //converts the tile into nitro
                                        }
                                        else if (grid[i][jm1] == oil.id) {
                                            grid[i][j] = oil.id;
                                        }
                                        else if (grid[i][jm1] == radon.id) {
                                            grid[i][j] = radon.id; //converts the tile into radon
                                        }
                                        else if (grid[i][jm1] == vinegar.id) {
                                            grid[i][j] = vinegar.id; //converts the tile into vinegar
                                        }
                                        else {
                                            grid[i][j] = empty.id;
                                        }
                                        grid[i][jm1] = steam.id;
                                    }
                                    else {
                                        //move left or right
                                        if (r == 1) {
                                            if (i < gsm1) {
                                                if (grid[ip1][j] == empty.id || grid[ip1][j] == neon.id || grid[ip1][j] == propane.id || grid[ip1][j] == radon.id) {
                                                    if (grid[ip1][j] == empty.id) {
                                                        grid[i][j] = empty.id;
                                                    }
                                                    else if (grid[ip1][j] == neon.id) {
                                                        grid[i][j] = neon.id; //converts the tile into neon
                                                    }
                                                    else if (grid[ip1][j] == propane.id) {
                                                        grid[i][j] = propane.id; //converts the tile into propane
                                                    }
                                                    else if (grid[ip1][j] == radon.id) {
                                                        grid[i][j] = radon.id; //converts the tile into radon
                                                    }
                                                    grid[ip1][j] = steam.id;
                                                }
                                            }
                                        }
                                        else if (r == 2) {
                                            if (i > 0) {
                                                if (grid[im1][j] == empty.id || grid[im1][j] == neon.id || grid[im1][j] == propane.id || grid[im1][j] == radon.id) {
                                                    if (grid[im1][j] == empty.id) {
                                                        grid[i][j] = empty.id;
                                                    }
                                                    else if (grid[im1][j] == neon.id) {
                                                        grid[i][j] = neon.id; //converts the tile into neon
                                                    }
                                                    else if (grid[im1][j] == propane.id) {
                                                        grid[i][j] = propane.id; //converts the tile into propane
                                                    }
                                                    else if (grid[im1][j] == radon.id) {
                                                        grid[i][j] = radon.id; //converts the tile into radon
                                                    }
                                                    grid[im1][j] = steam.id;
                                                }
                                            }
                                        }
                                    }
                                }
                                //if 0 on y axis, move left or right
                                else {
                                    //move left or right
                                    if (r == 1) {
                                        if (i < gsm1) {
                                            if (grid[ip1][j] == empty.id || grid[ip1][j] == neon.id || grid[ip1][j] == propane.id || grid[ip1][j] == radon.id) {
                                                if (grid[ip1][j] == empty.id) {
                                                    grid[i][j] = empty.id;
                                                }
                                                else if (grid[ip1][j] == neon.id) {
                                                    grid[i][j] = neon.id; //converts the tile into neon
                                                }
                                                else if (grid[ip1][j] == propane.id) {
                                                    grid[i][j] = propane.id; //converts the tile into propane
                                                }
                                                else if (grid[ip1][j] == radon.id) {
                                                    grid[i][j] = radon.id; //converts the tile into radon
                                                }
                                                grid[ip1][j] = steam.id;
                                            }
                                        }
                                    }
                                    else if (r == 2) {
                                        if (i > 0) {
                                            if (grid[im1][j] == empty.id || grid[im1][j] == neon.id || grid[im1][j] == propane.id || grid[im1][j] == radon.id) {
                                                if (grid[im1][j] == empty.id) {
                                                    grid[i][j] = empty.id;
                                                }
                                                else if (grid[im1][j] == neon.id) {
                                                    grid[i][j] = neon.id; //converts the tile into neon
                                                }
                                                else if (grid[im1][j] == propane.id) {
                                                    grid[i][j] = propane.id; //converts the tile into propane
                                                }
                                                else if (grid[im1][j] == radon.id) {
                                                    grid[i][j] = radon.id; //converts the tile into radon
                                                }
                                                grid[im1][j] = steam.id;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else if (grid[i][j] == smoke.id) {
                            // Smoke passes upward through aerolucent like the other gases before
                            // its own rules run.
                            aerolucent(smoke.id, i, j);
                            if (grid[i][j] == smoke.id) {
                                //random left or right drift
                                int r2 = (int)(Math.random() * 2 + 1);
                                //a one in 10 chance for smoke to disappear
                                int r3 = (int)(Math.random() * 10 + 1);
                                //extinguishes smoke when touching other elements
                                int [] e_list = {water.id, metal.id, rock.id, steam.id, oil.id, electricity.id, acid.id, lava.id, fuse.id, plant.id, glass.id, ice.id, neon.id, propane.id, nitro.id, potassium.id, uranium.id, generator.id, gasoline.id, c4.id, chargedmetal.id, plastic.id, voltpump.id, energizedpump.id, snow.id, wood.id, crystal.id, chargedwater.id, aqualucent.id, aerolucent.id, dirt.id, mud.id, torch.id, hydrogen.id, turbine.id, turbine2.id, concrete.id, heatingcoil.id, energizedcoil.id, bakingsoda.id, vinegar.id, radon.id, plant3.id, plant4.id, meltedplastic.id};
                                // Smoke touching any of these 45 ids among its 8 neighbours is
                                // removed, so smoke survives mainly in open air or next to fire
                                // and other smoke.
                                for(int k = 0; k < e_list.length; k++){
                                    if (touching(smoke.id, e_list[k], i, j)) {
                                        grid[i][j] = empty.id;
                                    }
                                }
                                if (r3 == 1 && grid[i][j] == smoke.id) {
                                    grid[i][j] = empty.id;
                                }
                                // Surviving smoke rises into empty space above. Only smoke that
                                // could not rise reaches the diagonal drift, which writes smoke
                                // into an empty upper diagonal and empties the cell above, leaving
                                // the original smoke cell in place.
                                if (j > 0 && grid[i][jm1] == empty.id && grid[i][j] == smoke.id) {
                                    grid[i][j] = empty.id;
                                    grid[i][jm1] = smoke.id;
                                }
                                if (r2 == 1 && j > 0) {
                                    if (i < gsm1 && grid[ip1][jm1] == empty.id && grid[i][j] == smoke.id) {
                                        //clears the tile above before placing smoke on the diagonal tile
                                        if (grid[ip1][jm1] == empty.id) {
                                            grid[i][jm1] = empty.id;
                                        }
                                        grid[ip1][jm1] = smoke.id;
                                    }
                                }
                                else if (r2 == 2 && j > 0) {
                                    if (i > 0 && grid[im1][jm1] == empty.id && grid[i][j] == smoke.id) {
                                        if (grid[im1][jm1] == empty.id) {
                                            grid[i][jm1] = empty.id;
                                        }
                                        grid[im1][jm1] = smoke.id;
                                    }
                                }
                            }
                        }
                        else if (grid[i][j] == neon.id) {
                            aerolucent(neon.id, i, j);
                            if (grid[i][j] == neon.id) {
                                // Neon within three cells of charged metal lights up as neon2,
                                // which does not move and turns back into neon once no charged
                                // metal is within three cells.
                                if (near(neon.id, chargedmetal.id, i, j)) {
                                    grid[i][j] = neon2.id; 
                                }
                                //r picks left or right movement
                                int r = (int)(Math.random() * 2 + 1);
                                //one in 4 chance to float up
                                int r2 = (int)(Math.random() * 4 + 1);
                                //float up if possible
                                if (j > 0) {
                                    // Neon rises only one pass in four, swapping with the listed
                                    // cells above; when something else blocks it, it moves
                                    // sideways into empty space, steam or propane.
                                    if (grid[i][jm1] == empty.id || grid[i][jm1] == water.id || grid[i][jm1] == oil.id || grid[i][jm1] == propane.id|| grid[i][jm1] == nitro.id || grid[i][jm1] == gasoline.id || grid[i][jm1] == radon.id || grid[i][jm1] == vinegar.id) {
                                        if (r2 == 1) {
                                            if (grid[i][jm1] == water.id) {
                                                grid[i][j] = water.id;
                                            }
                                            else if (grid[i][jm1] == nitro.id) {
                                                grid[i][j] = nitro.id; //converts the tile into nitro
                                            }
                                            else if (grid[i][jm1] == propane.id) {
                                                grid[i][j] = propane.id; //converts the tile into propane
                                            }
                                            else if (grid[i][jm1] == gasoline.id) {
                                                grid[i][j] = gasoline.id; //converts the tile into gasoline
                                            }
                                            else if (grid[i][jm1] == oil.id) {
                                                grid[i][j] = oil.id;
                                            }
                                            else if (grid[i][jm1] == radon.id) {
                                                grid[i][j] = radon.id; //converts the tile into radon
                                            }
                                            else if (grid[i][jm1] == vinegar.id) {
                                                grid[i][j] = vinegar.id; //converts the tile into vinegar
                                            }
                                            else {
                                                grid[i][j] = empty.id;
                                            }
                                            grid[i][jm1] = neon.id;
                                        }
                                    }
                                    else {
                                        //move left or right
                                        if (r == 1) {
                                            if (i < gsm1) {
                                                if (grid[ip1][j] == empty.id || grid[ip1][j] == steam.id || grid[ip1][j] == propane.id) {
                                                    if (grid[ip1][j] == empty.id) {
                                                        grid[i][j] = empty.id;
                                                    }
                                                    else if (grid[ip1][j] == steam.id) {
                                                        grid[i][j] = steam.id; //converts the tile into steam
                                                    }
                                                    else if (grid[ip1][j] == propane.id) {
                                                        grid[i][j] = propane.id; //converts the tile into propane
                                                    }
                                                    grid[ip1][j] = neon.id;
                                                }
                                            }
                                        }
                                        else if (r == 2) {
                                            if (i > 0) {
                                                if (grid[im1][j] == empty.id || grid[im1][j] == steam.id || grid[im1][j] == propane.id) {
                                                    if (grid[im1][j] == empty.id) {
                                                        grid[i][j] = empty.id;
                                                    }
                                                    else if (grid[im1][j] == steam.id) {
                                                        grid[i][j] = steam.id; //converts the tile into steam
                                                    }
                                                    else if (grid[im1][j] == propane.id) {
                                                        grid[i][j] = propane.id; //converts the tile into propane
                                                    }
                                                    grid[im1][j] = neon.id;
                                                }
                                            }
                                        }
                                    }
                                }
                                //if 0 on y axis, move left or right
                                else {
                                    //move left or right
                                    if (r == 1) {
                                        if (i < gsm1) {
                                            if (grid[ip1][j] == empty.id || grid[ip1][j] == steam.id || grid[ip1][j] == propane.id) {
                                                if (grid[ip1][j] == empty.id) {
                                                    grid[i][j] = empty.id;
                                                }
                                                else if (grid[ip1][j] == steam.id) {
                                                    grid[i][j] = steam.id; //converts the tile into steam
                                                }
                                                else if (grid[ip1][j] == propane.id) {
                                                    grid[i][j] = propane.id; //converts the tile into propane
                                                }
                                                grid[ip1][j] = neon.id;
                                            }
                                        }
                                    }
                                    else if (r == 2) {
                                        if (i > 0) {
                                            if (grid[im1][j] == empty.id || grid[im1][j] == steam.id || grid[im1][j] == propane.id) {
                                                if (grid[im1][j] == empty.id) {
                                                    grid[i][j] = empty.id;
                                                }
                                                else if (grid[im1][j] == steam.id) {
                                                    grid[i][j] = steam.id; //converts the tile into steam
                                                }
                                                else if (grid[im1][j] == propane.id) {
                                                    grid[i][j] = propane.id; //converts the tile into propane
                                                }
                                                grid[im1][j] = neon.id;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else if (grid[i][j] == neon2.id) {
                            // Lit neon is drawn with a pink glow by update and also queues the
                            // neon light achievement there.
                            if (!near(neon2.id, chargedmetal.id, i, j)) {
                                grid[i][j] = neon.id; 
                            }
                        }
                        else if (grid[i][j] == radon.id) {
                            aerolucent(radon.id, i, j);
                            if (grid[i][j] == radon.id) {
                                //r picks left or right movement
                                int r = (int)(Math.random() * 2 + 1);
                                //one in 12 chance to float up
                                int r2 = (int)(Math.random() * 12 + 1);
                                //one in 6000 chance to spontaneously become rock
                                int r3 = (int)(Math.random() * 6000 + 1);
                                // r3 runs 1 to 6000: 1 turns radon into rock, and 2 or 3 make it
                                // vanish unless it touches uranium. Radon rises one pass in 12
                                // (r2), swapping with the listed cells above, including uranium.
                                if (r3 == 1) {
                                    grid[i][j] = rock.id;
                                    if (achievement_uranium.timer == 0) {
                                        achievement_uranium.timer = 1;
                                    }
                                }
                                else if (r3 == 2 || r3 == 3) {
                                    if (!touching(radon.id, uranium.id, i, j)) {
                                        grid[i][j] = empty.id;
                                    }
                                }
                                if (grid[i][j] == radon.id) {
                                    //float up if possible
                                    if (j > 0) {
                                        if (grid[i][jm1] == empty.id || grid[i][jm1] == water.id || grid[i][jm1] == oil.id || grid[i][jm1] == propane.id || grid[i][jm1] == nitro.id || grid[i][jm1] == gasoline.id || grid[i][jm1] == uranium.id || grid[i][jm1] == vinegar.id) {
                                            if (r2 == 1) {
                                                if (grid[i][jm1] == water.id) {
                                                    grid[i][j] = water.id;
                                                }
                                                else if (grid[i][jm1] == nitro.id) {
                                                    grid[i][j] = nitro.id; //converts the tile into nitro
                                                }
                                                else if (grid[i][jm1] == propane.id) {
                                                    grid[i][j] = propane.id; //converts the tile into propane
                                                }
                                                else if (grid[i][jm1] == gasoline.id) {
                                                    grid[i][j] = gasoline.id; //converts the tile into gasoline
                                                }
                                                else if (grid[i][jm1] == oil.id) {
                                                    grid[i][j] = oil.id;
                                                }
                                                else if (grid[i][jm1] == uranium.id) {
                                                    grid[i][j] = uranium.id; //converts the tile into uranium
                                                }
                                                else if (grid[i][jm1] == vinegar.id) {
                                                    grid[i][j] = vinegar.id; //converts the tile into vinegar
                                                }
                                                else {
                                                    grid[i][j] = empty.id;
                                                }
                                                grid[i][jm1] = radon.id;
                                            }
                                        }
                                        else {
                                            //move left or right
                                            if (r == 1) {
                                                if (i < gsm1) {
                                                    if (grid[ip1][j] == empty.id || grid[ip1][j] == steam.id || grid[ip1][j] == propane.id) {
                                                        if (grid[ip1][j] == empty.id) {
                                                            grid[i][j] = empty.id;
                                                        }
                                                        else if (grid[ip1][j] == steam.id) {
                                                            grid[i][j] = steam.id; //converts the tile into steam
                                                        }
                                                        else if (grid[ip1][j] == propane.id) {
                                                            grid[i][j] = propane.id; //converts the tile into propane
                                                        }
                                                        grid[ip1][j] = radon.id;
                                                    }
                                                }
                                            }
                                            else if (r == 2) {
                                                if (i > 0) {
                                                    if (grid[im1][j] == empty.id || grid[im1][j] == steam.id || grid[im1][j] == propane.id) {
                                                        if (grid[im1][j] == empty.id) {
                                                            grid[i][j] = empty.id;
                                                        }
                                                        else if (grid[im1][j] == steam.id) {
                                                            grid[i][j] = steam.id; //converts the tile into steam
                                                        }
                                                        else if (grid[im1][j] == propane.id) {
                                                            grid[i][j] = propane.id; //converts the tile into propane
                                                        }
                                                        grid[im1][j] = radon.id;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    //if 0 on y axis, move left or right
                                    else {
                                        //move left or right
                                        if (r == 1) {
                                            if (i < gsm1) {
                                                if (grid[ip1][j] == empty.id || grid[ip1][j] == steam.id || grid[ip1][j] == propane.id) {
                                                    if (grid[ip1][j] == empty.id) {
                                                        grid[i][j] = empty.id;
                                                    }
                                                    else if (grid[ip1][j] == steam.id) {
                                                        grid[i][j] = steam.id; //converts the tile into steam
                                                    }
                                                    else if (grid[ip1][j] == propane.id) {
                                                        grid[i][j] = propane.id; //converts the tile into propane
                                                    }
                                                    grid[ip1][j] = radon.id;
                                                }
                                            }
                                        }
                                        else if (r == 2) {
                                            if (i > 0) {
                                                if (grid[im1][j] == empty.id || grid[im1][j] == steam.id || grid[im1][j] == propane.id) {
                                                    if (grid[im1][j] == empty.id) {
                                                        grid[i][j] = empty.id;
                                                    }
                                                    else if (grid[im1][j] == steam.id) {
                                                        grid[i][j] = steam.id; //converts the tile into steam
                                                    }
                                                    else if (grid[im1][j] == propane.id) {
                                                        grid[i][j] = propane.id; //converts the tile into propane
                                                    }
                                                    grid[im1][j] = radon.id;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else if (grid[i][j] == propane.id) {
                            // Propane rises one pass in two through the listed cells above; when
                            // blocked, r3 moves it sideways only into empty space.
                            aerolucent(propane.id, i, j);
                            if (grid[i][j] == propane.id) {
                                //r3 picks left or right movement
                                int r3 = (int)(Math.random() * 2 + 1);
                                //one in 2 chance to float up
                                int r5 = (int)(Math.random() * 2 + 1);
                                //float up if possible
                                if (j > 0) {
                                    if (grid[i][jm1] == empty.id || grid[i][jm1] == water.id || grid[i][jm1] == oil.id || grid[i][jm1] == nitro.id || grid[i][jm1] == gasoline.id || grid[i][jm1] == radon.id || grid[i][jm1] == vinegar.id) {
                                        if (r5 == 1) {
                                            if (grid[i][jm1] == water.id) {
                                                grid[i][j] = water.id;
                                            }
                                            else if (grid[i][jm1] == nitro.id) {
                                                grid[i][j] = nitro.id; //converts the tile into nitro
                                            }
                                            else if (grid[i][jm1] == gasoline.id) {
                                                grid[i][j] = gasoline.id; //converts the tile into gasoline
                                            }
                                            else if (grid[i][jm1] == oil.id) {
                                                grid[i][j] = oil.id;
                                            }
                                            else if (grid[i][jm1] == radon.id) {
                                                grid[i][j] = radon.id; //converts the tile into radon
                                            }
                                            else if (grid[i][jm1] == vinegar.id) {
                                                grid[i][j] = vinegar.id; //converts the tile into vinegar
                                            }
                                            else {
                                                grid[i][j] = empty.id;
                                            }
                                            grid[i][jm1] = propane.id;
                                        }
                                    }
                                    else {
                                        //move left or right if it can't move up
                                        if (r3 == 1) {
                                            if (i < gsm1) {
                                                if (grid[ip1][j] == empty.id) {
                                                    grid[i][j] = empty.id;
                                                    grid[ip1][j] = propane.id;
                                                }
                                            }
                                        }
                                        else if (r3 == 2) {
                                            if (i > 0) {
                                                if (grid[im1][j] == empty.id) {
                                                    grid[i][j] = empty.id;
                                                    grid[im1][j] = propane.id;
                                                }
                                            }
                                        }
                                    }
                                }
                                //if 0 on y axis, move left or right
                                else {
                                    //move left or right
                                    if (r3 == 1) {
                                        if (i < gsm1) {
                                            if (grid[ip1][j] == empty.id) {
                                                grid[i][j] = empty.id;
                                                grid[ip1][j] = propane.id;
                                            }
                                        }
                                    }
                                    else if (r3 == 2) {
                                        if (i > 0) {
                                            if (grid[im1][j] == empty.id) {
                                                grid[i][j] = empty.id;
                                                grid[im1][j] = propane.id;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else { //igniting tile
                        // ignite neighbouring fuse, oil, plant, propane, nitro and gasoline
                        if (j > 0 && grid[i][jm1] == fuse.id) {
                            // An igniting cell turns neighbouring fuse into fuse2, which rules
                            // burns next pass. Diagonal fuses, oil and propane ignore plain
                            // electricity, and every check re-tests this cell's own id because
                            // earlier checks may have changed the grid.
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                grid[i][jm1] = fuse2.id;
                            }
                        }
                        if (j < gsm1 && grid[i][jp1] == fuse.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                grid[i][jp1] = fuse2.id;
                            }
                        }
                        if (i > 0 && grid[im1][j] == fuse.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                grid[im1][j] = fuse2.id;
                            }
                        }
                        if (i < gsm1 && grid[ip1][j] == fuse.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                grid[ip1][j] = fuse2.id;
                            }
                        }
                        if (i > 0 && j > 0 && grid[im1][jm1] == fuse.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                grid[im1][jm1] = fuse2.id;
                            }
                        }
                        if (i < gsm1 && j > 0 && grid[ip1][jm1] == fuse.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                grid[ip1][jm1] = fuse2.id;
                            }
                        }
                        if (i > 0 && j < gsm1 && grid[im1][jp1] == fuse.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                grid[im1][jp1] = fuse2.id;
                            }
                        }
                        if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == fuse.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                grid[ip1][jp1] = fuse2.id;
                            }
                        }
                        // Oil catches from a wider set of igniters than fuse, including charged
                        // water and a live coil, and becomes oil2, which rules turns into fire
                        // next pass.
                        if (j > 0 && grid[i][jm1] == oil.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[i][jm1] = oil2.id;
                            }
                        }
                        if (j < gsm1 && grid[i][jp1] == oil.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[i][jp1] = oil2.id;
                            }
                        }
                        if (i > 0 && grid[im1][j] == oil.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[im1][j] = oil2.id;
                            }
                        }
                        if (i < gsm1 && grid[ip1][j] == oil.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[ip1][j] = oil2.id;
                            }
                        }
                        if (i > 0 && j > 0 && grid[im1][jm1] == oil.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[im1][jm1] = oil2.id;
                            }
                        }
                        if (i < gsm1 && j > 0 && grid[ip1][jm1] == oil.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[ip1][jm1] = oil2.id;
                            }
                        }
                        if (i > 0 && j < gsm1 && grid[im1][jp1] == oil.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[im1][jp1] = oil2.id;
                            }
                        }
                        if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == oil.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[ip1][jp1] = oil2.id;
                            }
                        }
                        // r is drawn once per igniting cell, so all adjacent plants catch together
                        // with one-in-two chance or none do; electricity and charged metal never
                        // set plants alight.
                        int r = (int)(Math.random() * 2 + 1);
                        if (j > 0 && grid[i][jm1] == plant.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id || grid[i][j] == lava.id) {
                                if (r == 1) {
                                    grid[i][jm1] = plant2.id;
                                }
                            }
                        }
                        if (j < gsm1 && grid[i][jp1] == plant.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id || grid[i][j] == lava.id) {
                                if (r == 1) {
                                    grid[i][jp1] = plant2.id;
                                }
                            }
                        }
                        if (i > 0 && grid[im1][j] == plant.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id || grid[i][j] == lava.id) {
                                if (r == 1) {
                                    grid[im1][j] = plant2.id;
                                }
                            }
                        }
                        if (i < gsm1 && grid[ip1][j] == plant.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id || grid[i][j] == lava.id) {
                                if (r == 1) {
                                    grid[ip1][j] = plant2.id;
                                }
                            }
                        }
                        if (i > 0 && j > 0 && grid[im1][jm1] == plant.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id || grid[i][j] == lava.id) {
                                if (r == 1) {
                                    grid[im1][jm1] = plant2.id;
                                }
                            }
                        }
                        if (i < gsm1 && j > 0 && grid[ip1][jm1] == plant.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id || grid[i][j] == lava.id) {
                                if (r == 1) {
                                    grid[ip1][jm1] = plant2.id;
                                }
                            }
                        }
                        if (i > 0 && j < gsm1 && grid[im1][jp1] == plant.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id || grid[i][j] == lava.id) {
                                if (r == 1) {
                                    grid[im1][jp1] = plant2.id;
                                }
                            }
                        }
                        if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == plant.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id || grid[i][j] == lava.id) {
                                if (r == 1) {
                                    grid[ip1][jp1] = plant2.id;
                                }
                            }
                        }
                        if (j > 0 && grid[i][jm1] == propane.id) {
                            // A direct neighbour of propane sets off a size-5 brush of burning
                            // propane (57 cells) centred on that propane, whatever those cells
                            // held; a diagonal neighbour only ignites that single cell and ignores
                            // electricity and charge.
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                //ignites the propane around the neighbouring propane tile
                                drawCircle(propane2.id, i, jm1, 5);
                            }
                        }
                        if (j < gsm1 && grid[i][jp1] == propane.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                //ignites the propane around the neighbouring propane tile
                                drawCircle(propane2.id, i, jp1, 5);
                            }
                        }
                        if (i > 0 && grid[im1][j] == propane.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                //ignites the propane around the neighbouring propane tile
                                drawCircle(propane2.id, im1, j, 5);
                            }
                        }
                        if (i < gsm1 && grid[ip1][j] == propane.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                //ignites the propane around the neighbouring propane tile
                                drawCircle(propane2.id, ip1, j, 5);
                            }
                        }
                        if (i > 0 && j > 0 && grid[im1][jm1] == propane.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[im1][jm1] = propane2.id;
                            }
                        }
                        if (i < gsm1 && j > 0 && grid[ip1][jm1] == propane.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[ip1][jm1] = propane2.id;
                            }
                        }
                        if (i > 0 && j < gsm1 && grid[im1][jp1] == propane.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[im1][jp1] = propane2.id;
                            }
                        }
                        if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == propane.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[ip1][jp1] = propane2.id;
                            }
                        }
                        // Nitro blasts scale with room. More than 10 cells from every edge,
                        // vertical neighbours blast as 20 by 20 squares and horizontal ones as
                        // size-4 brushes; 7 to 10 cells from an edge, 12 by 12 squares and size-5
                        // brushes; nearer an edge, brushes only. Each band equals drawRect's valid
                        // range for a square of that size centred on this cell.
                        if (i > 10 && i < gs - 11 && j > 10 && j < gs - 11) {
                            //set when a side-by-side nitro tile is ignited, used for big bomb
                            boolean detonated = false;
                            //ignites nitro
                            if (j > 0 && grid[i][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                    drawRect(nitro2.id, i, jm1, 20, 20);
                                    detonated = true;
                                }
                            }
                            if (j < gsm1 && grid[i][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                    drawRect(nitro2.id, i, jp1, 20, 20);
                                    detonated = true;
                                }
                            }
                            if (i > 0 && grid[im1][j] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                    drawCircle(nitro2.id, im1, j, 4);
                                    detonated = true;
                                }
                            }
                            if (i < gsm1 && grid[ip1][j] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                    drawCircle(nitro2.id, ip1, j, 4);
                                    detonated = true;
                                }
                            }
                            // Diagonal nitro only responds to fire, not to electricity or charge,
                            // and blasts as a square of the band's size.
                            if (i > 0 && j > 0 && grid[im1][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawRect(nitro2.id, im1, jm1, 20, 20);
                                }
                            }
                            if (i < gsm1 && j > 0 && grid[ip1][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawRect(nitro2.id, ip1, jm1, 20, 20);
                                }
                            }
                            if (i > 0 && j < gsm1 && grid[im1][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawRect(nitro2.id, im1, jp1, 20, 20);
                                }
                            }
                            if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawRect(nitro2.id, ip1, jp1, 20, 20);
                                }
                            }
                            //big bomb
                            if (i > 14 && i < gs - 15 && detonated) {
                                //immediate effect
                                drawRoundRect(gasoline.id, i, j, 28, 20);
                                // A detonation with i between 15 and 38 adds a 28 by 20 field
                                // stamped with size-4 gasoline brushes and two size-5 nitro2
                                // brushes 14 columns to either side, widening the explosion
                                // sideways.
                                drawCircle(nitro2.id, i + 14, j, 5);
                                drawCircle(nitro2.id, i - 14, j, 5);
                            }
                        }
                        else if (i > 6 && i < gs - 7 && j > 6 && j < gs - 7) {
                            //ignites nitro
                            if (j > 0 && grid[i][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawRect(nitro2.id, i, jm1, 12, 12);
                                }
                            }
                            if (j < gsm1 && grid[i][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawRect(nitro2.id, i, jp1, 12, 12);
                                }
                            }
                            if (i > 0 && grid[im1][j] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(nitro2.id, im1, j, 5);
                                }
                            }
                            if (i < gsm1 && grid[ip1][j] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(nitro2.id, ip1, j, 5);
                                }
                            }
                            if (i > 0 && j > 0 && grid[im1][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawRect(nitro2.id, im1, jm1, 12, 12);
                                }
                            }
                            if (i < gsm1 && j > 0 && grid[ip1][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawRect(nitro2.id, ip1, jm1, 12, 12);
                                }
                            }
                            if (i > 0 && j < gsm1 && grid[im1][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawRect(nitro2.id, im1, jp1, 12, 12);
                                }
                            }
                            if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawRect(nitro2.id, ip1, jp1, 12, 12);
                                }
                            }
                        }
                        else {
                            //ignites nitro
                            if (j > 0 && grid[i][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(nitro2.id, i, jm1, 5);
                                }
                            }
                            if (j < gsm1 && grid[i][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(nitro2.id, i, jp1, 5);
                                }
                            }
                            if (i > 0 && grid[im1][j] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(nitro2.id, im1, j, 5);
                                }
                            }
                            if (i < gsm1 && grid[ip1][j] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(nitro2.id, ip1, j, 5);
                                }
                            }
                            if (i > 0 && j > 0 && grid[im1][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawCircle(nitro2.id, im1, jm1, 4);
                                }
                            }
                            if (i < gsm1 && j > 0 && grid[ip1][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawCircle(nitro2.id, ip1, jm1, 4);
                                }
                            }
                            if (i > 0 && j < gsm1 && grid[im1][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawCircle(nitro2.id, im1, jp1, 4);
                                }
                            }
                            if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawCircle(nitro2.id, ip1, jp1, 4);
                                }
                            }
                        }
                        // Gasoline beside an igniter away from the edges: gasoline above or below
                        // starts a 4-wide, 10-tall block of burning gasoline in the rows above
                        // this cell. Sideways, r2 of 1 stamps plain gasoline brushes and lights
                        // gasoline below with a 5-cell fire brush, and r2 of 2 stamps burning
                        // gasoline brushes.
                        if (i > 2 && i < gs - 3 && j > 10 && j < gsm1) {
                            //r2 picks how gasoline beside the tile reacts
                            int r2 = (int)(Math.random() * 2 + 1);
                            if (j > 0 && grid[i][jm1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawRect(gasoline2.id, i, j - 6, 4, 10);
                                }
                            }
                            if (j < gsm1 && grid[i][jp1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawRect(gasoline2.id, i, j - 4, 4, 10);
                                }
                            }
                            if (r2 == 1) {
                                if (i > 0 && grid[im1][j] == gasoline.id) {
                                    if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                        drawCircle(gasoline.id, im1, j, 4);
                                    }
                                }
                                if (i < gsm1 && grid[ip1][j] == gasoline.id) {
                                    if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                        drawCircle(gasoline.id, ip1, j, 4);
                                    }
                                }
                                // This clause needs no igniter check beyond the branch itself,
                                // because only igniting cells reach this part of rules2.
                                if (i < gsm1 && grid[i][jp1] == gasoline.id) {
                                    drawCircle(fire.id, i, jp1, 2);
                                }
                            }
                            else {
                                if (i > 0 && grid[im1][j] == gasoline.id) {
                                    if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                        drawCircle(gasoline2.id, im1, j, 4);
                                    }
                                }
                                if (i < gsm1 && grid[ip1][j] == gasoline.id) {
                                    if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                        drawCircle(gasoline2.id, ip1, j, 4);
                                    }
                                }
                            }
                            if (i > 0 && j > 0 && grid[im1][jm1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id) {
                                    drawRect(gasoline2.id, im1, j - 6, 4, 10);
                                }
                            }
                            if (i < gsm1 && j > 0 && grid[ip1][jm1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id) {
                                    drawRect(gasoline2.id, ip1, j - 6, 4, 10);
                                }
                            }
                            if (i > 0 && j < gsm1 && grid[im1][jp1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id) {
                                    drawRect(gasoline2.id, im1, j - 4, 4, 10);
                                }
                            }
                            if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id) {
                                    drawRect(gasoline2.id, ip1, j - 4, 4, 10);
                                }
                            }
                        }
                        else {
                            // Near the edges every gasoline neighbour, direct or diagonal, becomes
                            // a size-4 brush of burning gasoline instead of the blocks used
                            // further in.
                            if (j > 0 && grid[i][jm1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(gasoline2.id, i, jm1, 4);
                                }
                            }
                            if (j < gsm1 && grid[i][jp1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(gasoline2.id, i, jp1, 4);
                                }
                            }
                            if (i > 0 && grid[im1][j] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(gasoline2.id, im1, j, 4);
                                }
                            }
                            if (i < gsm1 && grid[ip1][j] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(gasoline2.id, ip1, j, 4);
                                }
                            }
                            if (i > 0 && j > 0 && grid[im1][jm1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(gasoline2.id, im1, jm1, 4);
                                }
                            }
                            if (i < gsm1 && j > 0 && grid[ip1][jm1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(gasoline2.id, ip1, jm1, 4);
                                }
                            }
                            if (i > 0 && j < gsm1 && grid[im1][jp1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(gasoline2.id, im1, jp1, 4);
                                }
                            }
                            if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(gasoline2.id, ip1, jp1, 4);
                                }
                            }
                        }
                        // A stage 1 fire with anything but stage 2 fire above it goes out; a stage
                        // 1 fire with empty space above was already turned into stage 2 earlier in
                        // this pass.
                        if (grid[i][j] == fire.id) {
                            if (j > 0) {
                                if (grid[i][jm1] != fire2.id) {
                                    grid[i][j] = empty.id;
                                }
                            }
                        }
                    }
                }
                else {
                    // Each empty cell adds one to column i's counter in row gs; after a full pass
                    // it equals gs only when the whole column is empty, and update then skips
                    // drawing that column unless a finger is down.
                    grid[i][optimization_index]++;
                }
            }
        }
	}

    /**
     * Applies blackholeGravity at (x, y) on every call and, with 3 in 40 chance, also at the four
     * points five cells away along the axes; when the draw is 1, one of those three values, it
     * additionally pulls at four points ten cells away along the axes and four points eight cells
     * away diagonally. The parameters x and y are grid indices and hide the touch fields of the
     * same names.
     */
    public void blackholeMetaGravity(int x, int y){

        if(achievement_gravity.timer==0){
            achievement_gravity.timer = 1; //starts the gravity achievement timer
        }

        // The nearby pull always happens first, so the occasional far pulls act on a grid already
        // shifted by it.
        blackholeGravity(x,y);

        //just black holes being crazy messing things in big radius's around it occasionally
        int blackhole_wild_moment = (int) (Math.random()*40+1);
        // Each far pull point is bounds-checked so that blackholeGravity is never called with an
        // index off the grid.
        if(blackhole_wild_moment<=3){
            if(x>5){
                blackholeGravity(x-5,y);
            }
            if(y>5){
                blackholeGravity(x,y-5);
            }
            if(x<gs-6){
                blackholeGravity(x+5,y);
            }
            if(y<gs-6){
                blackholeGravity(x,y+5);
            }
        }
        if(blackhole_wild_moment==1){
            if(x>10){ blackholeGravity(x-10,y);}
            if(y>10){  blackholeGravity(x,y-10); }
            if(x<gs-11){  blackholeGravity(x+10,y);  }
            if(y<gs-11){ blackholeGravity(x,y+10); }
            if(x>8 && y>8){ blackholeGravity(x-8,y-8); }
            if(x<gs-9 && y>8){   blackholeGravity(x+8,y-8); }
            if(x<gs-9 && y<gs-9){   blackholeGravity(x+8,y+8); }
            if(x>8 && y<gs-9){ blackholeGravity(x-8,y+8); }
        }

    }

    //this makes all surrounding Materials move toward the given location
    public void blackholeGravity(int x, int y) {

            // blackhole_gravity runs 1 to 40 and sets the reach. Along each axis the cell k + 1
            // steps out moves to k steps when the draw is at most 7 - k, so a draw of 3 moves
            // cells from distances 2 to 5 one step inward and only a draw of 1 reaches distance 7.
            // Diagonals use limits below 6, 4 and 3 for distances 2 to 4. Draws above 6 move
            // nothing.
            int blackhole_gravity = (int) (Math.random() * 40 + 1); //randomness aspect of blackholes

            //pulling Materials from smaller y:
        if(blackhole_gravity<=6 && y>1 && grid[x][y-2]!= blackhole.id && grid[x][y-1]!= blackhole.id) {  grid[x][y-1] = grid[x][y-2]; grid[x][y-2] = empty.id;}
        // Shifts run nearest first, so in one call a cell moved from distance 3 to 2 is not moved
        // again to 1. The moved cell overwrites the one it lands on and its source becomes empty,
        // and no shift happens if any cell on that line, source included, is a black hole.
        if(blackhole_gravity<=5 && y>2 && grid[x][y-3]!= blackhole.id && grid[x][y-2]!= blackhole.id && grid[x][y-1]!= blackhole.id) {  grid[x][y-2] = grid[x][y-3]; grid[x][y-3] = empty.id; }
        if(blackhole_gravity<=4 && y>3 && grid[x][y-4]!= blackhole.id && grid[x][y-3]!= blackhole.id && grid[x][y-2]!= blackhole.id && grid[x][y-1]!= blackhole.id) {  grid[x][y-3] = grid[x][y-4]; grid[x][y-4] = empty.id; }
        if(blackhole_gravity<=3 && y>4 && grid[x][y-5]!= blackhole.id && grid[x][y-4]!= blackhole.id && grid[x][y-3]!= blackhole.id && grid[x][y-2]!= blackhole.id && grid[x][y-1]!= blackhole.id) {  grid[x][y-4] = grid[x][y-5]; grid[x][y-5] = empty.id; }
        if(blackhole_gravity<=2 && y>5 && grid[x][y-6]!= blackhole.id && grid[x][y-5]!= blackhole.id && grid[x][y-4]!= blackhole.id && grid[x][y-3]!= blackhole.id && grid[x][y-2]!= blackhole.id && grid[x][y-1]!= blackhole.id) {  grid[x][y-5] = grid[x][y-6]; grid[x][y-6] = empty.id; }
        if(blackhole_gravity<=1 && y>6 && grid[x][y-7]!= blackhole.id && grid[x][y-6]!= blackhole.id && grid[x][y-5]!= blackhole.id && grid[x][y-4]!= blackhole.id && grid[x][y-3]!= blackhole.id && grid[x][y-2]!= blackhole.id && grid[x][y-1]!= blackhole.id) {  grid[x][y-6] = grid[x][y-7]; grid[x][y-7] = empty.id; }

        //pulling Materials from larger y:
        if(blackhole_gravity<=6 && y<gs-2 && grid[x][y+2]!= blackhole.id && grid[x][y+1]!= blackhole.id) {  grid[x][y+1] = grid[x][y+2]; grid[x][y+2] = empty.id;}
        if(blackhole_gravity<=5 && y<gs-3 && grid[x][y+3]!= blackhole.id && grid[x][y+2]!= blackhole.id && grid[x][y+1]!= blackhole.id) {  grid[x][y+2] = grid[x][y+3]; grid[x][y+3] = empty.id; }
        if(blackhole_gravity<=4 && y<gs-4 && grid[x][y+4]!= blackhole.id && grid[x][y+3]!= blackhole.id && grid[x][y+2]!= blackhole.id && grid[x][y+1]!= blackhole.id) {  grid[x][y+3] = grid[x][y+4]; grid[x][y+4] = empty.id; }
        if(blackhole_gravity<=3 && y<gs-5 && grid[x][y+5]!= blackhole.id && grid[x][y+4]!= blackhole.id && grid[x][y+3]!= blackhole.id && grid[x][y+2]!= blackhole.id && grid[x][y+1]!= blackhole.id) {  grid[x][y+4] = grid[x][y+5]; grid[x][y+5] = empty.id; }
        if(blackhole_gravity<=2 && y<gs-6 && grid[x][y+6]!= blackhole.id && grid[x][y+5]!= blackhole.id && grid[x][y+4]!= blackhole.id && grid[x][y+3]!= blackhole.id && grid[x][y+2]!= blackhole.id && grid[x][y+1]!= blackhole.id) {  grid[x][y+5] = grid[x][y+6]; grid[x][y+6] = empty.id; }
        if(blackhole_gravity<=1 && y<gs-7 && grid[x][y+7]!= blackhole.id && grid[x][y+6]!= blackhole.id && grid[x][y+5]!= blackhole.id && grid[x][y+4]!= blackhole.id && grid[x][y+3]!= blackhole.id && grid[x][y+2]!= blackhole.id && grid[x][y+1]!= blackhole.id) {  grid[x][y+6] = grid[x][y+7]; grid[x][y+7] = empty.id; }

        //pulling Materials from smaller x:
        if(blackhole_gravity<=6 && x>1 && grid[x-2][y]!= blackhole.id && grid[x-1][y]!= blackhole.id) {  grid[x-1][y] = grid[x-2][y]; grid[x-2][y] = empty.id;}
        if(blackhole_gravity<=5 && x>2 && grid[x-3][y]!= blackhole.id && grid[x-2][y]!= blackhole.id && grid[x-1][y]!= blackhole.id) {  grid[x-2][y] = grid[x-3][y]; grid[x-3][y] = empty.id; }
        if(blackhole_gravity<=4 && x>3 && grid[x-4][y]!= blackhole.id && grid[x-3][y]!= blackhole.id && grid[x-2][y]!= blackhole.id && grid[x-1][y]!= blackhole.id) {  grid[x-3][y] = grid[x-4][y]; grid[x-4][y] = empty.id; }
        if(blackhole_gravity<=3 && x>4 && grid[x-5][y]!= blackhole.id && grid[x-4][y]!= blackhole.id && grid[x-3][y]!= blackhole.id && grid[x-2][y]!= blackhole.id && grid[x-1][y]!= blackhole.id) {  grid[x-4][y] = grid[x-5][y]; grid[x-5][y] = empty.id; }
        if(blackhole_gravity<=2 && x>5 && grid[x-6][y]!= blackhole.id && grid[x-5][y]!= blackhole.id && grid[x-4][y]!= blackhole.id && grid[x-3][y]!= blackhole.id && grid[x-2][y]!= blackhole.id && grid[x-1][y]!= blackhole.id) {  grid[x-5][y] = grid[x-6][y]; grid[x-6][y] = empty.id; }
        if(blackhole_gravity<=1 && x>6 && grid[x-7][y]!= blackhole.id && grid[x-6][y]!= blackhole.id && grid[x-5][y]!= blackhole.id && grid[x-4][y]!= blackhole.id && grid[x-3][y]!= blackhole.id && grid[x-2][y]!= blackhole.id && grid[x-1][y]!= blackhole.id) {  grid[x-6][y] = grid[x-7][y]; grid[x-7][y] = empty.id; }

        //pulling Materials from larger x:
        if(blackhole_gravity<=6 && x<gs-2 && grid[x+2][y]!= blackhole.id && grid[x+1][y]!= blackhole.id) {  grid[x+1][y] = grid[x+2][y]; grid[x+2][y] = empty.id;}
        if(blackhole_gravity<=5 && x<gs-3 && grid[x+3][y]!= blackhole.id && grid[x+2][y]!= blackhole.id && grid[x+1][y]!= blackhole.id) {  grid[x+2][y] = grid[x+3][y]; grid[x+3][y] = empty.id; }
        if(blackhole_gravity<=4 && x<gs-4 && grid[x+4][y]!= blackhole.id && grid[x+3][y]!= blackhole.id && grid[x+2][y]!= blackhole.id && grid[x+1][y]!= blackhole.id) {  grid[x+3][y] = grid[x+4][y]; grid[x+4][y] = empty.id; }
        if(blackhole_gravity<=3 && x<gs-5 && grid[x+5][y]!= blackhole.id && grid[x+4][y]!= blackhole.id && grid[x+3][y]!= blackhole.id && grid[x+2][y]!= blackhole.id && grid[x+1][y]!= blackhole.id) {  grid[x+4][y] = grid[x+5][y]; grid[x+5][y] = empty.id; }
        if(blackhole_gravity<=2 && x<gs-6 && grid[x+6][y]!= blackhole.id && grid[x+5][y]!= blackhole.id && grid[x+4][y]!= blackhole.id && grid[x+3][y]!= blackhole.id && grid[x+2][y]!= blackhole.id && grid[x+1][y]!= blackhole.id) {  grid[x+5][y] = grid[x+6][y]; grid[x+6][y] = empty.id; }
        if(blackhole_gravity<=1 && x<gs-7 && grid[x+7][y]!= blackhole.id && grid[x+6][y]!= blackhole.id && grid[x+5][y]!= blackhole.id && grid[x+4][y]!= blackhole.id && grid[x+3][y]!= blackhole.id && grid[x+2][y]!= blackhole.id && grid[x+1][y]!= blackhole.id) {  grid[x+6][y] = grid[x+7][y]; grid[x+7][y] = empty.id; }

        //pulling Materials diagonally from larger x and larger y:
        if(blackhole_gravity<6 && y<gs-2 && x<gs-2 &&  grid[x+2][y+2]!= blackhole.id && grid[x+1][y+1]!= blackhole.id) {  grid[x+1][y+1] = grid[x+2][y+2]; grid[x+2][y+2] = empty.id;}
        // Diagonal pulls use strict limits, so for a given draw they reach no farther than the
        // axial pulls, reaching at most distance 4.
        if(blackhole_gravity<4 && y<gs-3 && x<gs-3 && grid[x+3][y+3]!= blackhole.id && grid[x+2][y+2]!= blackhole.id && grid[x+1][y+1]!= blackhole.id) {  grid[x+2][y+2] = grid[x+3][y+3]; grid[x+3][y+3] = empty.id; }
        if(blackhole_gravity<3 && y<gs-4 && x<gs-4 && grid[x+4][y+4]!= blackhole.id && grid[x+3][y+3]!= blackhole.id && grid[x+2][y+2]!= blackhole.id && grid[x+1][y+1]!= blackhole.id) {  grid[x+3][y+3] = grid[x+4][y+4]; grid[x+4][y+4] = empty.id; }

        //pulling Materials diagonally from smaller x and smaller y:
        if(blackhole_gravity<6 && y>1 && x>1 && grid[x-2][y-2]!= blackhole.id && grid[x-1][y-1]!= blackhole.id) {  grid[x-1][y-1] = grid[x-2][y-2]; grid[x-2][y-2] = empty.id;}
        if(blackhole_gravity<4 && y>2 && x>2 && grid[x-3][y-3]!= blackhole.id && grid[x-2][y-2]!= blackhole.id && grid[x-1][y-1]!= blackhole.id) {  grid[x-2][y-2] = grid[x-3][y-3]; grid[x-3][y-3] = empty.id; }
        if(blackhole_gravity<3 && y>3 && x>3 && grid[x-4][y-4]!= blackhole.id && grid[x-3][y-3]!= blackhole.id && grid[x-2][y-2]!= blackhole.id && grid[x-1][y-1]!= blackhole.id) {  grid[x-3][y-3] = grid[x-4][y-4]; grid[x-4][y-4] = empty.id; }

        //pulling Materials diagonally from smaller x and larger y:
        if(blackhole_gravity<6 && y<gs-2 && x>1 && grid[x-2][y+2]!= blackhole.id && grid[x-1][y+1]!= blackhole.id) {  grid[x-1][y+1] = grid[x-2][y+2]; grid[x-2][y+2] = empty.id;}
        if(blackhole_gravity<4 && y<gs-3 && x>2 && grid[x-3][y+3]!= blackhole.id && grid[x-2][y+2]!= blackhole.id && grid[x-1][y+1]!= blackhole.id) {  grid[x-2][y+2] = grid[x-3][y+3]; grid[x-3][y+3] = empty.id; }
        if(blackhole_gravity<3 && y<gs-4 && x>3 && grid[x-4][y+4]!= blackhole.id && grid[x-3][y+3]!= blackhole.id && grid[x-2][y+2]!= blackhole.id && grid[x-1][y+1]!= blackhole.id) {  grid[x-3][y+3] = grid[x-4][y+4]; grid[x-4][y+4] = empty.id; }

        //pulling Materials diagonally from larger x and smaller y:
        if(blackhole_gravity<6 && y>1 && x<gs-2 && grid[x+2][y-2]!= blackhole.id && grid[x+1][y-1]!= blackhole.id) {  grid[x+1][y-1] = grid[x+2][y-2]; grid[x+2][y-2] = empty.id;}
        if(blackhole_gravity<4 && y>2 && x<gs-3 && grid[x+3][y-3]!= blackhole.id && grid[x+2][y-2]!= blackhole.id && grid[x+1][y-1]!= blackhole.id) {  grid[x+2][y-2] = grid[x+3][y-3]; grid[x+3][y-3] = empty.id; }
        if(blackhole_gravity<3 && y>3 && x<gs-4 && grid[x+4][y-4]!= blackhole.id && grid[x+3][y-3]!= blackhole.id && grid[x+2][y-2]!= blackhole.id && grid[x+1][y-1]!= blackhole.id) {  grid[x+3][y-3] = grid[x+4][y-4]; grid[x+4][y-4] = empty.id; }
    }

    //this tests to see if Materials are touching directly (no diagonals - just the 4 squares right, left, above and below a Material)
    public boolean touchingDirect(int element1, int element2, int x, int y) {
        // Checks only the four direct neighbours and also requires grid[x][y] to hold element1, so
        // it returns false for any other centre; neighbours off the grid are skipped rather than
        // read.
        return ((y > 0 && grid[x][y - 1] == element2 && grid[x][y] == element1) ||
                (y < gsm1 && grid[x][y + 1] == element2 && grid[x][y] == element1) ||
                (x > 0 && grid[x - 1][y] == element2 && grid[x][y] == element1) ||
                (x < gsm1 && grid[x + 1][y] == element2 && grid[x][y] == element1));
    }

    //this tests to see if Materials are touching - this is either directly right or left or up or down of the given Material, or diagonal.
    public boolean touching(int element1, int element2, int x, int y) {
        // Like touchingDirect but over all 8 neighbours; at an edge only the in-bounds ones are
        // checked, for example 5 cells for a cell on row 0 away from the sides.
        return ((y > 0 && grid[x][y - 1] == element2 && grid[x][y] == element1) ||
                (y < gsm1 && grid[x][y + 1] == element2 && grid[x][y] == element1) ||
                (x > 0 && grid[x - 1][y] == element2 && grid[x][y] == element1) ||
                (x < gsm1 && grid[x + 1][y] == element2 && grid[x][y] == element1) ||
                (x > 0 && y > 0 && grid[x - 1][y - 1] == element2 && grid[x][y] == element1) ||
                (x < gsm1 && y > 0 && grid[x + 1][y - 1] == element2 && grid[x][y] == element1) ||
                (x > 0 && y < gsm1 && grid[x - 1][y + 1] == element2 && grid[x][y] == element1) ||
                (x < gsm1 && y < gsm1 && grid[x + 1][y + 1] == element2 && grid[x][y] == element1));
    }

    //this function tests if Materials are very near - touching and 1 square away
    public boolean verynear(int element1, int element2, int x, int y) {
        // Adds the 16 cells two steps out, at axis, diagonal and (2, 1) / (1, 2) offsets, to the 8
        // from touching, 24 cells in all, each bounds-checked and each requiring the centre to
        // hold element1.
        return (touching(element1, element2, x, y) ||
                (y > 1 && grid[x][y - 2] == element2 && grid[x][y] == element1) ||
                (y < gs - 2 && grid[x][y + 2] == element2 && grid[x][y] == element1) ||
                (x > 1 && grid[x - 2][y] == element2 && grid[x][y] == element1) ||
                (x < gs - 2 && grid[x + 2][y] == element2 && grid[x][y] == element1) ||

                (x > 1 && y > 1 && grid[x - 2][y - 2] == element2 && grid[x][y] == element1) ||
                (x < gs - 2 && y > 1 && grid[x + 2][y - 2] == element2 && grid[x][y] == element1) ||
                (x > 1 && y < gs - 2 && grid[x - 2][y + 2] == element2 && grid[x][y] == element1) ||
                (x < gs - 2 && y < gs - 2 && grid[x + 2][y + 2] == element2 && grid[x][y] == element1) ||

                (y > 0 && x > 1 && grid[x - 2][y - 1] == element2 && grid[x][y] == element1) ||
                (y < gs - 2 && x < gsm1 && grid[x + 1][y + 2] == element2 && grid[x][y] == element1) ||
                (x > 1 && y < gsm1 && grid[x - 2][y + 1] == element2 && grid[x][y] == element1) ||

                (x < gs - 2 && y > 0 && grid[x + 2][y - 1] == element2 && grid[x][y] == element1) ||

                (x < gs - 2 && y < gsm1 && grid[x + 2][y + 1] == element2 && grid[x][y] == element1) ||
                (x < gsm1 && y > 1 && grid[x + 1][y - 2] == element2 && grid[x][y] == element1) ||

                (x > 0 && y < gs - 2 && grid[x - 1][y + 2] == element2 && grid[x][y] == element1) ||
                (x > 0 && y > 1 && grid[x - 1][y - 2] == element2 && grid[x][y] == element1));
    }

    /**
     * Tests if Materials are near - very near, or up to 3 squares away
     */
    public boolean near(int element1, int element2, int x, int y) {
        // Adds 16 more cells three steps out: the axis and diagonal offsets of 3 and the (3, 2) /
        // (2, 3) offsets. Many rules use this for three cells away, such as glass lighting near
        // charged metal or ice melting near fire.
        return verynear(element1, element2, x, y) ||
                (y > 2 && grid[x][y - 3] == element2 && grid[x][y] == element1) ||
                (y < gs - 3 && grid[x][y + 3] == element2 && grid[x][y] == element1) ||
                (x > 2 && grid[x - 3][y] == element2 && grid[x][y] == element1) ||
                (x < gs - 3 && grid[x + 3][y] == element2 && grid[x][y] == element1) ||

                (x > 2 && y > 2 && grid[x - 3][y - 3] == element2 && grid[x][y] == element1) ||
                (x < gs - 3 && y > 2 && grid[x + 3][y - 3] == element2 && grid[x][y] == element1) ||
                (x > 2 && y < gs - 3 && grid[x - 3][y + 3] == element2 && grid[x][y] == element1) ||
                (x < gs - 3 && y < gs - 3 && grid[x + 3][y + 3] == element2 && grid[x][y] == element1) ||

                (y > 1 && x > 2 && grid[x - 3][y - 2] == element2 && grid[x][y] == element1) ||
                (y < gs - 3 && x < gs - 2 && grid[x + 2][y + 3] == element2 && grid[x][y] == element1) ||
                (x > 2 && y < gs - 2 && grid[x - 3][y + 2] == element2 && grid[x][y] == element1) ||

                (x < gs - 3 && y > 1 && grid[x + 3][y - 2] == element2 && grid[x][y] == element1) ||

                (x < gs - 3 && y < gs - 2 && grid[x + 3][y + 2] == element2 && grid[x][y] == element1) ||
                (x < gs - 2 && y > 2 && grid[x + 2][y - 3] == element2 && grid[x][y] == element1) ||

                (x > 1 && y < gs - 3 && grid[x - 2][y + 3] == element2 && grid[x][y] == element1) ||
                (x > 1 && y > 2 && grid[x - 2][y - 3] == element2 && grid[x][y] == element1);

    }

    /**
     * draws a rectangle of a material
     *
     * @param element - material
     * @param x       - x
     * @param y       - y
     * @param xsize   - size of rectangle in X
     * @param ysize   - size of rectangle in Y
     */
    public void drawRect(int element, int x, int y, int xsize, int ysize) {
        // Draws nothing unless the whole block fits: x must exceed xsize / 2 and stay below gs - 1
        // - xsize / 2, and likewise for y. It then fills columns x - xsize / 2 through x - xsize /
        // 2 + xsize - 1, so drawRect(fire, 20, 20, 10, 10) fills 15 to 24 in both directions.
        if (x > xsize / 2 && x < gs - 1 - xsize / 2 && y > ysize / 2 && y < gs - 1 - ysize / 2) {
            // The loop bounds give exactly xsize columns and ysize rows even for odd sizes, since
            // the start is x - xsize / 2 and the end adds xsize.
            for (int xr = (x - xsize / 2); xr < x - xsize / 2 + xsize; xr++) {
                for (int yr = (y - ysize / 2); yr < y - ysize / 2 + ysize; yr++) {
                    grid[xr][yr] = element;
                }
            }
        }
    }


    /**
     * draws a rectangle of a material with rounded edges
     *
     * @param element - material
     * @param x       - x
     * @param y       - y
     * @param xsize   - size of rectangle in X
     * @param ysize   - size of rectangle in Y
     */
    public void drawRoundRect(int element, int x, int y, int xsize, int ysize) {
        // Uses the same bounds test as drawRect, then stamps a size-4 brush on every cell of the
        // block, so the filled area extends three cells past each side with rounded corners; a 28
        // by 20 call makes 560 brush stamps.
        if (x > xsize / 2 && x < gs - 1 - xsize / 2 && y > ysize / 2 && y < gs - 1 - ysize / 2) {
            for (int xr = (x - xsize / 2); xr < x - xsize / 2 + xsize; xr++) {
                for (int yr = (y - ysize / 2); yr < y - ysize / 2 + ysize; yr++) {
                    // drawCircle clips its own edges, so brushes near the block's sides can run
                    // off the grid without error.
                    drawCircle(element, xr, yr, 4);
                }
            }
        }
    }

    //draws the current Material along the line from (cx, cy) to the latest touch location
    public void gridTouchDetection() {
        // Stamps the brush along the segment from (cx, cy) to (x, y) in steps of roughly size
        // pixels along the longer axis. Example: from (100, 100) to (130, 110) with size 2, length
        // is 30 / 2 = 15, so 15 points are placed 2 px apart in x and about 0.67 px apart in y.
        double xdif = x - cx;
        double ydif = y - cy;

        // length stays 1 when the finger did not move, so a tap or a still finger still stamps
        // once at (cx, cy).
        double length = 1;
        if (Math.abs(x - cx) > Math.abs(y - cy)) {
            length = (double) Math.abs(x - cx) / size;
        } else if (Math.abs(x - cx) <= Math.abs(y - cy) && y != cy) {
            length = (double) Math.abs(y - cy) / size;
        }

        // Dividing by length makes every step the same fraction of the segment; length is never 0
        // because a zero difference in both axes leaves it at 1.
        double xdiflength = xdif / length;
        double ydiflength = ydif / length;


        // A fractional length still gives one point because i starts at 0; a 1 px move with size 2
        // gives length 0.5 and a single stamp at the start.
        for (double i = 0; i < length; i++) {
            int lx = (int) (cx + xdiflength * i);
            int ly = (int) (cy + ydiflength * i);
            // Each point is matched against every cell's pixel box with inclusive bounds, so a
            // point on a shared edge stamps both cells, and a point outside the grid, such as on
            // the button panel, stamps none. With p = 8 and offset = 24, lx = 100 falls in column
            // 9, whose box is 96 to 104.
            for (int k = 0; k < gs; k++) {
                for (int j = 0; j < gs; j++) {
                    if ((lx >= p * k + offset && lx <= p * k + offset + p && ly >= p * j && ly <= p * j + p)) {
                        drawCircle(current.id, k, j, size);
                    }
                }
            }
        }


    }

    /**
     * Draws one element button in the elements menu and, on the first frame of a press inside it,
     * selects that element and starts closing the menu.
     */
    public void draw_button(Graphics g, Element etd,
			int x_pos, int y_pos, int width, int height, int textsize, int vertoffset) { 
		// Fire shows fire3's deeper red on its button, matching the large current-element button.
		if(etd == fire) {
			g.drawRect(x_pos, y_pos, width, height, fire3.color);}
		else {
			g.drawRect(x_pos, y_pos, width, height, etd.color);
		}
		//dark overlay whose strength follows the menu animation frame
		g.drawRect(x_pos, y_pos, width, height, Color.argb((8-menu_frames)*20 +80, 0, 0, 0));
		Paint tp = new Paint(); 
		tp.setAntiAlias(true);
		tp.setTextSize(textsize); 
		tp.setTextAlign(Paint.Align.CENTER); 
		tp.setColor(Color.rgb(230, 230, 230));
		g.drawString(etd.name, x_pos+(width/2), y_pos+height-vertoffset, tp); 
		// The hit box reaches half a padding beyond the left and top edges and a full padding
		// beyond the right and bottom. Locked elements are drawn but ignore taps, and just_touched
		// stops the same press from also hitting another button.
		if(t && !prev_t && !just_touched && x>x_pos-padding/2 && x<x_pos+width+padding && y>y_pos-padding/2 && y<y_pos+height+padding && etd.unlocked) {
			// Setting menu_frames to 7 with direction -1 starts the closing fade from the fully
			// open state; the buttons keep drawing until the fade drops below frame 5.
			current = etd;
			just_touched = true;
			menu_dir = -1;
			menu_frames = 7;
		}
	}

    /**
     * Drawing and input are both done in update; this stays empty.
     */
    @Override
    public void paint(float deltaTime) {
    }

	/**
	 * Runs one frame: reads touch, initialises on the first call, paints strokes, draws the grid
	 * and glows, steps the simulation unless paused, then draws and handles the panel, menus,
	 * splashes, banners, tutorial and fade. Draw order is stacking order, so each later overlay
	 * covers what came before.
	 */
	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		g.clearScreen(Color.rgb(0, 0, 0));
		// Backdrop of the grid area; empty cells are never drawn, so they show this dark grey,
		// while the margins outside offset stay black.
		g.drawRect(offset, 0, pgs, pgs, Color.rgb(20, 20, 20));
		
		// prev_t must be taken before t is refreshed so that t && !prev_t means a press began this
		// frame.
		prev_t = t;
		t = game.getInput().isTouchDown(0); //t is whether the screen is touched or not
		
		// cx_temp and cy_temp keep last frame's touch point before this frame's events overwrite x
		// and y; of several events in one frame only the last position is kept.
		int len = touchEvents.size(), cx_temp = x, cy_temp = y;
		for(int i=0; i<len; i++) {
			Input.TouchEvent event = touchEvents.get(i); //Gets the touches every frame
			x = event.x;
			y = event.y;
		}
		
		// While a finger stays down the stroke continues from last frame's point, so fast swipes
		// draw unbroken lines; on a new press the segment starts and ends at the current point.
		if (t && prev_t)
		{
			cx = cx_temp;
			cy = cy_temp;
		}
		else
		{
			cx = x;
			cy = y;
		}

		// w, h and w2 must be set before init, which derives every size from them; this block runs
		// only on the first frame.
		if (started == false)
		{
			w = g.getWidth();
			h = g.getHeight();
			w2 = w/2;

			init();
			started = true;

		}
		
		// Painting only happens when no menu is open or animating, the press did not open, close
		// or pick from a menu, and both the tutorial and the opening fade have finished.
		if (t && menu_frames == 0 && menu2_frames == 0 && !just_touched && ttimer == 0 && fadetimer == 0)
		{
			gridTouchDetection();
		}
		else if (!t)
		{
			just_touched = false; //a press that opened a menu does not draw on the grid until released
		}
		
		// Reset every frame so the glow pass below runs only if a glowing cell is found in this
		// frame's draw.
		any_glow = false;
		
		// Columns whose counter equals gs were fully empty in the last rules2 pass and are skipped
		// unless a finger is down. While paused rules2 does not run, so the counter stays at the 0
		// written below and every column is drawn every frame.
		for (int i=0; i<gs; i++)
		{
			for (int j=0; j<gs; j++)
			{				
				if (grid[i][optimization_index] != gs || t) //does not stop gridtouchdetection, optimizes not updating on not touch frames
				{
					
					if (grid[i][j] != empty.id)
					{
						if (grid[i][j] != blackhole.id)
						{
		
							// Finds the cell's colour by id; the matching call draws the whole run
							// starting at row j and moves j to the run's last row, so the outer
							// loop continues after it.
							for (int k=1; k<every_element_list.length; k++)
							{
								if (grid[i][j] == every_element_list[k].id)
								{
									j = drawElementRects(g,every_element_list[k].id,i,j,every_element_list[k].color);
								}
							}
							
						}
						
						// black holes are drawn directly, lighter where they touch empty cells
						
						if (grid[i][j] == blackhole.id && touching(blackhole.id, empty.id, i, j))
						{
							// The lighter grey marks a black hole's edge where it meets empty
							// cells, since blackhole.color is plain black; fully surrounded black
							// holes are drawn black.
							g.drawRect(p*i+offset+1, p*j-1, p_plus_2, p_plus_2, Color.rgb(68,68,68));
						}
						else if (grid[i][j] == blackhole.id)
						{
							g.drawRect(p*i+offset+1, p*j-1, p_plus_2, p_plus_2, blackhole.color);
						}
						else if (grid[i][j] == chargedmetal.id)
						{
							// Charged metal and charged water show electricity's colour one frame
							// in six while the game runs, and their plain colour otherwise, which
							// makes live wires and water flicker; while paused they stay plain.
							int r = (int)(Math.random()*6+1);
							
							if (r==1 && pause == false)
								j = drawElementRects(g, chargedmetal.id, i, j, electricity.color);
							else 
								j = drawElementRects(g, chargedmetal.id, i, j, metal.color);
							
						}
						else if (grid[i][j] == chargedwater.id)
						{
							int r = (int)(Math.random()*6+1);
							
							if (r==1 && pause == false)
								j = drawElementRects(g, chargedwater.id, i, j, electricity.color);
							else 
								j = drawElementRects(g, chargedwater.id, i, j, water.color);
						}
						else if (any_glow == false)
						{
							// any_glow is only set here, for cells that are not black holes or
							// charged, and once it is true this check is skipped for the rest of
							// the frame.
							if (grid[i][j] == glass2.id || grid[i][j] == neon2.id || grid[i][j] == antimatter.id)
							{
								any_glow = true;
							}
						}
					}
				}
			}
			// Resets the column counter so this frame's rules2 pass can count the column again
			// from zero.
			grid[i][optimization_index] = 0;
			
		}

		// The glow pass scans the whole grid a second time, so it is gated on any_glow to avoid
		// the cost on frames without lit cells.
		if (any_glow)
		{
			for (int i=0; i<gs; i++) // draw glow for all elements that need glow
			{
				for (int j=0; j<gs; j++)
				{
					// Glows are drawn only at cells with even row and column, a quarter of them,
					// as large translucent squares around the cell. Lit glass reaches w / 6 past
					// each side; on a 480 px screen with p = 8 that square is 8 + 2 + 160 = 170 px
					// wide.
					if (grid[i][j] == glass2.id && j%2==0 && i%2==0)
					{
						g.drawRect(p*i-(w/6), p*j-(w/6), (p+2+(w/3)), (p+2+(w/3)), Color.argb(10, 255, 245, 20));
					}
					else if (grid[i][j] == neon2.id && j%2==0 && i%2==0)
					{
						if (achievement_neon.timer == 0)
							achievement_neon.timer = 1;
						
						g.drawRect(p*i-(w/4), p*j-(w/4), (p+2+(w/2)), (p+2+(w/2)), Color.argb(15, 255, 119, 193));
					}
					else if (grid[i][j] == antimatter.id && j%2==0 && near(antimatter.id, blackhole.id, i, j))
					{
						// Anti-matter glows only within three cells of a black hole, and its first
						// such glow queues the Distorted space-time achievement.
						if (achievement_antimatter.timer == 0)
							achievement_antimatter.timer = 1;
						
						g.drawRect(p*i-(w/4), p*j-(w/4), (p+2+(w/2)), (p+2+(w/2)), Color.argb(40, 120, 0, 255));
					}
				}
			}
		}
		
		// The simulation advances after the grid has been drawn, so each frame shows the state
		// from before this frame's rules.
		if (pause == false)
		{
			rules();
		}
		
		// Splashes are drawn over the grid but under the panel, since the panel background below
		// is drawn afterwards.
		drawSplashes(g);
		
		g.drawRect(0, pgs, w, h-pgs, Color.rgb(48, 48, 48)); //bg
		// yoffset centres the stack of the element button, the clear row and the pause row in the
		// panel below the grid. For layout 1 with w = 480 and h = 800: pgs is 432, leaving 368 px,
		// and (368 - 120 - 80 - 48 - 30) / 2 = 45.
		int yoffset = ((h-pgs)-ebutton_height-clearbuttonheight-pausebuttonheight-(2*padding))/2;
		int pgsyoffset = (pgs+yoffset);
		int pgsyoffsetpadding = pgsyoffset+padding;
		int pgsyoffsetpadding2 = pgsyoffset+(2*padding);
		int padding2 = (2*padding);
		int clearbuttonwidth2 = clearbuttonwidth/2;
		
		// Inner panel inset by padding on every side from the darker outer background.
		g.drawRect(padding, pgs+padding, w-padding2, h-pgs-padding2, Color.rgb(54,54,54)); //bg
		
		// As in draw_button, fire shows fire3's colour on the large button.
		if (current == fire)
		{
			g.drawRect((w2-(ebutton_width/2)), pgsyoffset, ebutton_width, ebutton_height, fire3.color);
		}
		else
		{
			g.drawRect((w2-(ebutton_width/2)), pgsyoffset, ebutton_width, ebutton_height, current.color);
		}
		g.drawRect((w2-(ebutton_width/2)), pgsyoffset, ebutton_width, ebutton_height, Color.argb(65, 0, 0, 0));
		// A light shade over the whole button and a darker strip along its bottom eighth give the
		// panel buttons their raised look; each button below repeats the pair.
		g.drawRect((w2-(ebutton_width/2)), pgsyoffset+ebutton_height-(ebutton_height/8), ebutton_width, ebutton_height/8, Color.argb(60, 0, 0, 0));
		Paint paint2 = new Paint(); //for vector graphics
        paint2.setAntiAlias(true);
        paint2.setTextSize(ebutton_text_size);	    		  	                 
        paint2.setTextAlign(Paint.Align.CENTER);
        paint2.setColor(Color.rgb(235, 235, 235));
		g.drawString(current.name, w2, (pgsyoffset+ebutton_height)-ebutton_text_offset, paint2);
		
		// The clear button is centred on w2; minus sits to its left and plus to its right, each
		// one padding away.
		g.drawRect(w2-clearbuttonwidth2, pgsyoffsetpadding+ebutton_height, clearbuttonwidth, clearbuttonheight, Color.rgb(90,90,90));
		g.drawRect(w2-clearbuttonwidth2, pgsyoffsetpadding+ebutton_height+clearbuttonheight-(clearbuttonheight/8), clearbuttonwidth, clearbuttonheight/8, Color.argb(55, 0, 0, 0));
		paint2.setTextSize(medbuttontextsize);
		g.drawString("Clear", w2, pgsyoffsetpadding+ebutton_height+clearbuttonheight-(medbuttonoffset), paint2);
		
		g.drawRect(w2-clearbuttonwidth2-minusbuttonwidth-padding, pgsyoffsetpadding+ebutton_height, minusbuttonwidth, minusbuttonheight, Color.rgb(90,90,90));
		g.drawRect(w2-clearbuttonwidth2-minusbuttonwidth-padding, pgsyoffsetpadding+ebutton_height+minusbuttonheight-(minusbuttonheight/8), minusbuttonwidth, minusbuttonheight/8, Color.argb(55, 0, 0, 0));
		paint2.setTextSize(medbuttontextsize);
		g.drawString("-", w2-clearbuttonwidth2-minusbuttonwidth-padding+(minusbuttonwidth/2), pgsyoffsetpadding+ebutton_height+minusbuttonheight-(medbuttonoffset), paint2);
		
		g.drawRect(w2+clearbuttonwidth2+padding, pgsyoffsetpadding+ebutton_height, plusbuttonwidth, plusbuttonheight, Color.rgb(90,90,90));
		g.drawRect(w2+clearbuttonwidth2+padding, pgsyoffsetpadding+ebutton_height+plusbuttonheight-(plusbuttonheight/8), plusbuttonwidth, plusbuttonheight/8, Color.argb(55, 0, 0, 0));
		paint2.setTextSize(medbuttontextsize);
		g.drawString("+", w2+clearbuttonwidth2+padding+(plusbuttonwidth/2), pgsyoffsetpadding+ebutton_height+plusbuttonheight-(medbuttonoffset), paint2);
																												
		// The pause and reactions list buttons are centred together as one row: the row's total
		// width, pause plus padding plus reactions, is halved and subtracted from w2.
		g.drawRect(w2-((pausebuttonwidth+padding+rbuttonwidth)/2), pgsyoffsetpadding2+ebutton_height+minusbuttonheight, pausebuttonwidth, pausebuttonheight, Color.rgb(90,90,90)); // pause button
		g.drawRect(w2-((pausebuttonwidth+padding+rbuttonwidth)/2), pgsyoffsetpadding2+ebutton_height+minusbuttonheight+pausebuttonheight-(pausebuttonheight/8), pausebuttonwidth, pausebuttonheight/8, Color.argb(55, 0, 0, 0));
		paint2.setTextSize(smallbuttontextsize);
		g.drawString("Pause", w2-((pausebuttonwidth+padding+rbuttonwidth)/2)+(pausebuttonwidth/2), pgsyoffsetpadding2+ebutton_height+minusbuttonheight+pausebuttonheight-smallbuttonoffset, paint2); // text of pause button
		
		g.drawRect(w2-((pausebuttonwidth+padding+rbuttonwidth)/2)+padding+pausebuttonwidth, pgsyoffsetpadding2+ebutton_height+minusbuttonheight, rbuttonwidth, rbuttonheight, Color.rgb(90,90,90)); //reactions list button
		g.drawRect(w2-((pausebuttonwidth+padding+rbuttonwidth)/2)+padding+pausebuttonwidth, pgsyoffsetpadding2+ebutton_height+minusbuttonheight+rbuttonheight-(rbuttonheight/8), rbuttonwidth, rbuttonheight/8, Color.argb(55, 0, 0, 0));
		paint2.setTextSize(smallbuttontextsize);
		g.drawString("Reactions List", w2-((pausebuttonwidth+padding+rbuttonwidth)/2)+padding+pausebuttonwidth+(rbuttonwidth/2), pgsyoffsetpadding2+ebutton_height+minusbuttonheight+rbuttonheight-smallbuttonoffset, paint2); // text of reactions list button
	
		// Pause, minus, plus and clear are tested as one chain, so a single press triggers at most
		// one of them; all need the first frame of a press, the tutorial gone and no menu open or
		// animating.
		if (t && !prev_t && ttimer == 0 && x > w2-((pausebuttonwidth+padding+rbuttonwidth)/2)
				&& x < w2-((pausebuttonwidth+padding+rbuttonwidth)/2)+pausebuttonwidth
				&& y > ebutton_height+pgsyoffsetpadding2+minusbuttonheight
				&& y < pgsyoffsetpadding2+ebutton_height+minusbuttonheight+pausebuttonheight //if pause button is pressed
				&& menu_frames == 0 && menu2_frames == 0)
		{
			// pausetimer starts the press shading below, and the splash reports the new state,
			// replacing any splash queue position it had.
			pausetimer++;
			if (pause)
			{
				pause = false;
				splash_pause.text = "Unpaused";
			}
			else
			{
				pause = true;
				splash_pause.text = "Paused";
			}
			splash_pause.timer = 1;
		}
		else if (t && !prev_t && ttimer == 0 && x > w2-clearbuttonwidth2-minusbuttonwidth-padding && x < w2-clearbuttonwidth2-padding && y > ebutton_height+pgsyoffsetpadding && y < ebutton_height+pgsyoffsetpadding+minusbuttonheight && menu_frames == 0&& menu2_frames == 0) //minus button
		{
			// The splash is restarted even when size is already at its limit, so a press at 1
			// still shows the current size text.
			minustimer++;
			splash_size.timer = 1;
			// size stays between 1 and 4 and the splash shows it as a quarter step each, for
			// example size 3 reads as 75%.
			if (size > 1)
			{
				size--;
				splash_size.text = "Draw size: " + (size*25) + "%";
			}
			
		}
		else if (t && !prev_t && ttimer == 0 && x > w2+clearbuttonwidth2+padding && x < w2+clearbuttonwidth2+padding+plusbuttonwidth && y > ebutton_height+pgsyoffsetpadding && y < ebutton_height+pgsyoffsetpadding+minusbuttonheight && menu_frames == 0&& menu2_frames == 0) //plus button
		{
			// Plus mirrors minus: the splash always restarts, and size grows only while below 4.
			plustimer++;
			splash_size.timer = 1;
			if (size < 4)
			{
				size++;
				splash_size.text = "Draw size: " + (size*25) + "%";
			}
		}
		else if (t && !prev_t && ttimer == 0 && x > w2-clearbuttonwidth2 && x < w2+clearbuttonwidth2 && y > ebutton_height+pgsyoffsetpadding && y < ebutton_height+pgsyoffsetpadding+clearbuttonheight && menu_frames == 0&& menu2_frames == 0) //clear button
		{
			cleartimer++;
			splash_cleared.timer = 1;
			// Writes zero to all 55 by 55 entries, so both cells and column counters are cleared.
			for (int ii=0; ii < 5; ii++)
			{
				for (int i=0; i < 55; i++)
				{
					for (int j=0; j < 55; j++)
					{
						grid[i][j] = 0;
					}
				}
			}
		}
		
		
		// While paused the pause button stays shaded as a steady state marker, separate from the
		// brief press shading.
		if (pause)
		{
			g.drawRect(w2-((pausebuttonwidth+padding+rbuttonwidth)/2), ebutton_height+pgsyoffsetpadding2+minusbuttonheight, pausebuttonwidth, pausebuttonheight, Color.argb(60, 0,0,0)); //pause button fade effect
		}
		// Press shading fades from alpha 126 at timer 1 to 21 at timer 6 (147 - timer * 21), after
		// which the timer returns to 0; plus, minus and clear below work the same way.
		if (pausetimer > 0 && pausetimer < 7)
		{
			g.drawRect(w2-((pausebuttonwidth+padding+rbuttonwidth)/2), ebutton_height+pgsyoffsetpadding2+minusbuttonheight, pausebuttonwidth+1, pausebuttonheight+1, Color.argb(147-(pausetimer*21), 0, 0, 0)); 
			pausetimer++;
		}
		else if (pausetimer >= 7)
		{
			pausetimer = 0;
		}

		if (plustimer > 0 && plustimer < 7)
		{
			g.drawRect(w2+clearbuttonwidth2+padding, pgsyoffsetpadding+ebutton_height, plusbuttonwidth+1, plusbuttonheight+1, Color.argb(147-(plustimer*21), 0, 0, 0)); 
			plustimer++;
		}
		else if (plustimer >= 7)
		{
			plustimer = 0;
		}
		if (minustimer > 0 && minustimer < 7)
		{
			g.drawRect(w2-clearbuttonwidth2-minusbuttonwidth-padding, pgsyoffsetpadding+ebutton_height, minusbuttonwidth+1, minusbuttonheight+1, Color.argb(147-(minustimer*21), 0, 0, 0)); 
			minustimer++;
		}
		else if (minustimer >= 7)
		{
			minustimer = 0;
		}
		if (cleartimer > 0 && cleartimer < 7)
		{
			g.drawRect(w2-clearbuttonwidth2, pgsyoffsetpadding+ebutton_height, clearbuttonwidth+1, clearbuttonheight+1, Color.argb(147-(cleartimer*21), 0, 0, 0)); 
			cleartimer++;
		}
		else if (cleartimer >= 7)
		{
			cleartimer = 0;
		}
		
		// Tapping the large current-element button opens the elements menu; just_touched stops the
		// same press from reaching the grid or a button in the menu that is about to appear.
		if (t && !prev_t && ttimer == 0 && menu2_frames == 0 && menu_frames==0 && x>w2-ebutton_width/2 && x<w2+ebutton_width/2 && y>pgsyoffset && y<pgsyoffset+ebutton_height)
		{ //elements menu
			mbuttontimer++;
			menu_frames = 1;
			menu_dir = 1;
			just_touched = true;
		}
		if (mbuttontimer > 0 && mbuttontimer < 7)
		{
			// The tap shading fades from alpha 60 to 10 as mbuttontimer goes from 1 to 6.
			g.drawRect(w2-ebutton_width/2, pgsyoffset, ebutton_width, ebutton_height+1, Color.argb(70-(10*mbuttontimer), 0, 0, 0));
			mbuttontimer++;
		}
		else if (mbuttontimer >= 7)
		{
			mbuttontimer = 0;
		}
		
		// Backdrop alpha is menu_frames * 20 + 65, from 85 at frame 1 to 225 at frame 8. The
		// counter stops at 8 while opening and runs down to 0 while closing, which ends the
		// drawing.
		if (menu_frames >= 1 && menu_frames <= 8)
		{
			g.drawRect(0, 0, w+1, h+1, Color.argb((menu_frames*20)+65, 0, 0, 0));
			if (menu_frames < 8)
				menu_frames += menu_dir;
		}
		// Buttons appear once the opening fade reaches frame 5 and stay until the closing fade
		// drops below it.
		if (menu_frames >= 5)
		{
			g.drawImage(elements_title, w2-titlewidth/2, (int)(titleheight*0.7));
			int xb_pos = 0;
			// The first button row starts below the title image, whose top sits at 0.7 of
			// titleheight.
			int yb_pos = (int)((titleheight*1.85)+(padding));
			int buynagy = 0;
			
			for (int i=0; i<element_list.length; i++)
			{
				// Three buttons per row: left, centre and right columns around w2, separated by
				// half a padding.
				if (i%3 == 0)
					xb_pos = w2-(elementbuttonwidth/2)-(elementbuttonwidth)-(padding/2);
				else if (i%3 == 1)
					xb_pos = w2-(elementbuttonwidth/2);
				else if (i%3 == 2)
					xb_pos = w2+(elementbuttonwidth/2)+(padding/2);
				
				// A new row starts at every index divisible by 3 after the first, half a padding
				// below the previous one.
				if (i%3==0 && i!=0)
				{
					yb_pos = yb_pos+elementbuttonheight+(padding/2);
					if (i == 21) { //line for buy the full version ad
						buynagy = yb_pos;
					}
				}
				// Each button handles its own tap, so a press on any unlocked button closes the
				// menu through draw_button.
				draw_button(g, element_list[i], xb_pos, yb_pos, elementbuttonwidth, elementbuttonheight, element_text_size, element_text_offset);
			}
			
			// Darkens everything from the row holding element 21 down to the bottom of the screen,
			// where every remaining element is locked, and draws the buynag image at the top of
			// that area.
			g.drawRect(0, buynagy, w, h-buynagy, Color.argb(205,0,0,0));
			g.drawImage(buynag, w2-(buynagwidth/2), buynagy);
		}
		
		// Tapping the reactions list button opens the reactions menu under the same conditions as
		// the other panel buttons.
		if (t && !prev_t && ttimer == 0 && menu_frames == 0 && menu2_frames==0 && x>w2-((pausebuttonwidth+padding+rbuttonwidth)/2)+padding+pausebuttonwidth && x<w2-((pausebuttonwidth+padding+rbuttonwidth)/2)+padding+pausebuttonwidth+rbuttonwidth && y>ebutton_height+pgsyoffsetpadding2+minusbuttonheight && y<ebutton_height+pgsyoffsetpadding2+minusbuttonheight+rbuttonheight)
		{ //reactions list menu
			mbutton2timer++;
			menu2_frames = 1;
			menu2_dir = 1;
			just_touched = true;
		}
		if (mbutton2timer > 0 && mbutton2timer < 7)
		{
			g.drawRect(w2-((pausebuttonwidth+padding+rbuttonwidth)/2)+padding+pausebuttonwidth, ebutton_height+pgsyoffsetpadding2+minusbuttonheight, rbuttonwidth+1, rbuttonheight, Color.argb(70-(10*mbutton2timer), 0, 0, 0));
			mbutton2timer++;
		}
		else if (mbutton2timer >= 7)
		{
			mbutton2timer = 0;
		}
		
		// The reactions menu fades in over frames 1 to 7 and draws its contents only at exactly 8;
		// closing starts from 7 with direction -1 and runs down through this branch to 0.
		if (menu2_frames >= 1 && menu2_frames < 8)
		{
			g.drawRect(0, 0, w+1, h+1, Color.argb((menu2_frames*20)+65, 0, 0, 0));
			menu2_frames += menu2_dir;
		}
		else if (menu2_frames == 8)
		{
			// The fully open menu uses a fixed dark backdrop of alpha 230, darker than the last
			// fade step.
			g.drawRect(0, 0, w+1, h+1, Color.argb(230, 0, 0, 0));
			g.drawImage(reactions_title, w2-titlewidth/2, (int)(titleheight*0.7));
			Paint paint = new Paint(); //for vector graphics
	        paint.setAntiAlias(true);
	        // Shows up to per_page achievements starting at per_page * menu2_page. Each title
	        // brightens with its timer: grey 75 at 0 up to 75 + 160 * 1.1 = 251 when finished.
	        // Both lines fade with the page arrows at 252 - 36 per step, reaching 0 at step 7.
	        for (int i=0; i<per_page;i++)
	        {
	        	paint.setTextSize(large_reactions_text_size);	    		  	                 
		        paint.setTextAlign(Paint.Align.CENTER);
		        paint.setColor(Color.argb(252-(righttimer*36)-(lefttimer*36),(int)(75+(achievement_list[(per_page*menu2_page)+i].timer*1.1)),(int)(75+(achievement_list[(per_page*menu2_page)+i].timer*1.1)),(int)(75+(achievement_list[(per_page*menu2_page)+i].timer*1.1))));
		        g.drawString(achievement_list[(per_page*menu2_page)+i].text, w2, (titleheight*2)+padding+(reactions_padding*i), paint);
		        paint.setTextSize(small_reactions_text_size);
		        paint.setColor(Color.argb(252-(righttimer*36)-(lefttimer*36),170,170,170));
		        g.drawString(achievement_list[(per_page*menu2_page)+i].hint, w2, (titleheight*2)+padding+(reactions_padding/3)+(reactions_padding*i), paint);
		        // Stops once the last achievement has been drawn, so a short final page does not
		        // read past the end of the list.
		        if ((per_page*menu2_page)+i>=achievement_list.length-1)
		        {
		        	break;
		        }
	        }
	        paint.setColor(Color.rgb(170,170,170));
	        paint.setTextSize(small_reactions_text_size);
	        paint.setTextAlign(Paint.Align.CENTER);
	        // Completion is a whole-number percentage of all 47 achievements, for example 12
	        // finished gives 1200 / 47, shown as 25%.
	        g.drawString("Completed: "+((int)((double)completion/achievement_list.length*100))+"%", w2, h-(padding*4), paint);
		    
	        // The right arrow shows while more entries remain after this page; with 47 entries and
	        // 5 per page that is pages 0 to 8, with page 9 holding the last two.
	        if (achievement_list.length-(per_page*menu2_page) > per_page) //if there are more pages
			{
		        g.drawImage(right_button, w-(rightwidth+padding), h-(rightheight+(padding*2)));
		        // Arrow taps need no tutorial or menu checks, since this branch runs only while
		        // the reactions menu is fully open.
		        if (t && !prev_t && x>w-(rightwidth+padding) && x<w && y>h-(rightheight+(padding*2)) && y<h)
				{
		        	rightdir = 1;
		        	righttimer += rightdir;
				}
			}
	        if (menu2_page>0) //if there are previous pages
	        {
	        	g.drawImage(left_button, padding+10, h-(leftheight+(padding*2)));
	        	// The left arrow's hit box starts at the screen edge and extends to the right edge
	        	// of the arrow image.
	        	if (t && !prev_t && x>0 && x<padding+10+leftwidth && y>h-(leftheight+(padding*2)) && y<h)
				{
	        		leftdir = 1;
		        	lefttimer += leftdir;
				}
	        }
	        
	        // Left arrow shading darkens at alpha 26 per step while the text fades.
	        if (lefttimer > 0 && lefttimer < 7)
	        {
	        	g.drawRect(padding+10, h-(leftheight+(padding*2)), leftwidth, leftheight, Color.argb((lefttimer)*26, 0, 0, 0));
	        	lefttimer += leftdir;
	        }
	        else if (lefttimer >= 7)
	        {
	        	// At step 7 the page turns and the direction flips, so the shading and the text
	        	// fade both run back to 0 on the new page.
	        	g.drawRect(padding+10, h-(leftheight+(padding*2)), leftwidth, leftheight, Color.argb((lefttimer)*26, 0, 0, 0));
	        	menu2_page--;
	        	leftdir = -1;
				lefttimer += leftdir;
	        }
	        // The right arrow repeats the same cycle and increases the page instead of decreasing
	        // it.
	        if (righttimer > 0 && righttimer < 7)
	        {
	        	g.drawRect(w-(rightwidth+padding), h-(rightheight+(padding*2)), rightwidth, rightheight, Color.argb((righttimer)*26, 0, 0, 0));
	        	righttimer += rightdir;
	        }
	        else if (righttimer >= 7)
	        {
	        	g.drawRect(w-(rightwidth+padding), h-(rightheight+(padding*2)), rightwidth, rightheight, Color.argb((righttimer)*26, 0, 0, 0));
	        	menu2_page++;
	        	rightdir = -1;
	        	righttimer += rightdir;
	        }
		}
		
		// Achievement banners are drawn after the menus, so a banner earned while a menu is open
		// still shows on top of it.
		drawAchievements(g);

		// Tutorial overlay: a black veil of alpha 160 with the tutorial image while ttimer is 20,
		// then the veil alone fading as ttimer counts down to 0.
		if (ttimer > 0)
		{
			g.drawRect(0, 0, w+1, h+1, Color.argb(ttimer*8, 0, 0, 0));
			if (ttimer == 20)
			{
				g.drawImage(tutorial_image, w2-(tutorialdimensions/2), (pgs/2)-(tutorialdimensions/2));
			}
		}
		// A tap dismisses the tutorial, counting one more viewing; once three are saved, init
		// starts with ttimer at 0 and the tutorial no longer appears.
		if (tutorialtimes < 3 && (t && !prev_t) && ttimer == 20 && fadetimer == 0)
		{
			tutorialtimes++;
			ttimer--;
		}
		// After the tap, ttimer counts down one per frame until 0, when painting and the panel
		// buttons become usable.
		if (ttimer < 20 && ttimer > 0)
		{
			ttimer--;
		}
		
		// The opening fade is drawn last, over everything else on screen.
		if (fadetimer > 0)
		{
			g.drawRect(0, 0, w+1, h+1, Color.argb(fadetimer*10, 0, 0, 0));
			fadetimer--;
		}
	}

	/**
	 * Copies every achievement timer into its own index of Settings.achievement_data, plus the
	 * tutorial count into slot 253 and completion into slot 254, and saves through the game's file
	 * IO; backButton repeats the same steps before ending the process.
	 */
	@Override
	public void pause() {
		for(int i=0;i<achievement_list.length;i++) {
			Settings.achievement_data[i] = achievement_list[i].timer;
		}
		Settings.achievement_data[253] = tutorialtimes;
		Settings.achievement_data[254] = completion;
		// The save must follow the copies so the stored data includes this session's progress.
		Settings.save(game.getFileIO());
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	/**
	 * Back closes whichever menu is fully open; otherwise it dismisses the tutorial; otherwise,
	 * when no finger was down on the previous frame, it saves progress and ends the process.
	 */
	@Override
	public void backButton() {
		// Only a fully open menu (frame 8) closes here; during an opening or closing fade the
		// press falls through to the later cases.
		if(menu_frames==8) {
			just_touched = true;
			menu_dir = -1;
			menu_frames = 7;
		}
		else if(menu2_frames==8) {
			just_touched = true;
			menu2_dir = -1;
			menu2_frames = 7;
		}
		else {
			// Dismissing the tutorial with back counts as a viewing, exactly like a tap, and
			// returns without saving or exiting.
			if(ttimer==20 && fadetimer==0) {
				tutorialtimes++;
				ttimer--;
				return;
			}
			// Exiting is skipped while a finger was down on the last frame, so back pressed during
			// a stroke does nothing.
			if(prev_t==false) {
				for(int i=0;i<achievement_list.length;i++) {
					Settings.achievement_data[i] = achievement_list[i].timer;
				}
				Settings.achievement_data[253] = tutorialtimes;
				Settings.achievement_data[254] = completion;
				Settings.save(game.getFileIO());
				// killProcess ends the app immediately after the save, so all data must be written
				// before this call.
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}
	}

}
