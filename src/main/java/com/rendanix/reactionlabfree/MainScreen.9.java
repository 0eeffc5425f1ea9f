package com.rendanix.reactionlabfree;

import android.graphics.Color;
import android.graphics.Paint;
import com.rendanix.framework.Graphics;
import com.rendanix.framework.Image;
import com.rendanix.framework.Input;
import com.rendanix.framework.Screen;
import java.util.List;

public class MainScreen extends Screen {
	int w = 0;
	int w2 = 0;
	int h = 0;
	int tutorialtimes = 0;
	boolean pause = false;
	
	boolean started = false;
	boolean any_glow = false;
	
	int fadetimer = 25;
	int ttimer = 20;
	
	int menu_frames = 0;
	int menu2_frames = 0;
	int menu2_page = 0;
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
	int[][] grid;
	
	int x = 0; int y = 0; int cx = 0; int cy = 0;
	int gs = 54; int p = 10; int offset = 0; int pgs; int p_plus_2; int padding;
	
	int optimization_index = gs; // for optimization purposes. (keep as it is)
	int clearbuttonwidth; int clearbuttonheight; int minusbuttonwidth; int minusbuttonheight; //for clear, +, -
	int plusbuttonwidth; int plusbuttonheight; int pausebuttonwidth; int pausebuttonheight;
	int rbuttonwidth; int rbuttonheight; int rightwidth; int rightheight; int leftwidth; int leftheight;
	int titlewidth; int titleheight; int elementbuttonwidth; int elementbuttonheight;
	int per_page; int element_text_size; int small_reactions_text_size; int large_reactions_text_size;
	int reactions_padding; int element_text_offset;
	int medbuttontextsize; int smallbuttontextsize; int medbuttonoffset; int smallbuttonoffset;
	int tutorialdimensions; int buynagwidth;
	
	Image buynag;
	Image tutorial_image;
	Image elements_title;
	Image reactions_title;
	Image left_button;
	Image right_button;
	
	int ebutton_text_size;
	int ebutton_text_offset;
	int ebutton_width;
	int ebutton_height;
	
	int completion;
	
	Achievement achievement_neon;
	Achievement achievement_antimatter;
	Achievement achievement_list []; 
	
	Splash splash_size;
	Splash splash_pause;
	Splash splash_cleared;
	
	Element empty;
	Element water;
	Element metal;
	Element fire;
	Element fire3;
	Element electricity;
	Element blackhole;
	Element chargedmetal;
	Element antimatter;
	Element chargedwater;
	Element glass2;
	Element neon2;
	
	Element element_list[]; //for the element selector menu
	Element every_element_list[];
	Element current;

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		g.clearScreen(Color.rgb(0, 0, 0));
		g.drawRect(offset, 0, pgs, pgs, Color.rgb(20, 20, 20));
		
		prev_t = t;
		t = game.getInput().isTouchDown(0); //t is whether the screen is touched or not
		
		int len = touchEvents.size(), cx_temp = x, cy_temp = y;
		for(int i=0; i<len; i++) {
			Input.TouchEvent event = touchEvents.get(i); //Gets the touches every frame
			x = event.x;
			y = event.y;
		}
		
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

		if (started == false)
		{
			w = g.getWidth();
			h = g.getHeight();
			w2 = w/2;

			init();
			started = true;

		}
		
		if (t && menu_frames == 0 && menu2_frames == 0 && !just_touched && ttimer == 0 && fadetimer == 0)
		{
			gridTouchDetection();
		}
		else if (!t)
		{
			just_touched = false; //a press that opened a menu does not draw on the grid until released
		}
		
