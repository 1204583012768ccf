/*
 * One side of a round, filled by GameMain.Deal and changed by play, by items and by Stop.
 */
package kr.co.torlenia.game;

import java.util.ArrayList;

public class Player {
	public long Money;
	/** Won the round shown in the result. */
	public boolean win;
	/** It is this player's turn. */
	public boolean myturn;
	/** The user's picked card is being played. */
	public boolean touch;
	/** Item counts by skill index. */
	public ArrayList<Item> Skill = new ArrayList<Item>();
	/**
	 * Card numbers 0 to 47, sorted right after the deal.
	 */
	ArrayList<Integer> hand = new ArrayList<Integer>();
	/** Captured cards. */
	ArrayList<Integer> eat = new ArrayList<Integer>();
	/** Gos called this round, and the score at the last go. */
	int go, goScore;
}
