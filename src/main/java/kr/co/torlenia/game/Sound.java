/*
 * Wraps a SoundPool of up to four streams with a 32-slot id table; only slot 31 is loaded, from an
 * asset.
 */
package kr.co.torlenia.game;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;

import kr.co.torlenia.bsummit.FHSet;
import kr.co.torlenia.util.DLog;

/** Effect sounds by number; 31 is the button click. They play while FHSet.Set_SOUND is on. */
public class Sound {
	private final SoundPool pool = new SoundPool.Builder().setMaxStreams(4).build();
	private final int[] id = new int[32];

	public Sound(Context context) {
		try(AssetFileDescriptor fd = context.getAssets().openFd("snd/click.wav")) {
			// If loading fails the slot stays 0, which playSound treats as not loaded.
			id[31] = pool.load(fd, 1);
		} catch(IOException e) {
			DLog.e("Sound", e.toString());
		}
	}

	public void playSound(int n) {
		// n must be 0 to 31.
		if(FHSet.Set_SOUND && id[n] != 0)
			pool.play(id[n], 1, 1, 0, 0, 1);
	}

	public void release() {
		pool.release();
	}
}
