/*
 * Base for the Robolectric tests. It runs the real activity and its loading thread, then steps the
 * game by hand. start() launches, waits for loading, sleeps out the logo, taps the title, then
 * sizes the GL surface and draws a first frame, after which view and game are set. tap() and
 * frame() drive the GL view directly, each followed by running queued main-looper work. reset()
 * runs before every test because the static flags it clears outlive each activity.
 */
package kr.co.torlenia.bsummit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;

import com.skplanet.dodo.IapPlugin;

import java.lang.reflect.Proxy;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.util.FHView;
import kr.co.torlenia.util.SImage;

/** Starts MainS as a user would and drives its GL view: frames are drawn here, on a GL10 that draws nothing. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameRun {
	/**
	 * A GL10 whose every method returns null, so frames run with no GL context. A GL10 method with
	 * a primitive return type would throw when it gets that null.
	 */
	static final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (p, m, a) -> null);
	protected ActivityController<MainS> controller;
	protected MainS main;
	protected MainActivity app;
	protected FHView view;
	protected GameMain game;
	/** Size of the picture LoadView last drew at the top-left corner: the title. */
	protected final Rect title = new Rect();

	@Before
	public void reset() {
		FHSet.Popup = -1;
		FHSet.GameMenu = FHSet.Shop = FHSet.Buy = FHSet.ItemPop = FHSet.showaicard = FHSet.Set_GPSIGN = false;
		FHView.TJavailable = false;
		SImage.scrollX = 0;
		IapPlugin.setPaid(false);
		// Every media file is reported as 500 ms long with no preparation delay, so MediaPlayer
		// can be prepared and played under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	/** Launches MainS and waits for the loading to end. */
	protected MainS launch() throws InterruptedException {
		controller = Robolectric.buildActivity(MainS.class).setup();
		main = controller.get();
		app = main.mActivity;
		// Loading runs on another thread: this waits at most 200 x 50 ms = 10 s before the check
		// fails.
		for(int i = 0; i < 200 && SImage.m_nLoadState != 1; i++)
			Thread.sleep(50);
		assertTrue(SImage.m_nLoadState == 1);
		return main;
	}

	/** Steps LoadView once, as a redraw would, on a canvas of the screen's size. */
	protected void drawLoad() {
		int w = FHView.getScreenWidth(main), h = FHView.getScreenHeight(main);
		app.loadView.draw(new Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawBitmap(Bitmap b, float x, float y, Paint p) {
				if(x == 0 && y == 0)
					title.set(0, 0, b.getWidth(), b.getHeight());
				super.drawBitmap(b, x, y, p);
			}
		});
		idle();
	}

	/** Launches, waits out the logo, taps the title, and is on the menu. */
	protected void start() throws InterruptedException {
		launch();
		Thread.sleep(3050);	// LoadView shows the logo for 3 s
		for(int i = 0; i < 3; i++)
			drawLoad();
		app.loadView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		drawLoad();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		view = app.view;
		game = app.game;
		view.onSurfaceChanged(gl, 480, 800);
		frame();
	}

	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected void frame() {
		view.onDrawFrame(gl);
		idle();
	}

	/** A tap at (x, y) in 480x800 units: down, then up, a frame after each. */
	protected void tap(float x, float y) {
		// Both events use event time 0 and meta state 0; the frame after the press lets the game
		// handle it before the release arrives.
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		frame();
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		frame();
	}
}
