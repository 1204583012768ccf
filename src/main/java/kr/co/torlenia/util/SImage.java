/*
 * Holds the game's shared pictures and menu buttons as static state. Prepare must run first: it
 * opens the four packages at layout size and counts their pictures. Load then decodes every
 * picture while counting, wraps each package in a Texture and builds the button table. Last, it
 * sets m_nLoadState to 1, which GameRun.launch polls for. The volatile counters let another thread
 * follow progress while Load runs.
 */
package kr.co.torlenia.util;

import android.app.Activity;

import kr.co.torlenia.fhyys.Texture;

/** The loaded pictures, the loading progress and the image buttons of every screen. */
public class SImage {
	/** Pictures to load, pictures loaded, and 1 when loading is done (LoadView sets 2 to go on). */
	public static volatile int m_nLoadMax, m_nLoadIdx, m_nLoadState;
	public static Texture texCard, texMenu, texGame, texBanner;
	/**
	 * Empty until MakeButtons replaces it, so anything reading it before loading finds no buttons.
	 */
	public static ImageButton[] imageButton = new ImageButton[0];
	/** Position of each level's button on the map, x and y pairs. */
	public static int[] m_nIBHeader = new int[30];
	/** Size of the popup banner in screen pixels. */
	public static int[] bannerPixel = new int[2];
	/** Number of More games banners. */
	public static int nImageCount;
	public static float scrollX, scrollY;
	/** Width of the level map, which scrolls sideways under the 480-wide screen. */
	public static final int MAP_WIDTH = 960;
	/** The option rows (sound, vibration, speed, Google): each is a name button and its check box, the next one. */
	public static final int[] OPTION_ROW = { 27, 29, 31, 37 };
	/**
	 * Filled by Prepare and read by Load; Load before Prepare fails on null.
	 */
	private static PKGImage[] pkg;

	/** Opens the packages and counts their pictures into m_nLoadMax. */
	public static void Prepare(Activity activity) {
		// Layout size for all four, so Texture gets the pictures at their 480x800 sizes without
		// scaling.
		pkg = new PKGImage[] { new PKGImage(activity, "card.pkg", 480, 800), new PKGImage(activity, "menu.pkg", 480, 800),
				new PKGImage(activity, "game.pkg", 480, 800), new PKGImage(activity, "banner.pkg", 480, 800) };
		// Counters are reset on every Prepare, so a relaunch counts from zero again.
		m_nLoadMax = m_nLoadIdx = m_nLoadState = 0;
		for(PKGImage p : pkg)
			m_nLoadMax += p.size();
		// A 300x100 layout banner scaled to the real screen: at 1080x1920 it is 1080*300/480 = 675
		// by 1920*100/800 = 240 pixels.
		bannerPixel[0] = FHView.getScreenWidth(activity) * 300 / 480;
		bannerPixel[1] = FHView.getScreenHeight(activity) * 100 / 800;
	}

	/** Decodes every picture, counting m_nLoadIdx up, builds the buttons, then sets m_nLoadState to 1. */
	public static void Load() {
		// Decodes in the order card, menu, game, banner, so m_nLoadIdx reaches m_nLoadMax just
		// before the textures are built.
		for(PKGImage p : pkg)
			for(int i = 0; i < p.size(); i++) {
				p.get(i);
				m_nLoadIdx++;
			}
		texCard = new Texture(pkg[0]);
		texMenu = new Texture(pkg[1]);
		texGame = new Texture(pkg[2]);
		// An empty banner package gives no texture, and so zero More games banners.
		texBanner = pkg[3].size() > 0 ? new Texture(pkg[3]) : null;
		// Two pictures per banner: 8 pictures give 4 banners, and an odd last picture is not
		// counted.
		nImageCount = texBanner == null ? 0 : texBanner.size() / 2;
		MakeButtons();
		// Set last, and through a volatile write, so a thread that reads 1 also sees the textures
		// and buttons written before it.
		m_nLoadState = 1;
	}

	private static ImageButton Button(int x, int y, int img) {
		ImageButton b = new ImageButton(x, y);
		b.addImage(0, img, 0, 0, 0x11);
		return b;
	}

	private static void MakeButtons() {
		// Every index from 0 to 63 is filled below: levels, icons, More games, the four banner
		// slots, options, locked levels and popup buttons.
		ImageButton[] b = new ImageButton[64];
		for(int i = 0; i < 15; i++) {	// levels, open (0-14) and locked (39-53)
			// Level i sits at x = 60 + 60i across the 960-wide map and cycles through rows at y
			// 240, 380 and 520. For example, level 2 (i = 1) is at (120, 380), where the menu
			// tests tap.
			m_nIBHeader[i * 2] = 60 + i * 60;
			m_nIBHeader[i * 2 + 1] = 240 + i % 3 * 140;
			b[i] = Button(m_nIBHeader[i * 2], m_nIBHeader[i * 2 + 1], RR.menu.char00 + i);
			b[i + 39] = Button(m_nIBHeader[i * 2], m_nIBHeader[i * 2 + 1], RR.menu.ch_lvb);
		}
		int[] iconX = { 48, 144, 240, 336, -100, 432 };	// 19 has no action and is not shown
		for(int i = 0; i < 6; i++)
			b[15 + i] = Button(iconX[i], 140, RR.menu.icon00 + i);
		b[21] = Button(240, 140, RR.menu.moregame00);
		b[22] = Button(240, 680, RR.menu.back);
		for(int i = 0; i < 4; i++) {
			// The four More games banner slots sit at y 260, 360, 460 and 560. Each shows picture
			// i, with 10 as the first addImage argument where Button passes 0.
			b[23 + i] = new ImageButton(240, 260 + i * 100);
			b[23 + i].addImage(10, i, 0, 0, 0x11);
		}
		for(int i = 0; i < 4; i++) {
			// Each option row sits 80 below the last: sound at y 150, vibration 230, speed 310 and
			// Google 390. The name is at x 190 and the box at x 400.
			b[OPTION_ROW[i]] = Button(190, 150 + i * 80, RR.menu.opt00 + i);
			b[OPTION_ROW[i] + 1] = Button(400, 150 + i * 80, RR.menu.chkbox);
		}
		b[33] = Button(240, 470, RR.menu.opt04);
		b[34] = Button(240, 550, RR.menu.opt05);
		b[35] = Button(240, 760, RR.menu.opt06);
		b[36] = Button(240, 680, RR.menu.back);
		// Popup buttons share y 530, either as a left and right pair at x 150 and 330 or as one
		// button centered at 240.
		b[54] = Button(150, 530, RR.menu.popbt_words00);
		b[55] = Button(330, 530, RR.menu.popbt_words01);
		b[56] = Button(240, 530, RR.menu.popbt_words02);
		b[57] = Button(150, 530, RR.menu.popbt_words03);
		b[58] = Button(330, 530, RR.menu.popbt_words04);
		b[59] = Button(240, 530, RR.menu.popbt_words02);
		b[60] = Button(150, 530, RR.menu.popbt_words00);
		b[61] = Button(330, 530, RR.menu.popbt_words05);
		b[62] = Button(240, 680, RR.menu.start);
		b[63] = Button(240, 440, RR.menu.adbut);
		imageButton = b;
	}
}
