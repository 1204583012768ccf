package kr.co.torlenia.bsummit;

import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest extends GameRun {
	@Test
	public void titleTapBringsTheMenu() throws Exception {
		start();
		assertNotNull(view);
		assertSame(view, main.mainRL.getChildAt(0));
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		assertEquals(50000, game.player.get(0).Money);
	}
}
