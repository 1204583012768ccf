/*
 * Constant data: the item names, and the result panel's button rectangles that GameMain.Draw and
 * the touch handler share.
 */
package kr.co.torlenia.game;

public class GameInfo {
	/** The device can vibrate. */
	public static boolean VibeUSE = true;
	/** Item names by skill index, as GameMain.skill.UseActive takes them. */
	public static final String[] USE_SkillName = { "See hand", "Take pi", "Double", "Floor pi", "One more go", "Shuffle" };
	/** Result panel buttons, {x0, x1, y0, y1} in 480x800 units. */
	public static final float[] Touch_Game_ResultWin_OK = { 180, 300, 470, 520 };
	/**
	 * All four rectangles are equal, so the result button sits at (180, 470) whatever the outcome.
	 */
	public static final float[] Touch_Game_ResultWin_Stop = { 180, 300, 470, 520 };
	public static final float[] Touch_Game_ResultLose_Stop = { 180, 300, 470, 520 };
	public static final float[] Touch_Game_ResultLose_OK = { 180, 300, 470, 520 };
}
