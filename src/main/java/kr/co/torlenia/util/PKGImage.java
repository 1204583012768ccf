package kr.co.torlenia.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The pictures of one asset package: an int count, then for each picture an int length and that
 * many bytes of PNG. Each picture is decoded when first asked for.
 */
public class PKGImage {
	private byte[][] data;
	private Bitmap[] bmp;

	public PKGImage(Activity activity, String name) {
		try (DataInputStream in = new DataInputStream(activity.getAssets().open(name))) {
			data = new byte[in.readInt()][];
			for(int i = 0; i < data.length; i++) {
				data[i] = new byte[in.readInt()];
				in.readFully(data[i]);
			}
		} catch(IOException e) {
			DLog.e("PKGImage", name + ": " + e);
			data = new byte[0][];
		}
		bmp = new Bitmap[data.length];
	}

	public int size() {
		return bmp.length;
	}

	public synchronized Bitmap get(int i) {
		if(bmp[i] == null)
			bmp[i] = BitmapFactory.decodeByteArray(data[i], 0, data[i].length);
		return bmp[i];
	}

	public synchronized void remove() {
		for(Bitmap b : bmp)
			if(b != null)
				b.recycle();
	}
}
