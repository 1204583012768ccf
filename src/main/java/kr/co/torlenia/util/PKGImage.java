/*
 * Reads a whole package asset into memory as raw picture bytes when it is built, then turns each
 * picture into a Bitmap only on its first get and keeps it for later calls. get scales from the
 * 480x800 layout to the width and height given, unless those are 480 and 800. A read that fails
 * leaves no pictures, so size() is 0 and any get is out of range. remove() recycles every bitmap
 * decoded so far.
 */
package kr.co.torlenia.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The pictures of one asset package: an int count, then for each picture an int length and that
 * many bytes of PNG. Each picture is decoded when first asked for, at its 480x800 layout size scaled
 * to a width x height screen.
 */
public class PKGImage {
	private byte[][] data;
	private Bitmap[] bmp;
	private final int width, height;

	/** Pictures scaled to the activity's screen, as LoadView draws them. */
	public PKGImage(Activity activity, String name) {
		this(activity, name, FHView.getScreenWidth(activity), FHView.getScreenHeight(activity));
	}

	/** Pictures scaled to a width x height screen; 480, 800 keeps the layout sizes that GL draws in. */
	public PKGImage(Activity activity, String name, int width, int height) {
		this.width = width;
		this.height = height;
		try (DataInputStream in = new DataInputStream(activity.getAssets().open(name))) {
			data = new byte[in.readInt()][];
			for(int i = 0; i < data.length; i++) {
				data[i] = new byte[in.readInt()];
				in.readFully(data[i]);
			}
		} catch(IOException e) {
			DLog.e("PKGImage", name + ": " + e);
			// A missing or short file gives zero pictures instead of an exception; pictures
			// already read before the failure are dropped as well.
			data = new byte[0][];
		}
		bmp = new Bitmap[data.length];
	}

	public int size() {
		return bmp.length;
	}

	/**
	 * Synchronized so two threads asking for the same picture decode it only once.
	 */
	public synchronized Bitmap get(int i) {
		if(bmp[i] == null) {
			Bitmap b = BitmapFactory.decodeByteArray(data[i], 0, data[i].length);
			if(width != 480 || height != 800) {
				// Multiplies before dividing so integer math keeps precision: at 1080x1920 a
				// 100x50 picture becomes 100*1080/480 = 225 by 50*1920/800 = 120. Math.max keeps a
				// very small picture at least 1 pixel wide and high.
				Bitmap s = Bitmap.createScaledBitmap(b, Math.max(1, b.getWidth() * width / 480), Math.max(1, b.getHeight() * height / 800), true);
				// createScaledBitmap may return its source when the size is unchanged, and that
				// bitmap must not be recycled.
				if(s != b)
					b.recycle();
				b = s;
			}
			bmp[i] = b;
		}
		return bmp[i];
	}

	public synchronized void remove() {
		for(Bitmap b : bmp)
			if(b != null)
				b.recycle();
	}
}
