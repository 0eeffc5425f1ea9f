package com.rendanix.reactionlabfree;

import android.graphics.Color;

import com.rendanix.framework.Game;
import com.rendanix.framework.Image;
import com.rendanix.framework.Screen;

public class MainScreen extends Screen {
	
	//basic layout
    int w = 0;
    int w2 = 0;
    int h = 0;
    
    //which layout is this game?
    int layout = 1;
    
    //tutorial timer
    int tutorialtimes = 0;
    
    int zoom = 1;
    
    int n2count = 0;
    int pcount = 0;
    int lcount = 0;
    int firecount = 0;
    int bakingcount = 0;
    
    //controlled stuff
    boolean pause = false;
    boolean started = false;
    boolean any_glow = false;
    int fadetimer = 25;
    int ttimer = 20;
    int menu_frames = 0;
    int menu2_frames = 0;
    int menu2_page = 0;
    int a_timer = 0;
    int menu_dir = 1;
    int menu2_dir = 1;
    int pausetimer = 0;
    int righttimer = 0;
    int rightdir = 1;
    int lefttimer = 0;
    int leftdir = 1;
    int plustimer = 0;
    int minustimer = 0;
    int cleartimer = 0;
    int mbuttontimer = 0;
    int mbutton2timer = 0;
    boolean t = false;
    boolean just_touched = false;
    boolean prev_t = false;
    
    int size = 2;
    int x = 0;
    int y = 0;
    int cx = 0;
    int cy = 0;
    int gs = 54;
    int p = 10;
    int offset = 0;
    
    int optimization_index = gs;
    
    int[][] grid = new int[gs+1][gs+1];
    int pgs = p*gs;
    int gsm1 = gs-1;
    int p_plus_2 = p+2;
    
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
    
    int elementbuttonwidth = w/4;
    int elementbuttonheight = h/20;
    
    int per_page = 5;
    int element_text_size = 25;
    int small_reactions_text_size = 22;
    int large_reactions_text_size = 28;
    int reactions_padding = 100;
    int element_text_offset = 10;
    int splash_text_size = 0;
    int achievement_text_size = 0;
    int achievement_height = 0;
    int medbuttontextsize = 0;
    int smallbuttontextsize = 0;
    int medbuttonoffset = 10;
    int smallbuttonoffset = 8;
    int tutorialdimensions = 400;
    int buynagwidth = 0;
    
    Image buynag = null;
    Image tutorial_image = null;
	Image elements_title = null;
	
	Image reactions_title = null;
	Image left_button = null;
	Image right_button = null;
	
	
    //completion -- reaction achievements
    int completion = 0;
    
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
    
    Achievement last = null;
    
    //splash texts
    Splash splash_size = new Splash(0, "Draw size: " + String.valueOf(size));
    Splash splash_pause = new Splash(0, "Paused");
    Splash splash_cleared = new Splash(0, "Cleared");
    
    Splash[] splash_list = {
    	splash_pause, splash_size, splash_cleared
    };
    
    Splash lasts = null;
    
    //elements, in order.
    //empty
    Element empty = new Element(0, Color.BLACK, "Eraser", true);
    
    //water, metal, rock
    Element water = new Element(1, Color.rgb(0, 102, 255), "Water", true);
    Element metal = new Element(2, Color.rgb(118, 125, 126), "Metal", true);
    Element rock = new Element(3, Color.rgb(153, 144, 106), "Rock", true);
    
    //fire
    Element fire = new Element(4, Color.rgb(255, 138, 1), "Fire", true);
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
    Element fuse = new Element(13, Color.rgb(157, 7, 7), "Fuse", true);
    
    //plant, black hole, glass
    Element plant = new Element(14, Color.rgb(4, 124, 1), "Plant", true);
    Element blackhole = new Element(15, Color.rgb(0, 0, 0), "Black Hole", true);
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
    Element gasoline = new Element(24, Color.rgb(255, 144, 0), "Gasoline", false);
    Element c4 = new Element(25, Color.rgb(224, 244, 197), "C-4", false);

    //charged metal, plastic, charged pump
    Element chargedmetal = new Element(26, Color.rgb(255, 255, 90), "Metal", false);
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
    
    Element[] element_list = {
        empty, water, metal, rock, fire, steam, oil,
        electricity, dirt, acid, lava, fuse, plant, blackhole,
        glass, ice, neon, propane, nitro, potassium, uranium,
        generator, gasoline, c4, plastic, voltpump, snow,
        wood, life, antimatter, plague, crystal, torch, hydrogen,
        aerolucent, aqualucent, radon, vinegar, bakingsoda, heatingcoil,
        turbine, concrete
    };
    
    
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
    Element current = water;
	
	public MainScreen(Game game) {
		super(game);
	}
	
	public class Splash {
    	
    	public int timer = 0;
    	public String text = "";
    	
    	public Splash(int timer, String text) {
    		this.timer = timer;
    		this.text = text;
    	}
    }
    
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

}
