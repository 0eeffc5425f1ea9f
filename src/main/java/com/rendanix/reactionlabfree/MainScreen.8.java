package com.rendanix.reactionlabfree;

import android.graphics.Color;
import android.graphics.Paint;
import com.rendanix.framework.Graphics;
import com.rendanix.framework.Screen;

public class MainScreen extends Screen {	
	int menu_frames = 0;
	int menu_dir = 1;
	boolean t = false;
	boolean just_touched = false;
	boolean prev_t = false;
	int x = 0;
	int y = 0;

	int padding; //space in between elements
	Element fire, fire3; // the button for fire is drawn with fire3's color
	Element current;
	public class Element {
        public Element(int elementId, int elementColor, String elementName, boolean isUnlocked) {
                id = elementId;
                color = elementColor;
                name = elementName;
                unlocked = isUnlocked;
        }

        //attributes
        public int id = 0;
        public int color = 0;
        public String name = "";

        public boolean unlocked = false;
	}
    
    public void draw_button(Graphics g, Element etd,
			int x_pos, int y_pos, int width, int height, int textsize, int vertoffset) { 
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
		if(t && !prev_t && !just_touched && x>x_pos-padding/2 && x<x_pos+width+padding && y>y_pos-padding/2 && y<y_pos+height+padding && etd.unlocked) {
			current = etd;
			just_touched = true;
			menu_dir = -1;
			menu_frames = 7;
		}
	}

    @Override
    public void paint(float deltaTime) {
    }

}
