/*
 * Wraps the system vibrator; play vibrates for ms milliseconds only when on is true, so the caller
 * decides.
 */
package kr.co.torlenia.game;

import android.content.Context;
import android.os.Vibrator;

public class Vibe {
	private final Vibrator vibrator;

	public Vibe(Context context) {
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public void play(boolean on, int ms) {
		if(on)
			vibrator.vibrate(ms);
	}
}
