/*
 * Draws every screen and routes input through one GLSurfaceView that is its own renderer. Touches
 * arrive on the UI thread: drags on the menu scroll the map, taps in a round are stored for the GL
 * thread, and every event also goes to GameTouch. Each frame on the GL thread, the stored tap
 * reaches GameMain.Touch, GameTouch.Event runs, a round steps with Loop, and the current screen is
 * drawn. Drawing happens in a fixed 480x800 space that onSurfaceChanged maps to the surface, and
 * the scale is shared with GameTouch.
 */
package kr.co.torlenia.util;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.bsummit.FHSet;
import kr.co.torlenia.bsummit.GameTouch;
import kr.co.torlenia.fhyys.Texture;
import kr.co.torlenia.game.GameMain;

/** The game's GL view, its own renderer: a 480x800 layout scaled to the screen. */
public class FHView extends GLSurfaceView implements GLSurfaceView.Renderer {
	/** The offerwall (button 63) can be shown. */
	public static boolean TJavailable;
	private final GameMain game;
	private final GameTouch touch;
	private float scaleX = 1, scaleY = 1, lastX;
	/** A tap in a round, in layout units, for GameMain. */
	private boolean tap;
	private float tapX, tapY;

	public FHView(Activity activity, GameMain game, GameTouch touch) {
		super(activity);
		this.game = game;
		this.touch = touch;
		setRenderer(this);
	}

	public static int getScreenWidth(Activity activity) {
		return activity.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Activity activity) {
		return activity.getResources().getDisplayMetrics().heightPixels;
	}

