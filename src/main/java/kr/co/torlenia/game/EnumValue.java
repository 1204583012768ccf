/*
 * Two small enums that GameMain steps through for a round and its turns.
 */
package kr.co.torlenia.game;

public class EnumValue {
	/** Stage of a round: dealing, playing, showing the result. */
	public enum GameLoop { Init, Play, Result }
	/** Deck: waiting for the player to pick a hand card. Hand: the picked card is being played. */
	public enum Turn { Deck, Hand }
}
