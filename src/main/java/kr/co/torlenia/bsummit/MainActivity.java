/*
 * Builds the layout inside MainS, loads the pictures on a background thread while a LoadView
 * shows, and swaps in the GL view once loading reports state 2. A static handler on the main
 * looper receives the messages that game code posts. It forwards most of them to MainS's handler
 * under other codes, and it opens links or shows and hides the ad placeholders itself. The
 * lifecycle calls do nothing with the game until StartGame has created the view, and the back key
 * steps through the screens using FHSet.
 */
package kr.co.torlenia.bsummit;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;

import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.util.FHView;
import kr.co.torlenia.util.LoadView;
import kr.co.torlenia.util.SImage;

/**
 * The game inside MainS: loading, then the GL view; it takes the messages of the views and the
 * round (handler) and hands MainS what is MainS's. The ad views are plain placeholders.
 */
public class MainActivity {
	/**
	 * Static so that game code can post to it; each new MainActivity replaces it.
	 */
	public static Handler handler;
	private final MainS main;
	private final Handler mainHandler;
	LoadView loadView;
	FHView view;
	GameMain game;
	TextView banner, popBanner, offerwall;

	public MainActivity(MainS main, Handler mainHandler) {
		this.main = main;
		this.mainHandler = mainHandler;
		// Bound to the main looper, so onMessage may change view visibility whatever thread posted
		// the message.
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				onMessage(msg);
			}
		};
	}

	public void onCreate(Bundle savedInstanceState) {
		main.mainRL = new RelativeLayout(main);
		main.setContentView(main.mainRL);
		SImage.Prepare(main);
		// Loading runs off the UI thread; the poll below waits for its result.
		new Thread(new Runnable() {
			public void run() {
				SImage.Load();
			}
		}).start();
		loadView = new LoadView(main);
		main.mainRL.addView(loadView, Size(-1, -1));
		// The bottom banner is 60/800 of the screen height, e.g. 120 px on a 1600 px screen.
		RelativeLayout.LayoutParams lp = Size(-1, FHView.getScreenHeight(main) * 60 / 800);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		banner = Ad("AD", lp);
		lp = Size(SImage.bannerPixel[0], SImage.bannerPixel[1]);
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lp.topMargin = FHView.getScreenHeight(main) * 120 / 800;	// above the popups
		popBanner = Ad("AD", lp);
		// Covers the whole layout; a tap on it hides it again.
		offerwall = Ad("FREE CHARGE OFFERS", Size(-1, -1));
		offerwall.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				v.setVisibility(View.GONE);
			}
		});
		// Polls every 50 ms on the main looper until SImage reports load state 2, then starts the
		// game once; until then the runnable reposts itself.
		handler.post(new Runnable() {	// the game starts once the title is tapped
			public void run() {
				if(SImage.m_nLoadState == 2)
					StartGame();
				else
					handler.postDelayed(this, 50);
			}
		});
	}

	private RelativeLayout.LayoutParams Size(int w, int h) {
		return new RelativeLayout.LayoutParams(w, h);
	}

	private TextView Ad(String text, RelativeLayout.LayoutParams lp) {
		TextView v = new TextView(main);
		v.setText(text);
		v.setGravity(Gravity.CENTER);
		v.setTextColor(Color.BLACK);
		v.setBackgroundColor(Color.YELLOW);
		// Every ad placeholder starts hidden; message 300 shows them.
		v.setVisibility(View.GONE);
		main.mainRL.addView(v, lp);
		return v;
	}

	private void StartGame() {
		main.mainRL.removeView(loadView);
		game = new GameMain(main);
		GameTouch touch = new GameTouch(game);
		FHSet.game = FHSet.GameState.Menu;
		view = new FHView(main, game, touch);
		// The view goes in at index 0, so the ad views added earlier stay drawn above it.
		main.mainRL.addView(view, 0, Size(-1, -1));
		touch.setPosition();
	}

	private void onMessage(Message msg) {
		switch(msg.what) {
		case 0:
			// Message 0 reaches MainS as 101, with arg1 0 and arg2 -1.
			mainHandler.sendMessage(mainHandler.obtainMessage(101, 0, -1));
			break;
		case 15:
		case 204:
			mainHandler.sendEmptyMessage(msg.what);
			break;
		case 200:
		case 202:
			// The score text from GameStop rides along in obj, with the leaderboard string id in
			// arg1.
			mainHandler.sendMessage(mainHandler.obtainMessage(msg.what, R.string.leaderboard_money, 0, msg.obj));
			break;
		case 203:
			// Sent by GameMain.Stop the first time an opponent's money is used up.
			mainHandler.sendMessage(mainHandler.obtainMessage(203, R.string.achievement_allin, 0));
			break;
		case 205:
			mainHandler.sendEmptyMessage(201);
			break;
		case 210:
			mainHandler.sendMessage(mainHandler.obtainMessage(10, 0, 0));
			break;
		case 209:
			mainHandler.sendEmptyMessage(11);
			break;
		case 208:
			FHSet.game = FHSet.GameState.MoreGame;
			break;
		case 206:
			Open(main.getString(R.string.more_games_url));
			break;
		case 207:
			// arg1 indexes the banner_url array and must be within it.
			Open(main.getResources().getStringArray(R.array.banner_url)[msg.arg1]);
			break;
		case 300:
			// With arg1 0 the offerwall is marked available; 1 shows the banner, 3 the popup
			// banner and any other value the offerwall.
			if(msg.arg1 == 0)
				FHView.TJavailable = true;
			else
				(msg.arg1 == 1 ? banner : msg.arg1 == 3 ? popBanner : offerwall).setVisibility(View.VISIBLE);
			break;
		case 301:
			// Hides only the popup banner; the other placeholders keep their state.
			popBanner.setVisibility(View.GONE);
			break;
		}
	}

	private void Open(String url) {
		main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void onPause() {
		// Before StartGame there is nothing to pause or save.
		if(view == null)
			return;
		game.title.MediaPause();
		view.onPause();
		// Progress is saved on every pause.
		game.SystemSave(game.don);
	}

	public void onResume() {
		if(view == null)
			return;
		view.onResume();
		game.title.MediaReplay();
	}

	public void onDestroy() {
		// game stays null until StartGame, hence the check; loadView is removed in every case.
		loadView.remove();
		if(game != null) {
			game.Snd.release();
			game.title.release();
		}
	}

	/** The back key: MainS's exit dialog before the menu, else a step back on each screen. */
	public void onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode != KeyEvent.KEYCODE_BACK)
			return;
		if(view == null) {
			// Before the game view exists, -1 goes to MainS.
			mainHandler.sendEmptyMessage(-1);
			return;
		}
		switch(FHSet.game) {
		case Menu:
			// A press closes any open popup and hides the popup banner; with no popup open, popup
			// 2 opens with the popup banner shown above it.
			if(FHSet.Popup != -1) {
				FHSet.Popup = -1;
				handler.sendEmptyMessage(301);
			} else {
				FHSet.Popup = 2;
				handler.sendMessage(handler.obtainMessage(300, 3, 0));
			}
			break;
		case Game:
			// In a round the back key toggles the in-game menu.
			FHSet.GameMenu = !FHSet.GameMenu;
			break;
		case Option:
			FHSet.game = FHSet.prevGame;
			break;
		case MoreGame:
			FHSet.game = FHSet.GameState.Menu;
			break;
		}
	}

	/** Product 0 opens every level. */
	public void purchaseComplete(int item) {
		// The item number is ignored; every purchase does the same thing.
		purchaseCheck();
	}

	public void purchaseCheck() {
		// Sets every entry of aiLock to 1 and saves; game must already exist, so this works only
		// after StartGame.
		Arrays.fill(game.don.aiLock, 1);
		game.SystemSave(game.don);
	}
}
