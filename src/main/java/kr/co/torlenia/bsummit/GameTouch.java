/*
 * Turns one stored touch into button-state updates and screen actions, depending on the current
 * screen (FHSet.game) and popup number (FHSet.Popup). SetTouch records a position and mode and
 * raises a flag, and Event consumes that flag once, so only the latest touch before each Event
 * call is handled. Mode 2 runs actions: sounds, writes to shared static state in FHSet and SImage,
 * and messages to MainActivity.handler. Modes 1 and 0 only pass the touch to button hit tests.
 * setPosition scrolls the level list and restarts title media whenever the code returns to the
 * menu.
 */
package kr.co.torlenia.bsummit;

import java.util.Random;

import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameInfo;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.util.DLog;
import kr.co.torlenia.util.FHView;
import kr.co.torlenia.util.SImage;

public class GameTouch{
	/**
	 * ax and ay are the pending touch in screen pixels, mode is its kind, and check stays true
	 * until Event has handled it.
	 */
	private float ax, ay;
	private int mode;
	private boolean check;
	private GameMain game;
	/**
	 * Both scales turn layout coordinates into screen pixels in TouchRange, and scaleX also scales
	 * SImage.scrollX when the menu level buttons are hit-tested.
	 */
	public float scaleX, scaleY;
	Random rd;
	int nRandomIcon = 0;
	
	/**
	 * The Random is seeded with the current time here; nRandomIcon is reset to 0 after menu
	 * actions and written to button 15.
	 */
	public GameTouch(GameMain game) {
		rd = new Random();
		this.game = game;
		rd.setSeed(System.currentTimeMillis());
	}

	/**
	 * Both ends are scaled and the tests are strict, so edge pixels miss. For example, with scaleX
	 * 1.5, bounds 400 and 480 accept x only strictly between 600 and 720.
	 */
	private boolean TouchRange(float ax, float ay, float bx, float cx, float by, float cy){ //입력 x, 입력 y, 왼쪽 x, 오른쪽 x, 위쪽 y, 아래쪽 y
		if(ax>bx*scaleX && ax<cx*scaleX && ay>by*scaleY && ay<cy*scaleY)
			return true;
		else
			return false;
	}
	
	/**
	 * This only stores the touch; nothing happens until Event runs, and a second call before then
	 * overwrites the first.
	 */
	public void SetTouch(float ax, float ay, int mode) {
		this.check = true;
		this.ax = ax;
		this.ay = ay;
		this.mode = mode;
	}

