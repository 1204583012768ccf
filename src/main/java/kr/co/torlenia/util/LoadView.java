/*
 * Full-screen Android view that plays a start-up sequence: a logo screen, a loading progress
 * screen, then a title screen that waits for a tap. A background thread calls postInvalidate every
 * 50-100 ms. Each onDraw advances m_nCount, may change m_nState through setState, then paints the
 * current state. Its images come from a PKGImage package, placed by positions scaled from a
 * 480x800 layout to the screen. setState resets the load counters shared through SImage, and it
 * switches to state 10 when nothing is left to load. A tap on the title moves to state 5, where
 * the next onDraw sets SImage.m_nLoadState to 2 and calls remove, which ends the thread and
 * releases the images.
 */
package kr.co.torlenia.util;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import kr.co.torlenia.bsummit.MainActivity;

public class LoadView extends View implements Runnable{

	private int m_nState;
	private int m_nCount, m_frame;
	private long m_lTime;
	private PKGImage mImg;
	private Paint m_pntMain;
	Rect srcRect, desRect;
	
	Activity mActivity;
	
	private Thread thread;
	/**
	 * Polled by run and cleared by remove; clearing it ends the redraw loop.
	 */
	private boolean isThread;
	
	public LoadView(Activity activity) {
		super(activity);

		mActivity = activity;
		m_pntMain = new Paint(Paint.FILTER_BITMAP_FLAG);
		m_pntMain.setTypeface(Typeface.SERIF);
		m_pntMain.setAntiAlias(true);
		m_nCount = 0;
		m_frame = 0;

		
		mImg = new PKGImage(activity, "common.pkg");
		// With SImage.m_nLoadMax <= 0 this goes straight to the title state 10.
		setState(0);
		isThread = true;
		srcRect = new Rect();
		desRect = new Rect();

		thread = new Thread(this);
		thread.start();
	}
	
