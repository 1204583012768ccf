package kr.co.torlenia.game;

/** Progress over the opponents: the chosen level, each opponent's money and which levels are open. */
public class Don {
	/** 0 for none, else the opponent's level, 1 to 15. */
	public int Level;
	/** aiMoney[L] is opponent L's money. */
	public long[] aiMoney = new long[16];
	/** aiLock[q] == 1 when level q + 1 is open. */
	public int[] aiLock = new int[16];
}
