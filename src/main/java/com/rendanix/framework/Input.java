package com.rendanix.framework;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The touches on the game's view. The view fills the screen, as the frame buffer does,
 * so a touch's view pixels are frame-buffer pixels.
 */
public class Input implements View.OnTouchListener {
	
	public static class TouchEvent {
		public int x, y;
	}
	
	boolean touchDown = false;
	List<TouchEvent> touchEvents = new ArrayList<TouchEvent>(); //the touches since the last frame
	
	public Input(View view) {
		view.setOnTouchListener(this);
	}
	
	@Override
	public synchronized boolean onTouch(View v, MotionEvent event) {
		TouchEvent touchEvent = new TouchEvent();
		// Only the first pointer's position is kept.
		touchEvent.x = (int) event.getX();
		touchEvent.y = (int) event.getY();
		touchEvents.add(touchEvent);
		int action = event.getActionMasked();
		// Down and move keep it true; up or cancel clears it.
		touchDown = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
		// Returning true consumes the event, so the view keeps getting this gesture's moves.
		return true;
	}
	
	//is the screen touched now (the first finger is pointer 0)
	public synchronized boolean isTouchDown(int pointer) {
		return pointer == 0 && touchDown;
	}
	
	//the touches since the last call, once a frame
	public synchronized List<TouchEvent> getTouchEvents() {
		// Swapped, not cleared, so the caller keeps its list while new touches go to a fresh one.
		List<TouchEvent> events = touchEvents;
		touchEvents = new ArrayList<TouchEvent>();
		return events;
	}
}