	public static boolean isTJavailable() {
		return TJavailable;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int mode;
		switch(event.getAction()) {
		case MotionEvent.ACTION_DOWN: mode = 0; break;
		case MotionEvent.ACTION_MOVE: mode = 1; break;
		case MotionEvent.ACTION_UP: mode = 2; break;
		default: return true;
		}
		float x = event.getX(), y = event.getY();
		// A drag on the menu with no popup open moves the map opposite to the finger, in layout
		// units, clamped to 0..MAP_WIDTH-480; e.g. a 60 px drag to the left at scale 1.5 adds 40.
		if(mode == 1 && FHSet.game == FHSet.GameState.Menu && FHSet.Popup == -1)
			SImage.scrollX = Math.max(0, Math.min(SImage.MAP_WIDTH - 480, SImage.scrollX - (x - lastX) / scaleX));
		// Updated on every event, down included, so the first move is measured from the touch-down
		// point.
		lastX = x;
		// A tap in a round is only recorded here; GameMain.Touch runs later on the GL thread with
		// Loop and Draw, so the game state changes on one thread.
		if(mode == 2 && FHSet.game == FHSet.GameState.Game) {
			tapX = x / scaleX;
			tapY = y / scaleY;
			tap = true;
		}
		touch.SetTouch(x, y, mode);
		return true;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glClearColor(0, 0, 0, 1);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// The scale is also written into GameTouch, so both convert pixels to layout units the
		// same way.
		scaleX = touch.scaleX = width / 480f;
		scaleY = touch.scaleY = height / 800f;
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Top is 0 and bottom is 800, so layout y grows downward as it does on screen.
		gl.glOrthof(0, 480, 800, 0, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		// ONE, ONE_MINUS_SRC_ALPHA blends the premultiplied bitmaps that Texture uploads.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// The pending tap is handled before the step and the draw, so its effect shows in this
		// frame.
		if(tap) {
			tap = false;
			game.Touch(tapX, tapY);
		}
		touch.Event();
		if(FHSet.game == FHSet.GameState.Game)
			game.Loop();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		Texture m = SImage.texMenu;
		// Every screen except the round draws over the menu background.
		if(FHSet.game != FHSet.GameState.Game)
			m.draw(gl, RR.menu.bg, 0, 0, 1);
		switch(FHSet.game) {
		case Menu:
			m.draw(gl, RR.menu.map, -SImage.scrollX, 180, 1);
			for(int q = 0; q < 15; q++) {
				Show(gl, game.don.aiLock[q] == 0 ? q + 39 : q, -SImage.scrollX, 0);
				if(game.don.aiMoney[q + 1] <= 0)
					m.draw(gl, RR.menu.allin, SImage.m_nIBHeader[q * 2] - 35 - SImage.scrollX, SImage.m_nIBHeader[q * 2 + 1] + 20, 1);
			}
			m.draw(gl, RR.menu.bar00, 0, 0, 1);
			SImage.texGame.drawNum(gl, RR.game.si000, game.player.get(0).Money, 200, 35);
			for(int q = 15; q <= 20; q++)
				if(q != 19)
					Show(gl, q, 0, 0);
			Show(gl, 62, 0, 0);
			if(FHSet.Popup >= 0)
				DrawPopup(gl);
			break;
		case Option:
			boolean[] on = { FHSet.Set_SOUND, FHSet.Set_VIBE, FHSet.Set_SPEED, FHSet.Set_GPSIGN };
			for(int i = 0; i < 4; i++) {
				Show(gl, SImage.OPTION_ROW[i], 0, 0);
				Show(gl, SImage.OPTION_ROW[i] + 1, 0, 0);
				if(on[i])	// the check box shows the setting on
					m.draw(gl, RR.menu.chk, 360, 120 + i * 80, 1);
			}
			Show(gl, 33, 0, 0);
			Show(gl, 34, 0, 0);
			Show(gl, 36, 0, 0);
			if(FHSet.Popup == 6) {
				m.draw(gl, RR.menu.popbg, 40, 220, 1);
				Show(gl, 60, 0, 0);
				Show(gl, 61, 0, 0);
			}
			break;
		case MoreGame:
			for(int q = 21; q <= 26; q++)
				Show(gl, q, 0, 0);
			break;
		case Game:
			game.Draw(gl);
			break;
		}
	}

	/** A popup on the menu; popup 2 sits half a banner lower, below the popup banner. */
	private void DrawPopup(GL10 gl) {
		Texture m = SImage.texMenu;
		int p = FHSet.Popup;
		// Half the popup banner's height, turned from pixels into layout units, e.g. 100 px at
		// scaleY 2 gives 25; bannerPixel[1] / 2 divides as integers before the float division.
		float y = p == 2 ? SImage.bannerPixel[1] / 2 / scaleY : 0;
		m.draw(gl, RR.menu.popbg, 40, 220 + y, 1);
		// Popups 6 and above share the seventh word picture.
		m.draw(gl, RR.menu.popword0 + Math.min(p, 6), 60, 325 + y, 1);
		switch(p) {
		case 0:
			// Faces start at level 1, so Level must be 1 to 15 here.
			m.draw(gl, RR.menu.ch_face00 + game.don.Level - 1, 200, 235, 1);
			SImage.texGame.drawNum(gl, RR.game.si000, game.don.aiMoney[game.don.Level], 200, 392);
			Show(gl, 54, 0, 0);
			Show(gl, 55, 0, 0);
			// Button 63 shows only when Level is below aiMoney.length - 3, that is below 13, and
			// the offerwall is available.
			if(game.don.Level < game.don.aiMoney.length - 3 && isTJavailable())
				Show(gl, 63, 0, 0);
			break;
		case 1:
		case 4:
		case 5:
			Show(gl, 56, 0, 0);
			break;
		case 2:
			Show(gl, 57, 0, y);
			Show(gl, 58, 0, y);
			break;
		case 3:
		case 7:
			Show(gl, 59, 0, 0);
			break;
		}
	}

	private void Show(GL10 gl, int q, float addX, float addY) {
		// prog runs on every frame with the current scale, before the button draws.
		SImage.imageButton[q].prog(scaleX, scaleY);
		SImage.imageButton[q].draw(gl, addX, addY);
	}
}
