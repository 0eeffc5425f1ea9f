/*
 * Draws into one screen-sized Bitmap through a Canvas made on it in the constructor, so each draw
 * call changes the frame buffer at once. The view shows that buffer later. Images are decoded from
 * the app's assets.
 */
package com.rendanix.framework;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws on the game's frame buffer, a Bitmap the size of the screen in pixels.
 */
public class Graphics {
	
	AssetManager assets;
	Bitmap frameBuffer;
	Canvas canvas;
	/**
	 * drawRect shares this Paint and sets its colour and fill style on every call, so no earlier
	 * call's colour carries over.
	 */
	Paint paint = new Paint();
	
	public Graphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.frameBuffer = frameBuffer;
		this.canvas = new Canvas(frameBuffer);
	}
	
	//loads a picture from the app's assets
	public Image newImage(String fileName) {
		// The try-with-resources closes the asset stream once decoding ends, whether or not it
		// succeeds.
		try (InputStream in = assets.open(fileName)) {
			return new Image(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			// A missing asset stops the game with an unchecked exception, so callers need no
			// throws clause.
			throw new RuntimeException("Couldn't load image '" + fileName + "'", e);
		}
	}
	
	public void clearScreen(int color) {
		canvas.drawColor(color);
	}
	
	public void drawRect(int x, int y, int width, int height, int color) {
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		// Canvas takes right and bottom edges, so x=10, width=5 gives a rectangle from 10 to 15.
		canvas.drawRect(x, y, x + width, y + height, paint);
	}
	
	public void drawString(String text, int x, int y, Paint paint) {
		canvas.drawText(text, x, y, paint);
	}
	
	public void drawImage(Image image, int x, int y) {
		canvas.drawBitmap(image.bitmap, x, y, null);
	}
	
	public int getWidth() {
		return frameBuffer.getWidth();
	}
	
	public int getHeight() {
		return frameBuffer.getHeight();
	}
}