		any_glow = false;
		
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
							g.drawRect(p*i+offset+1, p*j-1, p_plus_2, p_plus_2, Color.rgb(68,68,68));
						}
						else if (grid[i][j] == blackhole.id)
						{
							g.drawRect(p*i+offset+1, p*j-1, p_plus_2, p_plus_2, blackhole.color);
						}
						else if (grid[i][j] == chargedmetal.id)
						{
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
							if (grid[i][j] == glass2.id || grid[i][j] == neon2.id || grid[i][j] == antimatter.id)
							{
								any_glow = true;
							}
						}
					}
				}
			}
			grid[i][optimization_index] = 0;
			
		}

		if (any_glow)
		{
			for (int i=0; i<gs; i++) // draw glow for all elements that need glow
			{
				for (int j=0; j<gs; j++)
				{
					if (grid[i][j] == glass2.id && j%2==0 && i%2==0)
					{
						g.drawRect(p*i-(w/6), p*j-(w/6), (p+2+(w/3)), (p+2+(w/3)), Color.argb(10,(int)(255), (int)(245), (int)20));
					}
					else if (grid[i][j] == neon2.id && j%2==0 && i%2==0)
					{
						if (achievement_neon.timer == 0)
							achievement_neon.timer = 1;
						
						g.drawRect(p*i-(w/4), p*j-(w/4), (p+2+(w/2)), (p+2+(w/2)), Color.argb(15,(int)(255), (int)(119), (int)(193)));
					}
					else if (grid[i][j] == antimatter.id && j%2==0 && near(antimatter.id, blackhole.id, i, j))
					{
						if (achievement_antimatter.timer == 0)
							achievement_antimatter.timer = 1;
						
						g.drawRect(p*i-(w/4), p*j-(w/4), (p+2+(w/2)), (p+2+(w/2)), Color.argb(40,(int)(120), (int)(0), 255));
					}
				}
			}
		}
		
		if (pause == false)
		{
			rules();
		}
		
		drawSplashes(g);
		
		g.drawRect(0, pgs, w, h-pgs, Color.rgb(48, 48, 48)); //bg
		int yoffset = ((h-pgs)-ebutton_height-clearbuttonheight-pausebuttonheight-(2*padding))/2;
		int pgsyoffset = (pgs+yoffset);
		int pgsyoffsetpadding = pgsyoffset+padding;
		int pgsyoffsetpadding2 = pgsyoffset+(2*padding);
		int padding2 = (2*padding);
		int clearbuttonwidth2 = clearbuttonwidth/2;
		
		g.drawRect(padding, pgs+padding, w-padding2, h-pgs-padding2, Color.rgb(54,54,54)); //bg
		
		if (current == fire)
		{
			g.drawRect((w2-(ebutton_width/2)), pgsyoffset, ebutton_width, ebutton_height, fire3.color);
		}
		else
		{
			g.drawRect((w2-(ebutton_width/2)), pgsyoffset, ebutton_width, ebutton_height, current.color);
		}
		g.drawRect((w2-(ebutton_width/2)), pgsyoffset, ebutton_width, ebutton_height, Color.argb(65, 0, 0, 0));
		g.drawRect((w2-(ebutton_width/2)), pgsyoffset+ebutton_height-(ebutton_height/8), ebutton_width, ebutton_height/8, Color.argb(60, 0, 0, 0));
		Paint paint2 = new Paint(); //for vector graphics
        paint2.setAntiAlias(true);
        paint2.setTextSize(ebutton_text_size);	    		  	                 
        paint2.setTextAlign(Paint.Align.CENTER);
        paint2.setColor(Color.rgb(235, 235, 235));
		g.drawString(current.name, w2, (pgsyoffset+ebutton_height)-ebutton_text_offset, paint2);
		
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
																												
		g.drawRect(w2-((pausebuttonwidth+padding+rbuttonwidth)/2), pgsyoffsetpadding2+ebutton_height+minusbuttonheight, pausebuttonwidth, pausebuttonheight, Color.rgb(90,90,90)); // pause button
		g.drawRect(w2-((pausebuttonwidth+padding+rbuttonwidth)/2), pgsyoffsetpadding2+ebutton_height+minusbuttonheight+pausebuttonheight-(pausebuttonheight/8), pausebuttonwidth, pausebuttonheight/8, Color.argb(55, 0, 0, 0));
		paint2.setTextSize(smallbuttontextsize);
		g.drawString("Pause", w2-((pausebuttonwidth+padding+rbuttonwidth)/2)+(pausebuttonwidth/2), pgsyoffsetpadding2+ebutton_height+minusbuttonheight+pausebuttonheight-smallbuttonoffset, paint2); // text of pause button
		
		g.drawRect(w2-((pausebuttonwidth+padding+rbuttonwidth)/2)+padding+pausebuttonwidth, pgsyoffsetpadding2+ebutton_height+minusbuttonheight, rbuttonwidth, rbuttonheight, Color.rgb(90,90,90)); //reactions list button
		g.drawRect(w2-((pausebuttonwidth+padding+rbuttonwidth)/2)+padding+pausebuttonwidth, pgsyoffsetpadding2+ebutton_height+minusbuttonheight+rbuttonheight-(rbuttonheight/8), rbuttonwidth, rbuttonheight/8, Color.argb(55, 0, 0, 0));
		paint2.setTextSize(smallbuttontextsize);
		g.drawString("Reactions List", w2-((pausebuttonwidth+padding+rbuttonwidth)/2)+padding+pausebuttonwidth+(rbuttonwidth/2), pgsyoffsetpadding2+ebutton_height+minusbuttonheight+rbuttonheight-smallbuttonoffset, paint2); // text of reactions list button
	
		if (t && !prev_t && ttimer == 0 && x > w2-((pausebuttonwidth+padding+rbuttonwidth)/2)
				&& x < w2-((pausebuttonwidth+padding+rbuttonwidth)/2)+pausebuttonwidth
				&& y > ebutton_height+pgsyoffsetpadding2+minusbuttonheight
				&& y < pgsyoffsetpadding2+ebutton_height+minusbuttonheight+pausebuttonheight //if pause button is pressed
				&& menu_frames == 0 && menu2_frames == 0)
		{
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
			minustimer++;
			splash_size.timer = 1;
			if (size > 1)
			{
				size--;
				splash_size.text = "Draw size: " + (size*25) + "%";
			}
			
		}
		else if (t && !prev_t && ttimer == 0 && x > w2+clearbuttonwidth2+padding && x < w2+clearbuttonwidth2+padding+plusbuttonwidth && y > ebutton_height+pgsyoffsetpadding && y < ebutton_height+pgsyoffsetpadding+minusbuttonheight && menu_frames == 0&& menu2_frames == 0) //plus button
		{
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
		
		
		if (pause)
		{
			g.drawRect(w2-((pausebuttonwidth+padding+rbuttonwidth)/2), ebutton_height+pgsyoffsetpadding2+minusbuttonheight, pausebuttonwidth, pausebuttonheight, Color.argb(60, 0,0,0)); //pause button fade effect
		}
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
		
		if (t && !prev_t && ttimer == 0 && menu2_frames == 0 && menu_frames==0 && x>w2-ebutton_width/2 && x<w2+ebutton_width/2 && y>pgsyoffset && y<pgsyoffset+ebutton_height)
		{ //elements menu
			mbuttontimer++;
			menu_frames = 1;
			menu_dir = 1;
			just_touched = true;
		}
		if (mbuttontimer > 0 && mbuttontimer < 7)
		{
			g.drawRect(w2-ebutton_width/2, pgsyoffset, ebutton_width, ebutton_height+1, Color.argb(70-(10*mbuttontimer), 0, 0, 0));
			mbuttontimer++;
		}
		else if (mbuttontimer >= 7)
		{
			mbuttontimer = 0;
		}
		
		if (menu_frames >= 1 && menu_frames <= 8)
		{
			g.drawRect(0, 0, w+1, h+1, Color.argb((menu_frames*20)+65, 0, 0, 0));
			if (menu_frames < 8)
				menu_frames += menu_dir;
		}
		if (menu_frames >= 5)
		{
			g.drawImage(elements_title, w2-titlewidth/2, (int)(titleheight*0.7));
			int xb_pos = 0;
			int yb_pos = (int)((titleheight*1.85)+(padding));
			int buynagy = 0;
			
			for (int i=0; i<element_list.length; i++)
			{
				if (i%3 == 0)
					xb_pos = w2-(elementbuttonwidth/2)-(elementbuttonwidth)-(padding/2);
				else if (i%3 == 1)
					xb_pos = w2-(elementbuttonwidth/2);
				else if (i%3 == 2)
					xb_pos = w2+(elementbuttonwidth/2)+(padding/2);
				
				if (i%3==0 && i!=0)
				{
					yb_pos = yb_pos+elementbuttonheight+(padding/2);
					if (i == 21) { //line for buy the full version ad
						buynagy = yb_pos;
					}
				}
				draw_button(g, element_list[i], xb_pos, yb_pos, elementbuttonwidth, elementbuttonheight, element_text_size, element_text_offset);
			}
			
			g.drawRect(0, buynagy, w, h-buynagy, Color.argb(205,0,0,0));
			g.drawImage(buynag, w2-(buynagwidth/2), buynagy);
		}
		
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
		
		if (menu2_frames >= 1 && menu2_frames < 8)
		{
			g.drawRect(0, 0, w+1, h+1, Color.argb((menu2_frames*20)+65, 0, 0, 0));
			menu2_frames += menu2_dir;
		}
		else if (menu2_frames == 8)
		{
			g.drawRect(0, 0, w+1, h+1, Color.argb(230, 0, 0, 0));
			g.drawImage(reactions_title, w2-titlewidth/2, (int)(titleheight*0.7));
			Paint paint = new Paint(); //for vector graphics
	        paint.setAntiAlias(true);
	        for (int i=0; i<per_page;i++)
	        {
	        	paint.setTextSize(large_reactions_text_size);	    		  	                 
		        paint.setTextAlign(Paint.Align.CENTER);
		        paint.setColor(Color.argb(252-(righttimer*36)-(lefttimer*36),(int)(75+(achievement_list[(per_page*menu2_page)+i].timer*1.1)),(int)(75+(achievement_list[(per_page*menu2_page)+i].timer*1.1)),(int)(75+(achievement_list[(per_page*menu2_page)+i].timer*1.1))));
		        g.drawString(achievement_list[(per_page*menu2_page)+i].text, w2, (titleheight*2)+padding+(reactions_padding*i), paint);
		        paint.setTextSize(small_reactions_text_size);
		        paint.setColor(Color.argb(252-(righttimer*36)-(lefttimer*36),170,170,170));
		        g.drawString(achievement_list[(per_page*menu2_page)+i].hint, w2, (titleheight*2)+padding+(reactions_padding/3)+(reactions_padding*i), paint);
		        if ((per_page*menu2_page)+i>=achievement_list.length-1)
		        {
		        	break;
		        }
	        }
	        paint.setColor(Color.rgb(170,170,170));
	        paint.setTextSize(small_reactions_text_size);
	        paint.setTextAlign(Paint.Align.CENTER);
	        g.drawString("Completed: "+((int)((double)completion/(double)achievement_list.length*100))+"%", w2, h-(padding*4), paint);
		    
	        if (achievement_list.length-(per_page*menu2_page) > per_page) //if there are more pages
			{
		        g.drawImage(right_button, w-(rightwidth+padding), h-(rightheight+(padding*2)));
		        if (t && !prev_t && x>w-(rightwidth+padding) && x<w && y>h-(rightheight+(padding*2)) && y<h)
				{
		        	rightdir = 1;
		        	righttimer += rightdir;
				}
			}
	        if (menu2_page>0) //if there are previous pages
	        {
	        	g.drawImage(left_button, padding+10, h-(leftheight+(padding*2)));
	        	if (t && !prev_t && x>0 && x<padding+10+leftwidth && y>h-(leftheight+(padding*2)) && y<h)
				{
	        		leftdir = 1;
		        	lefttimer += leftdir;
				}
	        }
	        
	        if (lefttimer > 0 && lefttimer < 7)
	        {
	        	g.drawRect(padding+10, h-(leftheight+(padding*2)), leftwidth, leftheight, Color.argb((lefttimer)*26, 0, 0, 0));
	        	lefttimer += leftdir;
	        }
	        else if (lefttimer >= 7)
	        {
	        	g.drawRect(padding+10, h-(leftheight+(padding*2)), leftwidth, leftheight, Color.argb((lefttimer)*26, 0, 0, 0));
	        	menu2_page--;
	        	leftdir = -1;
				lefttimer += leftdir;
	        }
	        if (righttimer > 0 && righttimer < 7)
	        {
	        	g.drawRect(w-(rightheight+padding), h-(rightheight+(padding*2)), rightwidth, rightheight, Color.argb((righttimer)*26, 0, 0, 0));
	        	righttimer += rightdir;
	        }
	        else if (righttimer >= 7)
	        {
	        	g.drawRect(w-(rightheight+padding), h-(rightheight+(padding*2)), rightwidth, rightheight, Color.argb((righttimer)*26, 0, 0, 0));
	        	menu2_page++;
	        	rightdir = -1;
	        	righttimer += rightdir;
	        }
		}
		
		drawAchievements(g);

		if (ttimer > 0)
		{
			g.drawRect(0, 0, w+1, h+1, Color.argb(ttimer*8, 0, 0, 0));
			if (ttimer == 20)
			{
				g.drawImage(tutorial_image, w2-(tutorialdimensions/2), (pgs/2)-(tutorialdimensions/2));
			}
		}
		if (tutorialtimes < 3 && (t && !prev_t) && ttimer == 20 && fadetimer == 0)
		{
			tutorialtimes++;
			ttimer--;
		}
		if (ttimer < 20 && ttimer > 0)
		{
			ttimer--;
		}
		
		if (fadetimer > 0)
		{
			g.drawRect(0, 0, w+1, h+1, Color.argb(fadetimer*10, 0, 0, 0));
			fadetimer--;
		}
	}
	
}
