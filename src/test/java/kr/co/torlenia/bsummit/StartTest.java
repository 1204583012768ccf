package kr.co.torlenia.bsummit;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends GameRun {
	@Test
	public void titleTapBringsTheMenuWithTheSavedProgress() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("bsummit", 0).edit().putLong("Money", 1234).putInt("aiLock1", 1).commit();
		start();
		assertSame(view, main.mainRL.getChildAt(0));
		assertNull(app.loadView.getParent());
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		assertEquals(1234, game.player.get(0).Money);
		assertEquals(1, game.don.aiLock[1]);
		assertEquals(0, game.don.aiLock[2]);
	}
}