	void setState(int nState) {
		m_lTime = System.currentTimeMillis();
		// Turns the max into the remaining count: max 10 with index 4 becomes max 6 with index 0.
		SImage.m_nLoadMax -= SImage.m_nLoadIdx;
		SImage.m_nLoadIdx = 0;
		m_nCount = 0;

		switch(nState)
		{
		case 2:
			MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(15));
			MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 0, 0));
			MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 1, 0));
            // State 2 never stays set; it becomes 3 while loads remain, otherwise 10.
            if(SImage.m_nLoadMax > 0) {
                nState = 3;
            }
            else
                nState = 10;
            break;

		case 7:
			setState(2);
			break;
		// Kept apart from default so that finishing is not replaced by 10 when no loads remain.
		case 5:
			break;
		default:
            if(SImage.m_nLoadMax <= 0)
                nState = 10;
            break;
		}
		m_nState = nState;
	}
	
	public void remove() {
		if(mImg != null) {
			mImg.remove();
			mImg = null;
		}
		isThread = false;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		DLog.d("test", "touch:" + event.getAction() + "/" + m_nState);

		// Only finger-up events matter; returning true keeps the rest of each gesture coming to
		// this view.
		if(event.getAction() == MotionEvent.ACTION_UP) {
	    	switch(m_nState) {
	    	case 10: setState(5); break;		// 배경이미지 터치
	    	default:
	    		break;
	    	}
		}

		return true;		
	}
	
	@Override
	public void run() {
		while(isThread) {
			try {
				// States 1 and 3 redraw every 100 ms and the others every 50 ms, which sets how
				// fast m_nCount and the animations advance.
				if(m_nState == 1)
					Thread.sleep(100);
				else if(m_nState == 3)
					Thread.sleep(100);
				else
					Thread.sleep(50);
				// postInvalidate is used because this runs off the UI thread.
				postInvalidate();
			} catch(Exception e) {

			}
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {

		int w = FHView.getScreenWidth(mActivity);
		int h = FHView.getScreenHeight(mActivity);

		// Frames since the last setState, which resets it.
		m_nCount++;
		switch(m_nState)
		{
		case 0:
			if(m_lTime + 3000 < System.currentTimeMillis())
				setState(2);
			break;

		case 1:
			// The logo animation ends at m_nCount 64, which is step 24 once the jump in the
			// drawing code below has happened.
			if(m_nCount > 21 * 3)
				setState(2);
			break;

		case 3:
			// Loading ends when SImage.m_nLoadState becomes 1; until then m_frame cycles through
			// 0-3.
			if(SImage.m_nLoadState == 1)
				setState(10);
			else
		    {
		        if(++m_frame == 4)
		            m_frame = 0;
		    }
            break;

		case 4:
			setState(10);
			break;

		case 5:
			// Returns before any drawing, so this last frame leaves the canvas unpainted.
			SImage.m_nLoadState = 2;
			remove();
			return;
		}
		
		// Draws the state as it stands after the transitions above.
		switch(m_nState) {
		case 0: // 시작 시 로고 이미지
			canvas.drawRGB(255, 255, 255);
			// Layout positions are multiplied before dividing to keep precision: on a 720x1280
			// screen, 266 * 720 / 480 gives 399.
			canvas.drawBitmap(mImg.get(RR.common.grade000), 266 * w / 480, 13 * h / 800, m_pntMain);
			canvas.drawBitmap(mImg.get(RR.common.grade001), 38 * w / 480, 292 * h / 800, m_pntMain);
			break;
		case 1: // 로고 동작 이미지
			canvas.drawRGB(255, 255, 255);
			// At m_nCount 4 the counter jumps to 40, so the next frame is step 1 and frames 4-39
			// are skipped.
			if(m_nCount > 3 && m_nCount < 12 * 3 + 1) m_nCount = 12*3+4;
			else if(m_nCount >= 12 * 3 + 4)
			{
				// On steps 1 and 2, logo005 rises at 30% and then 50% alpha; from step 3 it is
				// drawn fully at its final place.
				int step = m_nCount - (12 * 3 + 4);
				if(step == 1)
				{
					m_pntMain.setAlpha(76);
					canvas.drawBitmap(mImg.get(RR.common.logo005), 219 * w / 480, 353 * h / 800, m_pntMain);
				}
				else if(step == 2)
				{
					m_pntMain.setAlpha(127);
					canvas.drawBitmap(mImg.get(RR.common.logo005), 219 * w / 480, 321 * h / 800, m_pntMain);
				}
				else
				{
					if(step >= 3)
						canvas.drawBitmap(mImg.get(RR.common.logo005), 219 * w / 480, 279 * h / 800, m_pntMain);
					if(step >= 4)
					{
						if(step < 5)
						{
							canvas.drawBitmap(mImg.get(RR.common.logo000), 165 * w / 480, 339 * h / 800, m_pntMain);
						}
						else if(step < 6)
						{
							canvas.drawBitmap(mImg.get(RR.common.logo001), 154 * w / 480, 297 * h / 800, m_pntMain);
						}
						else if(step < 7)
						{
							canvas.drawBitmap(mImg.get(RR.common.logo002), 164 * w / 480, 194 * h / 800, m_pntMain);
						}
						else if(step < 8)
						{
							canvas.drawBitmap(mImg.get(RR.common.logo003), 164 * w / 480, 163 * h / 800, m_pntMain);
						}
						else
						{
							canvas.drawBitmap(mImg.get(RR.common.logo004), 164 * w / 480, 164 * h / 800, m_pntMain);
						}
					}
					if(step >= 9)
					{
						if(step < 10)
						{
							m_pntMain.setAlpha(76);
							canvas.drawBitmap(mImg.get(RR.common.logo007), 80 * w / 480, 413 * h / 800, m_pntMain);
						}
						else if(step < 11)
						{
							m_pntMain.setAlpha(127);
							canvas.drawBitmap(mImg.get(RR.common.logo007), 80 * w / 480, 413 * h / 800, m_pntMain);
						}
						else
						{
							float x = 80 * w / 480;
							float y = 413 * h / 800;
							canvas.drawBitmap(mImg.get(RR.common.logo007), x, y, m_pntMain);
							canvas.drawBitmap(mImg.get(RR.common.logo006), x, 477 * h / 800, m_pntMain);
							// Each of steps 14-18 draws one extra image for that frame only.
							switch(step)
							{
							case 14:
								canvas.drawBitmap(mImg.get(RR.common.logo008), x, y, m_pntMain);
								break;
							case 15:
								canvas.drawBitmap(mImg.get(RR.common.logo009), 112 * w / 480, y, m_pntMain);
								break;
							case 16:
								canvas.drawBitmap(mImg.get(RR.common.logo010), 171 * w / 480, y, m_pntMain);
								break;
							case 17:
								canvas.drawBitmap(mImg.get(RR.common.logo011), 260 * w / 480, y, m_pntMain);
								break;
							case 18:
								canvas.drawBitmap(mImg.get(RR.common.logo012), 365 * w / 480, y, m_pntMain);
								break;
							default:
								break;
							}
						}
					}
				}
			}
			// The Paint is shared across images, so full alpha is restored for the next draw.
			m_pntMain.setAlpha(255);
			break;

		case 3: // 로딩화면
			canvas.drawRGB(0, 0, 0);
			m_pntMain.setAlpha(100);
			canvas.drawBitmap(mImg.get(RR.common.load0), 117 * w / 480, 220 * h / 800, m_pntMain);
			m_pntMain.setAlpha(255);
			// Reveals the bottom part of load0 in proportion to progress. For example, index 1
			// of 4 shows 56 of its 227 rows. State 3 is only entered with m_nLoadMax > 0.
			srcRect.set(0, (227 - SImage.m_nLoadIdx * 227 / SImage.m_nLoadMax) * h / 800, 245 * w / 480, 227 * h / 800);
			desRect.set(117 * w / 480, (447 - SImage.m_nLoadIdx * 227 / SImage.m_nLoadMax) * h / 800, 362 * w / 480, 447 * h / 800);
			canvas.drawBitmap(mImg.get(RR.common.load0), srcRect, desRect, m_pntMain);
			// Pulses load1's alpha with m_nCount % 6: the values 0 to 5 give 0, 50, 100, 150, 100,
			// 50.
			m_pntMain.setAlpha((3 - Math.abs(3 - m_nCount % 6)) * 50);
			canvas.drawBitmap(mImg.get(RR.common.load1), 162 * w / 480, 470 * h / 800, m_pntMain);
			m_pntMain.setAlpha(255);
			break;

		case 10:
			canvas.drawBitmap(mImg.get(RR.common.title), 0, 0, m_pntMain);
		
			// The touch prompt blinks, shown and hidden for 10 frames each.
			if(m_nCount / 10 % 2 == 0)
				canvas.drawBitmap(mImg.get(RR.common.touch), 47 * w / 480, 626 * h / 800, m_pntMain);
			break;
		}
		
		super.onDraw(canvas);
	}
}
