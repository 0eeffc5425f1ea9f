package com.rendanix.framework;

/**
 * A screen of the game; the game calls update() then paint() every frame.
 */
public abstract class Screen {
	
	protected final Game game;
	
	public Screen(Game game) {
		this.game = game;
	}
	
	/**
	 * Both update() and paint() run on the frame-loop thread, not on the UI thread.
	 */
	public abstract void update(float deltaTime);
	
	public abstract void paint(float deltaTime);
	
	public abstract void pause();
	
	public abstract void resume();
	
	public abstract void dispose();
	
	public abstract void backButton();
}
