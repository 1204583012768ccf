/*
 * Plays rounds against the computer through taps only. play() starts a round at level 1 from the
 * menu. set() refills a card list in place so a test can stack hands, floor, deck and eaten piles
 * before the next tap. result() runs frames until the info display ends and then taps the result's
 * OK. The tests check money moving between the players, levels opening on an all-in, revival after
 * losing everything, items, go, and leaving and resuming a round.
 */
package kr.co.torlenia.game;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import kr.co.torlenia.bsummit.FHSet;
import kr.co.torlenia.bsummit.GameRun;

public class RoundTest extends GameRun {
	Player me, ai;

	/** From the menu, starts a round against level 1. */
	void play() throws Exception {
		start();
		tap(60, 240);
		tap(330, 530);
		me = game.player.get(0);
		ai = game.player.get(1);
	}

	static void set(List<Integer> list, Integer... cards) {
		// Refills the same list object rather than replacing it, so whatever holds the list sees
		// the new cards.
		list.clear();
		list.addAll(Arrays.asList(cards));
	}

	void result() {
		while(game.ShowInfo)
			frame();
		tap(240, 495);
	}

	@Test
	public void roundPlaysToTheResultByTaps() throws Exception {
		play();
		assertEquals(10, me.hand.size());
		assertEquals(8, game.floor.size());
		// (20, 674) plays the first card of the player's hand.
		tap(20, 674);
		assertEquals(9, me.hand.size());
		while(game.SelectCard)	// the played card, then the deck's card, may each match two
			tap(180, 465);
		while(game.who == 1)
			frame();
		assertEquals(9, ai.hand.size());	// the computer answered
		long total = me.Money + ai.Money;
		// Plays by a fixed rule: stop at (310, 455) on go-or-stop, the first choice at (180, 465)
		// when asked, otherwise the first hand card on the player's turn, or else frames for the
		// computer. The 20000-step cap makes a stuck round fail the check below instead of
		// hanging.
		for(int i = 0; i < 20000 && game.loop != EnumValue.GameLoop.Result; i++) {
			if(game.GoStop)
				tap(310, 455);
			else if(game.SelectCard)
				tap(180, 465);
			else if(game.who == 0)
				tap(20, 674);
			else
				frame();
		}
		assertEquals(EnumValue.GameLoop.Result, game.loop);
		assertTrue(me.win != ai.win);
		// Money only moves between the two players, and the computer's total is written back to
		// the level's aiMoney.
		assertEquals(total, me.Money + ai.Money);
		assertEquals(ai.Money, game.don.aiMoney[1]);
		result();
		assertEquals(FHSet.GameState.Menu, FHSet.game);
	}

	@Test
	public void winAllInOpensTheNextLevelAndLossRevives() throws Exception {
		play();
		// The player already holds 15 points for five kwang, which is worth more than the
		// computer's 2000. The win is therefore capped and the player gains exactly 2000.
		ai.Money = game.don.aiMoney[1] = 2000;
		set(me.eat, 0, 8, 28, 40, 44);	// five kwang
		set(me.hand, 1);
		set(game.floor, 47);
		set(game.deck, 46);
		tap(20, 674);
		assertTrue(game.GoStop);
		tap(310, 455);	// stop
		assertTrue(me.win);
		assertEquals(52000, me.Money);
		assertEquals(0, game.don.aiMoney[1]);
		assertEquals(1, game.don.aiLock[1]);
		result();	// OK
		assertEquals(FHSet.GameState.Menu, FHSet.game);

		tap(120, 380);	// level 2, now open
		tap(330, 530);
		// With 1000 against the computer's five kwang, the player loses everything; the result's
		// OK then revives them to START_MONEY with popup 5.
		me.Money = 1000;
		set(ai.eat, 0, 8, 28, 40, 44);
		set(me.hand, 1);
		set(ai.hand, 5);
		set(game.floor, 47);
		set(game.deck, 46, 45);
		tap(20, 674);
		while(game.loop == EnumValue.GameLoop.Play)
			frame();
		assertTrue(ai.win);
		assertEquals(0, me.Money);
		result();	// OK: revived
		assertEquals(5, FHSet.Popup);
		assertEquals(GameMain.START_MONEY, me.Money);
	}

	@Test
	public void selectGoAndItems() throws Exception {
		play();
		set(me.eat, 8, 28, 40, 44);
		set(me.hand, 0, 20);
		set(game.floor, 2, 3, 30);
		set(game.deck, 31, 21);
		tap(440, 646);	// item popup
		assertTrue(FHSet.ItemPop);
		tap(212, 432);	// slot 2: see the opponent's hand
		assertTrue(FHSet.showaicard);
		assertFalse(FHSet.ItemPop);
		assertEquals(2, me.Skill.get(0).number);
		tap(20, 674);	// January: two January cards on the floor
		assertTrue(game.SelectCard);
		// (320, 465) picks the second match, floor card 3, so the player takes 0 and 3. The deck's
		// 31 then matches the floor's 30 and is taken with it.
		tap(320, 465);
		assertEquals(Arrays.asList(8, 28, 40, 44, 0, 3, 31, 30), me.eat);
		assertTrue(game.GoStop);
		tap(170, 455);	// go
		assertEquals(1, me.go);
		assertEquals(1, game.who);
	}

	@Test
	public void gameMenuShopLeavingAndResuming() throws Exception {
		play();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(FHSet.GameMenu);
		tap(240, 368);	// shop
		tap(240, 312);	// get items
		assertEquals(6, me.Skill.get(5).number);
		tap(240, 364);	// OK
		assertFalse(FHSet.Shop);
		tap(440, 588);	// options, and back to the round
		assertEquals(FHSet.GameState.Option, FHSet.game);
		tap(240, 680);
		assertEquals(FHSet.GameState.Game, FHSet.game);
		// Copied, because me.hand is the live list that the game changes.
		List<Integer> hand = List.copyOf(me.hand);
		tap(440, 740);	// to the menu, leaving the round as it is
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		tap(60, 240);	// the same level resumes it
		assertEquals(FHSet.GameState.Game, FHSet.game);
		assertEquals(-1, FHSet.Popup);
		assertEquals(hand, me.hand);
		// The item bought in the shop is saved: after a relaunch, item 5 still counts 6.
		controller.pause().stop().destroy();
		start();
		assertEquals(6, game.player.get(0).Skill.get(5).number);
	}
}
