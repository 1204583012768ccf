/*
 * One mutable count that Skill decreases and GameMain saves per slot.
 */
package kr.co.torlenia.game;

/** How many of one item a player holds. */
public class Item {
	public int number;
}
