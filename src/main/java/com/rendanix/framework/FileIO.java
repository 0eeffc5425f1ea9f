/*
 * Opens the app's private files by name: readFile returns a stream to read one, and writeFile
 * returns a stream that replaces its content, since MODE_PRIVATE overwrites rather than appends.
 */
package com.rendanix.framework;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes the app's private files.
 */
public class FileIO {
	
	Context context;
	
	public FileIO(Context context) {
		this.context = context;
	}
	
	public InputStream readFile(String file) throws IOException {
		return context.openFileInput(file);
	}
	
	public OutputStream writeFile(String file) throws IOException {
		return context.openFileOutput(file, Context.MODE_PRIVATE);
	}
}
