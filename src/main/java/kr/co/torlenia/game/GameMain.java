/*
 * Holds the user's and the computer's state and runs a round as a small state machine. Deal fills
 * the hands and the floor and enters Play. Each played card goes through Take, then Flip turns the
 * deck's top card and scores the mover, who is offered Go or Stop, stops, or passes the turn with
 * Next. The user's moves come from Touch and Choose and the computer's from Loop after a frame
 * delay, all on the GL thread that also calls Draw. SystemSave writes money, opponent progress,
 * items and settings to SharedPreferences after every finished round and every item use.
 */
package kr.co.torlenia.game;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.bsummit.FHSet;
import kr.co.torlenia.bsummit.MainActivity;
import kr.co.torlenia.fhyys.Texture;
import kr.co.torlenia.util.RR;
import kr.co.torlenia.util.SImage;

/**
 * The player's money, the opponents and their levels, the saved progress, and one round of
 * two-player Go-Stop against the computer, stepped once a frame by FHView.
 */
public class GameMain {
	public static final long START_MONEY = 50000;
	/** Kind of card c (month c / 4): K kwang, Y yeol, T tti, P pi, D double pi. */
	private static final String KIND = "KTPPYTPPKTPPYTPPYTPPYTPPYTPPKYPPYTPPYTPPKDPPKYTD";
	/** Left edge of each kind's pile of captured cards (K, Y, T, pi). */
	private static final int[] EAT_X = { 0, 70, 170, 280 };
	/** Skill index shown in each slot of the item popup, as GameTouch maps its slots. */
	private static final int[] ITEM_SLOT = { 5, 4, 0, 1, 3, 2 };

	public Don don = new Don();
	public Sound Snd;
	public TitleMusic title;
	public Vibe vibe;
	public ArrayList<Player> player = new ArrayList<Player>();
	public Skill skill = new Skill(this);
	public EnumValue.GameLoop loop = EnumValue.GameLoop.Init;
	public EnumValue.Turn turn = EnumValue.Turn.Deck;
	public boolean SelectCard, GoStop, GameDelay, Pop_Mission, ShowInfo, Pop_Milgi;

	ArrayList<Integer> deck = new ArrayList<Integer>();
	ArrayList<Integer> floor = new ArrayList<Integer>();
	Random rd = new Random();
	/** This round's money multiplier. */
	int money = 1;
	/** Whose turn it is (0 the user, 1 the computer); the starter deals first next time. */
	int who, starter;
	/** The two floor cards the user chooses from, and the card that takes the chosen one. */
	List<Integer> choice;
	/**
	 * The card waiting on Choose while SelectCard is set.
	 */
	int pending;
	/** The deck's top card has been turned this turn. */
	boolean turned;
	/** Level of the round in progress, 0 for none. */
	private int roundLevel;
	/**
	 * delay counts the computer's waiting frames, count the frames of the result.
	 */
	private int delay, count;
	private long won;
	private final SharedPreferences pref;

	public GameMain(Context context) {
		pref = context.getSharedPreferences("bsummit", Context.MODE_PRIVATE);
		Snd = new Sound(context);
		title = new TitleMusic(context);
		vibe = new Vibe(context);
		// Two players, index 0 the user and 1 the computer, each with one Item per name in
		// USE_SkillName; SystemLoad needs these before it fills them.
		for(int i = 0; i < 2; i++) {
			Player p = new Player();
			for(int k = 0; k < GameInfo.USE_SkillName.length; k++)
				p.Skill.add(new Item());
			player.add(p);
		}
		SystemLoad(don);
	}

	public void SystemSave(Don d) {
		SharedPreferences.Editor e = pref.edit();
		// Only player 0's money is stored; the computer's money lives in don.aiMoney.
		e.putInt("Level", d.Level).putLong("Money", player.get(0).Money).putBoolean("Sound", FHSet.Set_SOUND)
				.putBoolean("Vibe", FHSet.Set_VIBE).putBoolean("Speed", FHSet.Set_SPEED);
		for(int i = 0; i < d.aiMoney.length; i++)
			e.putLong("aiMoney" + i, d.aiMoney[i]).putInt("aiLock" + i, d.aiLock[i]);
		for(int i = 0; i < GameInfo.USE_SkillName.length; i++)
			e.putInt("Item" + i, player.get(0).Skill.get(i).number);
		// apply writes asynchronously, so calls from the GL thread don't wait on the disk.
		e.apply();
	}