	public void Event() {
		if(check){
			int q;
			// Every button gets a checkTouch call with a literal 2 before the mode-specific
			// handling, whatever the stored mode is.
			for (int i=0;i<SImage.imageButton.length;i++)
				 SImage.imageButton[i].checkTouch(ax, ay, 2);
			switch (mode) {
			case 2:
				
				// The flag is cleared first, so the touch is handled once even when the case 15
				// branch below returns early.
				check = false;
				
				switch (FHSet.game) {
				case Menu:

				switch (FHSet.Popup) {
				case 0:
					// The scan stops at the first button hit. A miss leaves q at 56, so neither
					// button 54 (close) nor button 55 (start game) acts.
					for (q = 54; q < 56; q++)
						if (SImage.imageButton[q].checkTouch(ax, ay, mode))
							break;
					if (q == 54) {
						game.Snd.playSound(31);
						FHSet.Popup = -1;
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
					} else if (q == 55) {
						game.title.Mediastop();
						game.Snd.playSound(31);
						FHSet.game = FHSet.GameState.Game;
						game.loop = EnumValue.GameLoop.Init;
						FHSet.Popup = -1;
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
					} else {
						// Button 63 is only considered when Level is below aiMoney.length - 3 and
						// FHView.isTJavailable() is true.
						if (game.don.Level < game.don.aiMoney.length - 3
								&& SImage.imageButton[63].checkTouch(ax, ay, mode)
								&& FHView.isTJavailable())
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 6, 0));
					}
					break;
				case 1:
				case 4:
				case 5:
					if (SImage.imageButton[56].checkTouch(ax, ay, mode)) {
						game.Snd.playSound(31);
						FHSet.Popup = -1;
			        	MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
					}
					break;
				case 2:
					// Popup 2 buttons are hit-tested with y moved up by half of bannerPixel[1],
					// the same shift that modes 0 and 1 use.
					for (q = 57; q < 59; q++)
						if (SImage.imageButton[q].checkTouch(ax, ay - (SImage.bannerPixel[1] / 2), mode))
							break;
					if (q == 57) {
						game.Snd.playSound(31);
						FHSet.Popup = -1;
		    			MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
					} else if (q == 58) {
						game.Snd.playSound(31);
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(0));
					}
					break;
				case 3:
					if (SImage.imageButton[59].checkTouch(ax, ay, mode)) {
						game.Snd.playSound(31);
						FHSet.Popup = -1;
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
					}
					break;
				case 6:
					break;
				case 7:
					if (SImage.imageButton[59].checkTouch(ax, ay, mode)) {
						game.Snd.playSound(31);
						FHSet.Popup = -1;
					}
					break;
				default:
					// Icon buttons 20 down to 15 are scanned first. A miss leaves q at 14, and
					// then the level buttons are scanned. A locked level (aiLock 0) is tested
					// through button q+39, and x is shifted by the scaled scroll. A miss on both
					// scans leaves q at -1.
					for (q = 20; q >= 15; q--)
						if (SImage.imageButton[q].checkTouch(ax, ay, mode))
							break;
					if (q < 15) {
						// 잠긴 레벨은 39번부터의 버튼을 쓴다
						for (q = 14; q >= 0; q--)
							if (game.don.aiLock[q] == 0 ? SImage.imageButton[q + 39].checkTouch(ax + SImage.scrollX * scaleX, ay, mode) : SImage.imageButton[q].checkTouch(ax + SImage.scrollX * scaleX, ay, mode))
								break;
					}

					// Button 62 picks the first unlocked level whose next aiMoney slot is
					// positive. For example, with aiLock {1,1,0,…} and aiMoney[1]=0,
					// aiMoney[2]=500, level is 1 and Level becomes 2. If nothing matches, level
					// ends at 15, fails the range test, and popup 1 shows. aiMoney needs at least
					// 16 entries.
					if (q < 0 && SImage.imageButton[62].checkTouch(ax, ay, mode)) {
						int level;
						for (level = 0; level < 15; level++)
							if (game.don.aiLock[level] == 1 && game.don.aiMoney[level + 1] > 0)
								break;
						DLog.e("test", "iiiiii:" + level);
						if (level >= 0 && level < 15 && game.don.aiLock[level] == 1) {
							game.don.Level = level + 1;
							game.GoOutLoad();
							if (game.don.aiMoney[game.don.Level] <= 0)
								FHSet.Popup = 3;
							else
								FHSet.Popup = 0;
						}
						else
							FHSet.Popup = 1;
						game.Snd.playSound(31);
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 3, 0));
						// This break leaves the popup switch, so the icon reset below is skipped.
						break;
					}

