package com.rendanix.framework;

/**
 * What a screen gets from the game: where it draws, the touches, and the app's files.
 */
public interface Game {
	
	/**
	 * MainActivity implements this and hands itself to each screen it creates.
	 */
	public Graphics getGraphics();
	
	public Input getInput();
	
	public FileIO getFileIO();
}
