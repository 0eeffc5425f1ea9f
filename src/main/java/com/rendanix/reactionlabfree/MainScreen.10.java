package com.rendanix.reactionlabfree;
import com.rendanix.framework.Screen;

public class MainScreen extends Screen {
	
	int tutorialtimes = 0;
	
	boolean pause = false;
	
	//menu configs
	int fadetimer = 25;
	int ttimer = 20;
	int menu_frames = 0;
	int menu2_frames = 0;
	int menu_dir = 1;
	int menu2_dir = 1;
	boolean just_touched = false;
	boolean prev_t = false;
	int completion;
	
	Achievement achievement_list[];
	
	@Override
	public void pause() {
		for(int i=0;i<achievement_list.length;i++) {
			Settings.achievement_data[i] = achievement_list[i].timer;
		}
		Settings.achievement_data[253] = tutorialtimes;
		Settings.achievement_data[254] = completion;
		Settings.save(game.getFileIO());
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	@Override
	public void backButton() {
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
			if(ttimer==20 && fadetimer==0) {
				tutorialtimes++;
				ttimer--;
				return;
			}
			if(prev_t==false) {
				for(int i=0;i<achievement_list.length;i++) {
					Settings.achievement_data[i] = achievement_list[i].timer;
				}
				Settings.achievement_data[253] = tutorialtimes;
				Settings.achievement_data[254] = completion;
				Settings.save(game.getFileIO());
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}
	}

	
	public class Splash {
		public int timer = 0;
		public String text = "";
		public Splash(int timer,String text) {
			this.timer = timer;
			this.text = text;
		}
	}

	public class Achievement {
		public int timer = 0;
		public String text = "";
		public String hint = "";
		public Achievement(int timer,String text,String hint) {
			this.timer = timer;
			this.text = text;
			this.hint = hint;
		}
	}
	
	public class Element {
		public int id = 0;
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
