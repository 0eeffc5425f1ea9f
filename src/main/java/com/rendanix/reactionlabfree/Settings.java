package com.rendanix.reactionlabfree;

import com.rendanix.framework.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * Saved progress: index i < achievement_list.length holds achievement i's timer,
 * 253 the tutorials seen, 254 the completion. One number a line in the app's private file.
 */
public class Settings {
	
	/**
	 * 255 slots, written and read in index order, so the file must keep that order.
	 */
	public static int[] achievement_data = new int[255];
	
	static final String file = ".reactionlab";
	
	public static void load(FileIO files) {
		// Reset first, so values from an earlier load can't outlive a short file.
		achievement_data = new int[255];
		try (BufferedReader in = new BufferedReader(new InputStreamReader(files.readFile(file)))) {
			for (int i = 0; i < achievement_data.length; i++) {
				// At end of file readLine gives null and parseInt throws, which ends the loop
				// early.
				achievement_data[i] = Integer.parseInt(in.readLine());
			}
		} catch (IOException | NumberFormatException e) {
			//no saved file yet (first start): what wasn't read stays 0
		}
	}
	
	public static void save(FileIO files) {
		try (BufferedWriter out = new BufferedWriter(new OutputStreamWriter(files.writeFile(file)))) {
			for (int i = 0; i < achievement_data.length; i++) {
				// Rewrites the whole file each time, one decimal number a line.
				out.write(achievement_data[i] + "\n");
			}
		} catch (IOException e) {
			throw new RuntimeException("Couldn't save the progress", e);
		}
	}
}
