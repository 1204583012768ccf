/*
 * Checks the menu's messages and outside screens: Google sign-in, ranking and achievements through
 * the Play Games classes, buying and restoring through IapPlugin (whose answer setPaid chooses),
 * the More games links, the back key on each screen, and the ad views. Outcomes are read from
 * started intents, toasts, dialogs, visibility and the static FHSet flags. Each test but the
 * back-key one begins from the menu through start().
 */
package kr.co.torlenia.bsummit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.skplanet.dodo.IapPlugin;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.co.torlenia.util.FHView;
import kr.co.torlenia.util.SImage;

public class MessageTest extends GameRun {
	void back() {
		// Calls MainS's onKeyDown directly, then runs queued looper work so the resulting dialogs
		// and state changes are in place.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	String dialogText() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void googleRankingAchievementsAndSignIn() throws Exception {
		start();
		ShadowActivity shadow = shadowOf(main);
		Intent signIn = shadow.getNextStartedActivityForResult().intent;	// asked for at the title
		assertEquals(GoogleSignInClient.ACTION_SIGN_IN, signIn.getAction());
		tap(144, 140);	// ranking, signed out
		assertTrue(ShadowToast.getTextOfLatestToast().contains("구글 로그인"));
		// Signed out, the ranking shows a toast and starts nothing.
		assertNull(shadow.getNextStartedActivityForResult());

		// Answers the sign-in request with an account extra, which Auth.getSignInResultFromIntent
		// reads as success.
		shadow.receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra(Auth.EXTRA_ACCOUNT, "player"));
		assertTrue(FHSet.Set_GPSIGN);
		tap(144, 140);
		assertEquals(main.getString(R.string.leaderboard_money), shadow.getNextStartedActivityForResult().intent.getStringExtra("leaderboard_id"));
		// A null active network is read as offline.
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tap(144, 140);	// offline: the request fails and nothing opens
		assertNull(shadow.getNextStartedActivityForResult());
		tap(240, 140);	// achievements
		assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", shadow.getNextStartedActivityForResult().intent.getAction());
		// After GameStop, message 203 on MainActivity.handler must lead to a 50000 score on the
		// money board and the all-in achievement.
		game.GameStop();
		MainActivity.handler.sendEmptyMessage(203);
		idle();
		assertEquals(Long.valueOf(50000), LeaderboardsClient.SUBMITTED.get(main.getString(R.string.leaderboard_money)));
		assertTrue(AchievementsClient.UNLOCKED.contains(main.getString(R.string.achievement_allin)));

		tap(432, 140);
		tap(400, 390);	// Google: sign out?
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(FHSet.Set_GPSIGN);
		tap(400, 390);	// signed out: signs in
		signIn = shadow.getNextStartedActivityForResult().intent;
		// A cancel with a status extra shows that string as the dialog message. Without one, the
		// message is signin_other_error.
		shadow.receiveResult(signIn, Activity.RESULT_CANCELED, new Intent().putExtra(Auth.EXTRA_STATUS, "denied"));
		assertEquals("denied", dialogText());
		shadow.receiveResult(signIn, Activity.RESULT_CANCELED, new Intent());
		assertEquals(main.getString(R.string.signin_other_error), dialogText());
		assertFalse(FHSet.Set_GPSIGN);
	}

	@Test
	public void buyAndRestoreOpenEveryLevel() throws Exception {
		start();
		tap(432, 140);
		tap(240, 470);	// buy: the stand-in answers unpaid
		// With setPaid(false), the purchase ends in this toast and aiLock[14] stays 0.
		assertEquals("구매를 취소 하셨습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, game.don.aiLock[14]);
		tap(240, 550);	// restore: nothing valid
		assertEquals(0, game.don.aiLock[14]);
		// From here IapPlugin answers paid, so both restore and buy must set aiLock[14].
		IapPlugin.setPaid(true);
		tap(240, 550);
		assertEquals(1, game.don.aiLock[14]);
		// Cleared again so the buy below has to set it on its own.
		game.don.aiLock[14] = 0;
		tap(240, 470);
		assertEquals(1, game.don.aiLock[14]);
	}

	@Test
	public void moreGamesOpenTheirPages() throws Exception {
		start();
		tap(336, 140);
		assertEquals(FHSet.GameState.MoreGame, FHSet.game);
		tap(240, 140);
		// The More games button at (240, 140) opens the more_games_url page.
		assertEquals(main.getString(R.string.more_games_url), shadowOf(main).getNextStartedActivity().getDataString());
		tap(240, 560);	// the fourth banner
		Intent page = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		// Banner i opens entry i of banner_url, so the fourth banner uses index 3.
		assertEquals(main.getResources().getStringArray(R.array.banner_url)[3], page.getDataString());
		tap(240, 680);
		assertEquals(FHSet.GameState.Menu, FHSet.game);
	}

	@Test
	public void backKeyOnEachScreen() throws Exception {
		launch();
		back();	// before the menu: MainS asks
		assertEquals("종료하시겠습니까?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// The negative button keeps the app running; destroy then ends this activity before
		// start() launches a new one.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertFalse(main.isFinishing());
		controller.destroy();

		start();
		tap(60, 240);
		back();	// closes the popup and its banner
		assertEquals(-1, FHSet.Popup);
		assertEquals(View.GONE, app.popBanner.getVisibility());
		tap(336, 140);
		back();
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		tap(432, 140);
		back();
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		back();	// leave the game?
		assertEquals(2, FHSet.Popup);
		assertEquals(View.VISIBLE, app.popBanner.getVisibility());
		// The leave-game popup's buttons sit half the banner's pixel height below 530, unlike the
		// other popups.
		int y = 530 + SImage.bannerPixel[1] / 2;
		tap(150, y);	// cancel
		assertEquals(-1, FHSet.Popup);
		back();
		tap(330, y);	// exit
		assertTrue(main.isFinishing());
	}

	@Test
	public void adPlaceholders() throws Exception {
		start();
		assertEquals(View.VISIBLE, app.banner.getVisibility());
		FHView.TJavailable = false;
		tap(60, 240);
		tap(240, 440);	// free charge, not yet available
		assertEquals(View.GONE, app.offerwall.getVisibility());
		// Once message 300 with arg1 0 has been handled, the same tap shows the offerwall.
		MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 0, 0));
		idle();
		tap(240, 440);
		assertEquals(View.VISIBLE, app.offerwall.getVisibility());
		app.offerwall.performClick();
		assertEquals(View.GONE, app.offerwall.getVisibility());
	}
}
