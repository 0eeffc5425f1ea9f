package com.rendanix.framework;

import android.graphics.Bitmap;

/**
 * A picture loaded from the app's assets, drawn with Graphics.drawImage().
 */
public class Image {
	
	final Bitmap bitmap;
	
	/**
	 * Package-private, so code outside the framework gets one through Graphics.newImage.
	 */
	Image(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