	public void SystemLoad(Don d) {
		d.Level = pref.getInt("Level", 0);
		player.get(0).Money = pref.getLong("Money", START_MONEY);
		FHSet.Set_SOUND = pref.getBoolean("Sound", true);
		FHSet.Set_VIBE = pref.getBoolean("Vibe", true);
		FHSet.Set_SPEED = pref.getBoolean("Speed", false);
		for(int i = 0; i < d.aiMoney.length; i++) {
			// Defaults on the first run: opponent i starts with 10000 × i, e.g. 30000 at level 3,
			// only aiLock[0] is set, and each item holds 3.
			d.aiMoney[i] = pref.getLong("aiMoney" + i, 10000L * i);
			d.aiLock[i] = pref.getInt("aiLock" + i, i == 0 ? 1 : 0);
		}
		for(int i = 0; i < GameInfo.USE_SkillName.length; i++)
			player.get(0).Skill.get(i).number = pref.getInt("Item" + i, 3);
	}

	/** Readies opponent don.Level; 1 when a round at that level was left for the menu and resumes. */
	public int GoOutLoad() {
		// The computer's money is read from don each time; Stop writes it back.
		player.get(1).Money = don.aiMoney[don.Level];
		return loop == EnumValue.GameLoop.Play && roundLevel == don.Level ? 1 : 0;
	}

	/** The opponent of this level has no money left and the level after it is open. */
	public boolean AllinCheck() {
		return don.aiMoney[don.Level] <= 0 && don.aiLock[don.Level] == 1;
	}

