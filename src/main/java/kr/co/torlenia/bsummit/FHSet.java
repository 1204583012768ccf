/*
 * Global flags that MainActivity, FHView, GameMain and the touch handler read and write every
 * frame: the current screen, the menu popup, the saved settings and the overlays shown in a round.
 */
package kr.co.torlenia.bsummit;

/** Screen, popup and setting state shared by the views and the touch handler. */
public class FHSet {
	public enum GameState { Menu, Game, Option, MoreGame }

	public static GameState game = GameState.Menu;
	/**
	 * The screen that the back key returns to from Option.
	 */
	public static GameState prevGame = GameState.Menu;
	/** The popup shown on the menu, -1 for none. */
	public static int Popup = -1;
	public static boolean Set_SOUND = true;
	public static boolean Set_VIBE = true;
	public static boolean Set_SPEED = false;
	public static boolean Set_GPSIGN = false;
	public static boolean showaicard = false;
	public static boolean GameMenu = false;
	public static boolean Shop = false;
	public static boolean Buy = false;
	public static boolean ItemPop = false;
}