					if (q >= 0) {
						// 레벨
						if (q < 15) {
							// Level is 1-based, so button q selects level q+1.
							if(game.don.aiLock[q]==1)
							{
								game.don.Level = q + 1;
								int howtoplay = game.GoOutLoad();
								if(game.don.aiMoney[game.don.Level]<=0)
									FHSet.Popup = 3;
								else
								{
									// When GoOutLoad returns 1 and money remains, play starts at
									// once. The break leaves the popup switch, which skips the
									// sound, the message and the icon reset.
									if(howtoplay==1)
									{
										game.title.Mediastop();
										FHSet.game = FHSet.GameState.Game;
										break;
									}
									FHSet.Popup = 0;
								}
							}
							else
								FHSet.Popup = 1;
							game.Snd.playSound(31);
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 3, 0));
						}
						else {
							// Case 15 returns before the icon reset. Button 19 has no case but
							// still reaches the reset.
							switch (q) {
							case 15:
								game.Snd.playSound(31);
								FHSet.Popup = 7;
								return;
							case 16:
								game.Snd.playSound(31);
								MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(200, 0, 0));
								break;
							case 17:
								game.Snd.playSound(31);
								MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(205));
								break;
							case 18:
								game.Snd.playSound(31);
								MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(208));
								break;
							case 20:
								game.Snd.playSound(31);
								FHSet.prevGame = FHSet.game;
								FHSet.game = FHSet.GameState.Option;
								game.SystemLoad(game.don);
								break;
							}
						}
						// Every hit on buttons 0 to 20 that does not leave early ends with button
						// 15 set to image 0.
						nRandomIcon = 0;
						SImage.imageButton[15].setImage(nRandomIcon);
					}
					break;

				}
				break;
				
				case Option:
					if (FHSet.Popup == 6)
					{
						// In popup 6 only button 60 acts, by closing the popup; button 61 is
						// hit-tested but has no action.
						for (q = 60; q < 62; q++)
							if (SImage.imageButton[q].checkTouch(ax, ay, mode))
								break;

						if (q == 60) {
							game.Snd.playSound(31);
							FHSet.Popup = -1;
						}
					}
					else
					{
						// The scan skips button 35, and a miss leaves q at 26, which matches no
						// case.
						for (q = 38; q >= 27; q--) {
							if (q == 35)
								continue;
	
							if (SImage.imageButton[q].checkTouch(ax, ay, mode))
								break;
						}
						// Each pair of buttons (27/28, 29/30, 31/32, 37/38) triggers the same
						// action.
						switch (q) {
						case 27:
						case 28:
							FHSet.Set_SOUND = !FHSet.Set_SOUND;
							game.Snd.playSound(31);
							if(game.title!=null)
							{
								if(FHSet.Set_SOUND)
									game.title.MediaReplay();
								else
									game.title.MediaPause();
							}
							break;
						case 29:
						case 30:
							FHSet.Set_VIBE = !FHSet.Set_VIBE;
							game.Snd.playSound(31);
							// Vibration for 500 plays only when GameInfo.VibeUSE and the new
							// setting are both true.
							game.vibe.play(GameInfo.VibeUSE&&FHSet.Set_VIBE, 500);
							break;
						case 31:
						case 32:
							FHSet.Set_SPEED = !FHSet.Set_SPEED;
							game.Snd.playSound(31);
							break;
						case 33:
						{
							game.Snd.playSound(31);
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(210));
						}
							break;
						case 34:
						{
							game.Snd.playSound(31);
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(209));
						}							
						break;
						case 35:
						{
							game.Snd.playSound(31);
							game.SystemSave(game.don);
							int telecom = PhoneInfo.TEL_ID/10;
							if(telecom==1||telecom==2||telecom==3)
							{	
								FHSet.Popup = 6;
							}
						}
							break;
						case 36:// 되돌아가기
							game.Snd.playSound(31);
							// Returns to the screen saved in prevGame and saves the settings.
							FHSet.game = FHSet.prevGame;
							game.SystemSave(game.don);
							break;
						case 37:
						case 38:
						{
							game.Snd.playSound(31);
				        	MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(204));
						}
							break;
						}
					}
					break;
				case MoreGame:

					// A miss leaves q at 20, so nothing happens. Buttons 23 to 26 send message 207
					// with index q-23 (0 to 3), or message 206 when nImageCount is 0 or less.
					for (q = 26; q >= 21; q--)
						if (SImage.imageButton[q].checkTouch(ax, ay, mode))
							break;
					 if(q >= 21)
					 {
						 if(q == 21)
						 {
							 game.Snd.playSound(31);
							 MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(206));
						 }
						 else if(q == 22)
						 {
							 game.Snd.playSound(31);
							 FHSet.game = FHSet.GameState.Menu;
							 setPosition();
						 }
						 else if(SImage.nImageCount<=0)
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(206));
						 else
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(207, q-23,0));
					 }
					break;

				case Game:

					// Any tap on the game screen first hides showaicard.
					if(FHSet.showaicard)
						FHSet.showaicard = false;
					
					// The game menu is three full-width bands in layout coordinates: y 272–305
					// closes it, y 352–384 opens the shop, and y 432–465 returns to the menu.
					if (FHSet.GameMenu) {//게임 멘뉴
						if (TouchRange(ax, ay, 0.0F, 480.0F, 272.0F, 305.0F))
							FHSet.GameMenu = false;
						else if (TouchRange(ax, ay, 0.0F, 480.0F, 352.0F, 384.0F)) {
							FHSet.GameMenu = false;
							FHSet.Shop = true;
						} else if (TouchRange(ax, ay, 0.0F, 480.0F, 432.0F, 465.0F)) {
							FHSet.GameMenu = false;
							FHSet.game = FHSet.GameState.Menu;
							setPosition();
						}
					} else if (FHSet.Shop) {//상점
						if (FHSet.Buy) {
							if (TouchRange(ax, ay, 190.0F, 295.0F, 347.0F, 382.0F)) {
								FHSet.Buy = false;
								FHSet.Shop = false;
							}
						} else {
							// Buying adds 3 to each of player 0's first USE_SkillName.length
							// skills and saves. Buy then stays true, so later taps only test the
							// confirm box, x 190–295 and y 347–382.
							if (TouchRange(ax, ay, 0.0F, 480.0F, 296.0F, 329.0F)) {
								FHSet.Buy = true;
								for(q=0; q<GameInfo.USE_SkillName.length; q++)
								{
									game.player.get(0).Skill.get(q).number+=3;
								}
								DLog.d("ddd","템샀엉");
								game.SystemSave(game.don);
							}
							// This test is not an else, but its band (376–409) does not overlap
							// the buy band (296–329), so a tap hits at most one of them.
							if (TouchRange(ax, ay, 0.0F, 480.0F, 376.0F, 409.0F)) {
								FHSet.Shop = false;
							}
						}
					} else if (FHSet.ItemPop) {
						// There are six slots, each 42 wide with a step of 56 from x 79. For
						// example, slot 2 covers x 191–233 and uses skill order[2]=0. The popup
						// closes only when UseActive returns true.
						int order[] = {5,4,0,1,3,2};
						for (q=0;q<6;q++){
							if (TouchRange(ax, ay, 79+(56*q), 121+(56*q), 391.0F, 473.0F)) {
								if(game.skill.UseActive(order[q],0))
									FHSet.ItemPop = false;
							}
						}
					} else {
						// The corner option and menu buttons work only while nothing else is
						// pending and player 0 holds the deck turn without an active touch.
						if (!game.SelectCard && !game.GoStop && !game.GameDelay && !game.Pop_Mission) {
							if (game.turn==EnumValue.Turn.Deck&&game.player.get(0).myturn&&!game.player.get(0).touch) {
								if (TouchRange(ax, ay, 400.0F, 480.0F, 565.0F, 612.0F)) {
									FHSet.prevGame = FHSet.game;
									
									FHSet.game = FHSet.GameState.Option;
								}
								if (TouchRange(ax, ay, 400.0F, 480.0F, 680.0F, 800.0F)) {//게임 메뉴 나오기
									FHSet.game = FHSet.GameState.Menu;
									setPosition();
								}
							}
							
						}
						if (game.loop== EnumValue.GameLoop.Result&&!game.ShowInfo)
						{
							if (game.player.get(0).win) {//승리 했을대
								if (!game.Pop_Milgi) {
									// Player 0 wins and player 1 is out of money with AllinCheck
									// true: the OK box ends play. Otherwise the Stop box also
									// calls GameStop.
									if (game.player.get(1).Money <= 0 && game.AllinCheck()) {//종전시
										if (TouchRange(ax, ay, GameInfo.Touch_Game_ResultWin_OK[0], GameInfo.Touch_Game_ResultWin_OK[1], GameInfo.Touch_Game_ResultWin_OK[2], GameInfo.Touch_Game_ResultWin_OK[3])) {
											FHSet.game = FHSet.GameState.Menu;
											setPosition();
											game.loop = EnumValue.GameLoop.Init;
										}
									} else {
										if (TouchRange(ax, ay, GameInfo.Touch_Game_ResultWin_Stop[0], GameInfo.Touch_Game_ResultWin_Stop[1], GameInfo.Touch_Game_ResultWin_Stop[2], GameInfo.Touch_Game_ResultWin_Stop[3])) {
											FHSet.game = FHSet.GameState.Menu;
											setPosition();
											game.loop = EnumValue.GameLoop.Init;
											game.GameStop();
										}
									}
								}
							} else if (game.player.get(1).win) {//컴퓨터가 승리했을떄
								// If player 0 lost but still has money, Stop ends the game. If
								// player 0 has no money left, OK calls Revival and opens menu
								// popup 5.
								if (game.player.get(0).Money>0)//패배시
								{
									if (TouchRange(ax, ay, GameInfo.Touch_Game_ResultLose_Stop[0], GameInfo.Touch_Game_ResultLose_Stop[1], GameInfo.Touch_Game_ResultLose_Stop[2], GameInfo.Touch_Game_ResultLose_Stop[3])) {
										FHSet.game = FHSet.GameState.Menu;
										setPosition();
										game.loop = EnumValue.GameLoop.Init;
										game.GameStop();
									}
								} else {
									if (TouchRange(ax, ay, GameInfo.Touch_Game_ResultLose_OK[0], GameInfo.Touch_Game_ResultLose_OK[1], GameInfo.Touch_Game_ResultLose_OK[2], GameInfo.Touch_Game_ResultLose_OK[3])) {
										game.Revival();
										FHSet.game = FHSet.GameState.Menu;
										setPosition();
										FHSet.Popup = 5;
										MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 3, 0));
									}
								}
							}
						}
					}
					break;
				}
				
				break;
			case 1:
				// Mode 1 only updates button states through checkTouch; the q values found here
				// are not used.
				switch (FHSet.game) {

				case MoreGame:
					for (q = 26; q >= 21; q--)
						if (SImage.imageButton[q].checkTouch(ax, ay, mode))
							break;
					break;
				case Menu:
					switch(FHSet.Popup)
					{
					case 0:
						for (q = 54; q < 56; q++)
							if (SImage.imageButton[q].checkTouch(ax, ay, mode))
								break;
						SImage.imageButton[63].checkTouch(ax, ay, mode);
						break;
					case 1:
					case 4:
					case 5:
						SImage.imageButton[56].checkTouch(ax, ay, mode);
						break;
					case 2:
						for (q = 57; q < 59; q++)
							if (SImage.imageButton[q].checkTouch(ax, ay - (SImage.bannerPixel[1] / 2), mode))
								break;
						break;
					case 3:
					case 7:
						SImage.imageButton[59].checkTouch(ax, ay, mode);
						break;
					case 6:
						break;
					default:
						for (q = 14; q >= 0; q--)
					         if(game.don.aiLock[q]==0?SImage.imageButton[q+39].checkTouch(ax+SImage.scrollX*scaleX, ay, mode):SImage.imageButton[q].checkTouch(ax+SImage.scrollX*scaleX, ay, mode))break;
					         
						for (q = 20; q >= 15; q--)
							if (SImage.imageButton[q].checkTouch(ax, ay, mode))
								break;
						SImage.imageButton[62].checkTouch(ax, ay, mode);
						break;
					}
					break;
				case Option:
					if (FHSet.Popup == 6)
					{
						for (q = 60; q < 62; q++)
							if (SImage.imageButton[q].checkTouch(ax, ay, mode))
								break;
					}
					else
					{
						for (q = 38; q >= 27; q--) {
							if (q == 35)
								continue;
							// A hit on 28, 30, 32 or 38 does not end the scan, so the other button
							// of the pair is still checked too.
							if (SImage.imageButton[q].checkTouch(ax, ay, mode) && q != 28 && q != 30 && q != 32 && q != 38)
								break;
						}
					}
					break;
				}
				
				check = false;
				break;
			// Mode 0 runs the same hit tests as mode 1 and then clears the flag.
			case 0:
				switch (FHSet.game) {
				case Menu:
					switch(FHSet.Popup)
					{
					case 0:
						for (q = 54; q < 56; q++)
							if (SImage.imageButton[q].checkTouch(ax, ay, mode))
								break;
						SImage.imageButton[63].checkTouch(ax, ay, mode);
						break;
					case 1:
					case 4:
					case 5:
						SImage.imageButton[56].checkTouch(ax, ay, mode);
						break;
					case 2:
						for (q = 57; q < 59; q++)
							if (SImage.imageButton[q].checkTouch(ax, ay - (SImage.bannerPixel[1] / 2), mode))
								break;
						break;
					case 3:
					case 7:
						SImage.imageButton[59].checkTouch(ax, ay, mode);
						break;
					case 6:
						break;
					default:
						for (q = 14; q >= 0; q--)
					         if(game.don.aiLock[q]==0?SImage.imageButton[q+39].checkTouch(ax+SImage.scrollX*scaleX, ay, mode):SImage.imageButton[q].checkTouch(ax+SImage.scrollX*scaleX, ay, mode))break;
					         
						for (q = 20; q >= 15; q--)
							if (SImage.imageButton[q].checkTouch(ax, ay, mode))
								break;
						SImage.imageButton[62].checkTouch(ax, ay, mode);
						
						break;
					}

					break;
				case Option:

					if (FHSet.Popup == 6)
					{
						for (q = 60; q < 62; q++)
							if (SImage.imageButton[q].checkTouch(ax, ay, mode))
								break;
					}
					else
					{
						for (q = 38; q >= 27; q--) {
							if (q == 35)
								continue;
							if (SImage.imageButton[q].checkTouch(ax, ay, mode) && q != 28 && q != 30 && q != 32 && q != 38)
								break;
						}
					}
					break;
				case MoreGame:
					for (q = 26; q >= 21; q--)
						if (SImage.imageButton[q].checkTouch(ax, ay, mode))
							break;
					break;
				}
				
				check = false;
				break;
			}
		}
	}

	/**
	 * The scroll is taken from m_nIBHeader at index (Level-1)*2+1, minus 450, and clamped at 0.
	 * For example, Level 3 reads index 5, and a value of 700 gives scrollY 250. The Level fallback
	 * below runs after the scroll is set, so in that case this call leaves scrollY at 0.
	 */
	public void setPosition() {//  스크롤 위치랑 bgm 설정
		DLog.e("test","setPosition");
		if(game.don.Level < 1 || game.don.Level > 15)
			SImage.scrollY = 0;
		else
		{
			int pos = SImage.m_nIBHeader[(game.don.Level - 1) * 2 + 1] - 450;
			if (pos < 0)
				SImage.scrollY = 0;
			else
				SImage.scrollY = pos;
		}
		game.title.Mediaplay();
		if(game.don.Level<1)
		{
			// Index 0 is skipped. The first index with aiLock 0 and positive aiMoney becomes
			// Level, and if none matches, Level stays unchanged.
			for(int i=1;i<game.don.aiLock.length;i++)
			{
				if(game.don.aiLock[i] == 0&&game.don.aiMoney[i]>0)
				{
					game.don.Level = i;
					DLog.e("test","level:"+game.don.Level);
					break;
				}
			}
		}
	}

}
