/*
 * Relaunches at 360x640 dp and 3x density, which is 1080x1920 pixels, with saved money and a level
 * lock already in the bsummit preferences. It checks that the title is scaled to fill the screen,
 * that the GL view replaces LoadView as mainRL's first child, and that the saved values reach
 * player and don.
 */
package kr.co.torlenia.bsummit;

import static org.junit.Assert.*;

import android.graphics.Rect;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class StartTest extends GameRun {
	/** On a 1080x1920 screen, LoadView's pictures are scaled to it: the title fills the screen. */
	@Test
	@Config(qualifiers = "w360dp-h640dp-xxhdpi")
	public void titleTapBringsTheMenuWithTheSavedProgress() throws Exception {
		// commit writes the values synchronously, so they are stored before the activity launches.
		RuntimeEnvironment.getApplication().getSharedPreferences("bsummit", 0).edit().putLong("Money", 1234).putInt("aiLock1", 1).commit();
		start();
		assertEquals(new Rect(0, 0, 1080, 1920), title);
		assertSame(view, main.mainRL.getChildAt(0));
		assertNull(app.loadView.getParent());
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		assertEquals(1234, game.player.get(0).Money);
		assertEquals(1, game.don.aiLock[1]);
		assertEquals(0, game.don.aiLock[2]);
	}
}
