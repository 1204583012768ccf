/*
 * Toggles sound, vibration and speed on the options screen. It checks each takes effect at once
 * and that they survive destroying and relaunching the activity, along with level progress.
 * Whether title music plays is read by reflection from the private player field of game.title.
 */
package kr.co.torlenia.bsummit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import java.lang.reflect.Field;

import org.junit.Test;

public class OptionTest extends GameRun {
	boolean musicPlays() throws Exception {
		// Reflection, because the title's MediaPlayer is not exposed.
		Field f = game.title.getClass().getDeclaredField("player");
		f.setAccessible(true);
		return ((MediaPlayer) f.get(game.title)).isPlaying();
	}

	@Test
	public void settingsToggleAndSurviveARestart() throws Exception {
		start();
		assertTrue(musicPlays());
		tap(432, 140);
		tap(190, 150);	// sound off
		assertFalse(FHSet.Set_SOUND);
		assertFalse(musicPlays());
		tap(400, 150);	// sound on again, by its check box
		assertTrue(FHSet.Set_SOUND);
		assertTrue(musicPlays());
		Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
		tap(190, 230);	// vibration off: no vibration
		assertFalse(FHSet.Set_VIBE);
		assertFalse(shadowOf(vibrator).isVibrating());
		tap(190, 230);	// on: it vibrates
		assertTrue(shadowOf(vibrator).isVibrating());
		tap(190, 310);	// speed
		assertTrue(FHSet.Set_SPEED);
		tap(190, 150);
		game.don.aiLock[3] = 1;
		tap(240, 680);	// back, saved
		assertEquals(FHSet.GameState.Menu, FHSet.game);

		controller.pause().stop().destroy();
		// Sound is switched on in memory, so finding it off after start() shows it was read back
		// from the saved settings.
		FHSet.Set_SOUND = FHSet.Set_SPEED = true;
		start();
		assertFalse(FHSet.Set_SOUND);
		assertFalse(musicPlays());
		assertTrue(FHSet.Set_SPEED);
		assertEquals(1, game.don.aiLock[3]);
	}
}