	/** Ends the stopped round: saves, and sends the player's money as the score. */
	public void GameStop() {
		roundLevel = 0;
		SystemSave(don);
		MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(202, String.valueOf(player.get(0).Money)));
	}

	public void Revival() {
		player.get(0).Money = START_MONEY;
		SystemSave(don);
	}

	/** One step of the round. */
	public void Loop() {
		switch(loop) {
		case Init:
			Deal();
			break;
		case Play:
			if(who == 1 && turn == EnumValue.Turn.Deck) {
				// The computer waits 30 frames, or 10 with the speed setting, before it plays;
				// Turn resets the counter.
				GameDelay = ++delay < (FHSet.Set_SPEED ? 10 : 30);
				if(!GameDelay)
					PlayCard(AiPick());
			}
			break;
		case Result:
			// The result frames, up to 30, also drive the money count-up in Draw.
			ShowInfo = ++count < 30;
			break;
		}
	}

	void Deal() {
		deck.clear();
		floor.clear();
		// 48 cards: 10 go to each hand and 8 to the floor, which leaves 20 in the deck.
		for(int c = 0; c < 48; c++)
			deck.add(c);
		Collections.shuffle(deck, rd);
		for(Player p : player) {
			p.hand.clear();
			p.eat.clear();
			p.win = p.touch = false;
			p.go = p.goScore = 0;
			for(int i = 0; i < 10; i++)
				p.hand.add(deck.remove(0));
			Collections.sort(p.hand);
		}
		for(int i = 0; i < 8; i++)
			floor.add(deck.remove(0));
		roundLevel = don.Level;
		money = 1;
		// Flags from an earlier round are cleared, including the shown hand and the item popup.
		SelectCard = GoStop = ShowInfo = FHSet.showaicard = FHSet.ItemPop = false;
		loop = EnumValue.GameLoop.Play;
		Turn(starter);
	}

	private void Turn(int w) {
		who = w;
		turn = EnumValue.Turn.Deck;
		delay = 0;
		player.get(0).myturn = w == 0;
		player.get(1).myturn = w == 1;
	}

	/** The computer plays its first card whose month is on the floor, else its first card. */
	private int AiPick() {
		for(int c : player.get(1).hand)
			if(!Same(c).isEmpty())
				return c;
		return player.get(1).hand.get(0);
	}

	/** The floor cards of card c's month. */
	private List<Integer> Same(int c) {
		List<Integer> s = new ArrayList<Integer>();
		for(int f : floor)
			if(f / 4 == c / 4)
				s.add(f);
		return s;
	}

	static int Kind(int c) {
		// The index in "KYTPD", 0 to 4, where plain pi is 3 and double pi is 4.
		return "KYTPD".indexOf(KIND.charAt(c));
	}

	void PlayCard(int c) {
		// The cast to Integer makes remove drop the card value, not the element at that index.
		player.get(who).hand.remove((Integer) c);
		player.get(0).touch = who == 0;
		turn = EnumValue.Turn.Hand;
		turned = false;
		if(Take(c))
			Flip();
	}

	/**
	 * Card c takes the floor cards of its month: one, or all three; with two the user picks one
	 * (false until then) and the computer takes the first. With none it stays on the floor.
	 */
	private boolean Take(int c) {
		List<Integer> s = Same(c);
		// Only the user is asked; Take returns false and the turn waits for Choose.
		if(s.size() == 2 && who == 0) {
			choice = s;
			pending = c;
			SelectCard = true;
			return false;
		}
		if(s.isEmpty())
			floor.add(c);
		else
			Eat(c, s.size() == 2 ? s.subList(0, 1) : s);
		return true;
	}

	private void Eat(int c, List<Integer> cards) {
		// The capturing card goes into the mover's pile along with the cards it takes.
		player.get(who).eat.add(c);
		player.get(who).eat.addAll(cards);
		floor.removeAll(cards);
	}

	void Choose(int i) {
		SelectCard = false;
		// i is 0 or 1, the choice that Touch hit.
		Eat(pending, choice.subList(i, i + 1));
		Flip();
	}

	/** Turns the deck's top card once the played card is down, then ends the turn. */
	private void Flip() {
		// turned guards the second pass: when the turned card needs a choice, Choose calls Flip
		// again and scoring runs without turning another card.
		if(!turned && !deck.isEmpty()) {
			turned = true;
			if(!Take(deck.remove(0)))
				return;
		}
		Player p = player.get(who);
		p.touch = false;
		int score = Score(p.eat);
		// A new go needs at least 7 points and more than at the last go; the user is asked, while
		// the computer always stops.
		if(score >= 7 && score > p.goScore) {
			if(who == 0)
				GoStop = true;
			else
				Stop();
		} else
			Next();
	}

	void Go() {
		Player p = player.get(who);
		p.go++;
		// goScore keeps this score, so the next offer needs a higher one.
		p.goScore = Score(p.eat);
		GoStop = false;
		Next();
	}

	private void Next() {
		// A drawn deal keeps the starter and moves no money.
		if(player.get(0).hand.isEmpty() && player.get(1).hand.isEmpty())
			loop = EnumValue.GameLoop.Init;	// no winner: a new deal
		else
			Turn(1 - who);
	}

	/** The player whose turn it is wins: money moves, capped by the loser's money, and is saved. */
	void Stop() {
		Player w = player.get(who), l = player.get(1 - who), ai = player.get(1);
		// The score plus one per go, doubled for each go from the third on: score 8 with 3 gos
		// gives 11, then 22; at level 2 with multiplier 1 that is 22 × 1000 × 2 = 44000, capped by
		// the loser's money.
		long points = Score(w.eat) + w.go;
		for(int g = 3; g <= w.go; g++)
			points *= 2;
		won = Math.min(l.Money, points * 1000 * don.Level * money);
		w.Money += won;
		l.Money -= won;
		w.win = true;
		// The winner deals first in the next round.
		starter = who;
		don.aiMoney[don.Level] = ai.Money;
		// The unlock and message 203 happen only the first time this opponent's money is used up.
		if(ai.Money <= 0 && don.aiLock[don.Level] == 0) {
			don.aiLock[don.Level] = 1;
			MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(203));
		}
		GoStop = false;
		loop = EnumValue.GameLoop.Result;
		ShowInfo = true;
		count = 0;
		roundLevel = 0;
		SystemSave(don);
	}

	static int Score(List<Integer> eat) {
		int[] n = new int[5];
		for(int c : eat)
			n[Kind(c)]++;
		// Kwang: 3 cards give 3, or 2 when card 44 is among them; 4 give 4; 5 give 15.
		int s = n[0] == 3 ? (eat.contains(44) ? 2 : 3) : n[0] == 4 ? 4 : n[0] == 5 ? 15 : 0;
		// Yeol and tti each score one per card past four; a double pi counts as two pi, and pi
		// score past nine, e.g. 10 pi and 1 double give 3.
		s += Math.max(0, n[1] - 4) + Math.max(0, n[2] - 4) + Math.max(0, n[3] + n[4] * 2 - 9);
		int[][] sets = { { 4, 12, 29, 5 }, { 1, 5, 9, 3 }, { 21, 33, 37, 3 }, { 13, 17, 25, 3 } };	// godori, hongdan, cheongdan, chodan
		// Each set adds its fourth value when all three of its cards are captured.
		for(int[] set : sets)
			if(eat.contains(set[0]) && eat.contains(set[1]) && eat.contains(set[2]))
				s += set[3];
		return s;
	}

	/** A tap in the round, in 480x800 units: the item button, a hand card, a choice, Go or Stop. */
	public void Touch(float x, float y) {
		// Taps count only in the user's own turn of a running round, with no menu or shop open.
		if(loop != EnumValue.GameLoop.Play || who != 0 || FHSet.GameMenu || FHSet.Shop)
			return;
		if(turn == EnumValue.Turn.Deck) {
			if(In(x, y, 400, 620, 80, 52))
				FHSet.ItemPop = !FHSet.ItemPop;
			else if(!FHSet.ItemPop && In(x, y, 0, 644, 400, 60) && x / 40 < player.get(0).hand.size())
				PlayCard(player.get(0).hand.get((int) (x / 40)));
		} else if(GoStop) {
			if(In(x, y, 110, 430, 120, 50))
				Go();
			else if(In(x, y, 250, 430, 120, 50))
				Stop();
		} else if(SelectCard) {
			for(int i = 0; i < 2; i++)
				if(In(x, y, 150 + 140 * i, 420, 60, 90))
					Choose(i);
		}
	}

	/**
	 * Half-open: the right and bottom edges fall outside.
	 */
	private static boolean In(float x, float y, float left, float top, float w, float h) {
		return x >= left && x < left + w && y >= top && y < top + h;
	}

	public void Draw(GL10 gl) {
		Texture g = SImage.texGame, c = SImage.texCard;
		Player me = player.get(0), ai = player.get(1);
		g.draw(gl, RR.game.gameboard, 0, 0, 1);
		for(int i = 0; i < ai.hand.size(); i++)
			c.draw(gl, FHSet.showaicard ? ai.hand.get(i) : RR.card.card53, i * 40, 5, 1);
		for(int i = 0; i < me.hand.size(); i++)
			c.draw(gl, me.hand.get(i), i * 40, 644, 1);
		DrawPlayer(gl, ai, 72, 115);
		DrawPlayer(gl, me, 600, 568);
		int[] n = new int[12];
		for(int f : floor) {	// a place for each month, its cards stacked
			int m = f / 4;
			// Month m goes to column m % 6, in row 190 or 300; each further card shifts 8 right
			// and 4 down, e.g. the second card of month 7 lands at (82, 304).
			c.draw(gl, f, 8 + m % 6 * 66 + n[m] * 8, (m < 6 ? 190 : 300) + n[m]++ * 4, 1);
		}
		c.draw(gl, RR.card.card53, 420, 245, 1);
		g.drawNum(gl, RR.game.si000, deck.size(), 425, 310);
		g.draw(gl, RR.game.mode001, 400, 565, 1);
		g.draw(gl, RR.game.button003, 400, 620, 1);
		g.draw(gl, RR.game.mode000, 400, 680, 1);
		if(SelectCard) {
			g.draw(gl, RR.game.boxtext009, 140, 385, 1);
			for(int i = 0; i < 2; i++)
				c.draw(gl, choice.get(i), 150 + 140 * i, 420, 1.5f);
		}
		if(GoStop) {
			g.draw(gl, RR.game.boxtext010, 120, 395, 1);
			g.draw(gl, RR.game.button000, 110, 430, 1);
			g.draw(gl, RR.game.button001, 250, 430, 1);
		}
		if(FHSet.ItemPop) {
			g.draw(gl, RR.game.box001, 40, 375, 1);
			for(int q = 0; q < 6; q++) {
				g.draw(gl, RR.game.quest000 + ITEM_SLOT[q], 79 + 56 * q, 391, 1);
				g.drawNum(gl, RR.game.si000, me.Skill.get(ITEM_SLOT[q]).number, 93 + 56 * q, 448);
			}
		}
		if(loop == EnumValue.GameLoop.Result) {
			g.draw(gl, RR.game.box000, 40, 250, 1);
			g.draw(gl, me.win ? RR.game.boxtext007 : RR.game.boxtext008, 140, 275, 1);
			// Counts up from 0 to won over 30 frames, e.g. half of won at frame 15.
			g.drawNum(gl, RR.game.si000, won * Math.min(count, 30) / 30, 180, 370);
			boolean ok = me.win ? ai.Money <= 0 && AllinCheck() : me.Money <= 0;	// as GameTouch reads the result
			float[] b = me.win ? (ok ? GameInfo.Touch_Game_ResultWin_OK : GameInfo.Touch_Game_ResultWin_Stop)
					: (ok ? GameInfo.Touch_Game_ResultLose_OK : GameInfo.Touch_Game_ResultLose_Stop);
			if(!ShowInfo)
				g.draw(gl, ok ? RR.game.button002 : RR.game.button001, b[0], b[2], 1);
		}
		if(FHSet.GameMenu || FHSet.Shop) {
			g.draw(gl, RR.game.box002, 0, 250, 1);
			if(FHSet.GameMenu) {
				g.draw(gl, RR.game.boxtext000, 0, 272, 1);
				g.draw(gl, RR.game.boxtext001, 0, 352, 1);
				g.draw(gl, RR.game.boxtext002, 0, 432, 1);
			} else if(FHSet.Buy) {
				g.draw(gl, RR.game.boxtext005, 90, 295, 1);
				g.draw(gl, RR.game.boxtext006, 190, 347, 1);
			} else {
				g.draw(gl, RR.game.boxtext003, 0, 296, 1);
				g.draw(gl, RR.game.boxtext004, 0, 376, 1);
			}
		}
	}

	/** A player's captured cards by kind, then the score, gos and money. */
	private void DrawPlayer(GL10 gl, Player p, float eatY, float infoY) {
		Texture g = SImage.texGame;
		int[] n = new int[4];
		for(int c : p.eat) {
			// Double pi joins the pi pile, whose cards overlap every 4 units instead of 9.
			int k = Math.min(Kind(c), 3);
			SImage.texCard.draw(gl, c, EAT_X[k] + n[k]++ * (k == 3 ? 4 : 9), eatY, 0.6f);
		}
		g.draw(gl, RR.game.jumsu000, 0, infoY, 1);
		g.drawNum(gl, RR.game.si000, Score(p.eat), 60, infoY);
		g.draw(gl, RR.game.jumsu001, 110, infoY, 1);
		g.drawNum(gl, RR.game.si000, p.go, 145, infoY);
		g.draw(gl, RR.game.jumsu002, 180, infoY, 1);
		g.drawNum(gl, RR.game.si000, p.Money, 245, infoY);
	}
}
