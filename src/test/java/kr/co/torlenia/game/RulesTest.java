/*
 * Drives GameMain directly, without the activity or the view. Before each test, round() builds a
 * game for level 1 on the application context, loads it and runs one Loop to deal. It then empties
 * both eaten piles, so each test sets exactly the cards it needs. Tests call PlayCard, Loop,
 * Choose, Stop and the item uses, and check card lists, money and flags. The month comments fit
 * cards numbered four to a month: 0-3 January, 4-7 February, and so on.
 */
package kr.co.torlenia.game;

import static org.junit.Assert.*;
import static kr.co.torlenia.game.RoundTest.set;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import kr.co.torlenia.bsummit.FHSet;
import kr.co.torlenia.bsummit.GameRun;
import kr.co.torlenia.bsummit.MainActivity;

public class RulesTest extends GameRun {
	GameMain g;
	Player me, ai;

	@Before
	public void round() {
		// Gives GameMain a main-looper handler to post to, since no MainActivity is launched here.
		MainActivity.handler = new Handler(Looper.getMainLooper());
		g = new GameMain(RuntimeEnvironment.getApplication());
		g.don.Level = 1;
		g.GoOutLoad();
		g.Loop();	// deal
		me = g.player.get(0);
		ai = g.player.get(1);
		set(me.eat);
		set(ai.eat);
	}

	static int score(Integer... cards) {
		return GameMain.Score(Arrays.asList(cards));
	}

	@Test
	public void scoreTable() {
		assertEquals(3, score(0, 8, 28));
		assertEquals(2, score(0, 8, 44));	// with December's
		assertEquals(4, score(0, 8, 28, 44));
		assertEquals(15, score(0, 8, 28, 40, 44));
		assertEquals(5, score(4, 12, 29));	// godori
		assertEquals(1, score(16, 20, 24, 32, 36));	// five yeol
		assertEquals(3 + 3 + 3, score(1, 5, 9, 21, 33, 37, 13));	// hongdan, cheongdan, seven tti
		assertEquals(3, score(13, 17, 25));	// chodan
		assertEquals(0, score(2, 3, 6, 7, 10, 11, 14, 15, 18));	// nine pi
		// Replacing 18 by the double pi 41 makes ten pi from nine cards, which scores 1.
		assertEquals(1, score(2, 3, 6, 7, 10, 11, 14, 15, 41));	// double pi counts two
	}

	@Test
	public void matchingNoneOneTwoThree() {
		set(g.deck, 47, 46, 45, 43);
		set(g.floor, 4, 8, 9, 12, 13, 14);
		set(me.hand, 0, 5, 10, 15);
		set(ai.hand, 1, 11);
		g.PlayCard(5);	// February: one on the floor, taken; the deck's December stays
		assertEquals(Arrays.asList(5, 4), me.eat);
		assertEquals(Arrays.asList(8, 9, 12, 13, 14, 47), g.floor);
		while(g.who == 1)
			g.Loop();	// the computer: March has two on the floor, it takes the first
		// The computer played 11 and took 8, the first of 8 and 9; its deck card 46 then matched
		// the 47 left on the floor.
		assertEquals(Arrays.asList(11, 8, 46, 47), ai.eat);
		g.PlayCard(15);	// April: three on the floor, all taken
		assertEquals(Arrays.asList(5, 4, 15, 12, 13, 14), me.eat);
		// 9 stays, and the deck's 45 finds no December on the floor.
		assertEquals(Arrays.asList(9, 45), g.floor);
		// Hands the turn back to the player without running the computer.
		g.who = 0;
		set(g.floor, 2, 3);
		g.PlayCard(0);	// the user chooses
		assertTrue(g.SelectCard);
		// Choose(1) picks floor card 3, the second of the two matches, and leaves 2.
		g.Choose(1);
		assertTrue(me.eat.containsAll(Arrays.asList(0, 3)));
		assertEquals(Arrays.asList(2), g.floor.subList(0, 1));
	}

	@Test
	public void goMultiplierMoneyCapAndAllIn() {
		set(me.eat, 0, 8, 28);	// 3 points
		me.go = 3;	// 3 + 3, doubled once
		ai.Money = 50000;
		g.Stop();
		// 12 points at 1000 each: the player gains 12000 and the computer drops from 50000 to
		// 38000.
		assertEquals(GameMain.START_MONEY + 12000, me.Money);
		assertEquals(38000, ai.Money);
		assertEquals(EnumValue.GameLoop.Result, g.loop);
		// The computer still has money, so the level stays locked.
		assertEquals(0, g.don.aiLock[1]);

		// Runs the setup again by hand for a fresh game.
		round();
		set(me.eat, 0, 8, 28);
		me.go = 4;	// 7 x 4 = 28000, capped at the opponent's 10000
		ai.Money = 10000;
		g.Stop();
		assertEquals(0, ai.Money);
		assertEquals(0, g.don.aiMoney[1]);
		assertEquals(1, g.don.aiLock[1]);
		// The computer is emptied, so aiMoney is 0, the lock opens and AllinCheck is true.
		assertTrue(g.AllinCheck());
	}

	@Test
	public void bothHandsEmptyDealsAgain() {
		set(me.hand, 0);
		set(ai.hand);
		set(g.floor, 20);
		set(g.deck, 24);
		g.PlayCard(0);
		assertEquals(EnumValue.GameLoop.Init, g.loop);
		assertFalse(me.win || ai.win);
		// One Loop from Init deals ten cards each and returns to Play.
		g.Loop();
		assertEquals(10, me.hand.size());
		assertEquals(EnumValue.GameLoop.Play, g.loop);
	}

	@Test
	public void itemsActOnlyWhenTheyCan() {
		set(ai.eat, 0, 2);
		set(g.floor, 4, 6);
		// Item 1 takes the opponent's pi (2). The second use fails because only a kwang is left.
		assertTrue(g.skill.UseActive(1, 0));	// the opponent's pi
		assertEquals(Arrays.asList(0), ai.eat);
		assertFalse(g.skill.UseActive(1, 0));
		// Item 3 moves a floor pi, 6, to the player's pile.
		assertTrue(g.skill.UseActive(3, 0));	// a floor pi
		assertEquals(Arrays.asList(4), g.floor);
		assertEquals(Arrays.asList(2, 6), me.eat);
		assertTrue(g.skill.UseActive(2, 0));
		assertTrue(g.skill.UseActive(2, 0));
		assertEquals(4, g.money);
		// Item 4 adds one go.
		assertTrue(g.skill.UseActive(4, 0));
		assertEquals(1, me.go);
		set(g.deck);
		assertFalse(g.skill.UseActive(5, 0));	// nothing to shuffle
		me.Skill.get(0).number = 0;
		assertFalse(g.skill.UseActive(0, 0));
		assertFalse(FHSet.showaicard);
		assertEquals(1, me.Skill.get(2).number);
	}
}
