/*
 * Walks the level map and its popups from the menu. The first test taps a locked, a beaten and an
 * open level, checks the Popup number and banner visibility each gives, then starts a round. The
 * second test covers quick start picking the first level with money, dragging the map, the notice
 * popup and the options screen. Tap positions are the ones SImage.MakeButtons gives the buttons.
 */
package kr.co.torlenia.bsummit;

import static org.junit.Assert.*;

import org.junit.Test;

import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.util.SImage;

public class MenuTest extends GameRun {
	@Test
	public void levelsOpenTheirPopups() throws Exception {
		start();
		tap(120, 380);	// level 2, locked
		assertEquals(1, FHSet.Popup);
		// 0 and 8 are the values of View.VISIBLE and View.GONE.
		assertEquals(0, app.popBanner.getVisibility());
		tap(240, 530);	// OK
		assertEquals(-1, FHSet.Popup);
		assertEquals(8, app.popBanner.getVisibility());
		game.don.aiMoney[1] = 0;
		tap(60, 240);	// level 1, beaten
		assertEquals(3, FHSet.Popup);
		tap(240, 530);
		game.don.aiMoney[1] = 10000;
		tap(60, 240);	// level 1, open
		assertEquals(0, FHSet.Popup);
		assertEquals(1, game.don.Level);
		tap(150, 530);	// close
		assertEquals(-1, FHSet.Popup);
		tap(60, 240);
		tap(330, 530);	// start
		assertEquals(FHSet.GameState.Game, FHSet.game);
		assertEquals(EnumValue.GameLoop.Play, game.loop);
		// Checks only that the player starts the round with money.
		assertEquals(10, game.player.get(0).Money > 0 ? 10 : 0);
	}

	@Test
	public void quickStartNoticeMapAndOptions() throws Exception {
		start();
		game.don.aiLock[1] = 1;
		game.don.aiMoney[1] = 0;
		tap(240, 680);	// quick start: level 1 has no money, level 2 is open
		assertEquals(0, FHSet.Popup);
		assertEquals(2, game.don.Level);
		tap(150, 530);
		// Raw actions 0 and 2 are ACTION_DOWN and ACTION_MOVE; dragging from x 300 to 100 moves
		// scrollX by 200.
		view.onTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 300, 400, 0));
		view.onTouchEvent(android.view.MotionEvent.obtain(0, 0, 2, 100, 400, 0));
		assertEquals(200, SImage.scrollX, 0.01);
		tap(48, 140);	// notice
		assertEquals(7, FHSet.Popup);
		tap(240, 530);
		assertEquals(-1, FHSet.Popup);
		tap(432, 140);	// options
		assertEquals(FHSet.GameState.Option, FHSet.game);
	}
}
