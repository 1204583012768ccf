/*
 * Builds one touchable button out of several texture images and animates a press effect on it.
 * Each image is kept as an entry in parallel lists: its texture group, image id, offset, size and
 * anchor. The addImage overloads work out the size and anchor from the texture, and the last
 * overload stores the entry and grows a bounding touch rectangle. checkTouch tests a point against
 * that rectangle, scaled by the factors from the most recent prog call, and records the click
 * type. prog then shrinks the button while it is pressed and grows it back afterwards. draw
 * renders every entry relative to drawX/drawY at the current size.
 */
package kr.co.torlenia.util;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.fhyys.Texture;

public class ImageButton {

	/**
	 * Parallel lists: index i in each list describes the same image, and all eight grow together
	 * only in the eight-argument addImage.
	 */
	ArrayList<Integer> m_anImageNo = new ArrayList<Integer>();
	ArrayList<Integer> m_anImageID = new ArrayList<Integer>();
	ArrayList<Integer> m_anX = new ArrayList<Integer>();
	ArrayList<Integer> m_anY = new ArrayList<Integer>();
	ArrayList<Integer> m_anW = new ArrayList<Integer>();
	ArrayList<Integer> m_anH = new ArrayList<Integer>();
	ArrayList<Integer> m_anCX = new ArrayList<Integer>();
	ArrayList<Integer> m_anCY = new ArrayList<Integer>();
    /**
     * Press scale, which prog keeps between 0.85 and 1.0.
     */
    float size = 1.0f;
    float scaleX, scaleY;
    /**
     * Blink counter, raised once per drawn group -1 entry, so two such entries make it advance
     * twice per frame.
     */
    int   m_nCount = 0;

    int drawX, drawY, clipX0, clipY0, clipX1, clipY1, touchX0, touchY0, touchX1, touchY1, clickType, imageMode;

    public ImageButton(int x, int y) {
    	drawX = x;
    	drawY = y;
    	clipX0 = clipY0 = clipX1 = clipY1 = 0;
    	touchX0 = touchY0 = touchX1 = touchY1 = 0;
    	// 2 is the released value, so prog starts by growing toward 1.0.
    	clickType = 2;
    	imageMode = 0;
    }
    public void addImage(int no, int img, int x, int y, int align) {
    	// align holds the horizontal anchor in bits 4-7 and the vertical anchor in bits 0-3. Each
    	// value times half the size gives the anchor offset: 0x11 on a 40x20 image gives cx=20,
    	// cy=10 (the centre), and 0x22 gives the bottom-right corner.
    	int w, h, cx, cy, dx = align >> 4 & 0x0f, dy = align & 0x0f;
    	switch(no) {
	    	case 1: 	// card texture
		    	w = (int)SImage.texCard.getWidth(img);
		    	h = (int)SImage.texCard.getHeight(img);
		    	cx = dx * w / 2;
		    	cy = dy * h / 2;
	    		break;
	    	case 10:	// banner texture, menu image moregame04 as fallback
    			// Banner entries sit at even indexes (img * 2). Menu image moregame04 stands in while
    			// banners are absent or too few.
    			if (SImage.texBanner == null || SImage.texBanner.size() <= img * 2) {
    		    	w = (int)SImage.texMenu.getWidth(RR.menu.moregame04);
    		    	h = (int)SImage.texMenu.getHeight(RR.menu.moregame04);
    		    	cx = dx * w / 2;
    		    	cy = dy * h / 2;
    			} else {
    		    	w = (int)SImage.texBanner.getWidth(img * 2);
    		    	h = (int)SImage.texBanner.getHeight(img * 2);
    		    	cx = dx * w / 2;
    		    	cy = dy * h / 2;
    				// Adds the entry and returns here, so the shared add after the switch runs
    				// only for the other branches.
    				addImage(no, img, x, y, w, h, cx, cy);
    				return;
    			}
	    		break;
	    	default:	// menu texture
		    	w = (int)SImage.texMenu.getWidth(img);
		    	h = (int)SImage.texMenu.getHeight(img);
		    	cx = dx * w / 2;
		    	cy = dy * h / 2;
	    		break;
    	}
    	addImage(no, img, x, y, w, h, cx, cy);
    }
    /**
     * Same texture lookup as the align form, but the caller gives the anchor offsets directly.
     */
    public void addImage(int no, int img, int x, int y, int cx, int cy) {
    	int w, h;
    	switch(no) {
	    	case 1: 	// card texture
		    	w = (int)SImage.texCard.getWidth(img);
		    	h = (int)SImage.texCard.getHeight(img);
	    		break;
	    	case 10:	// banner texture, menu image moregame04 as fallback
    			if (SImage.texBanner == null || SImage.texBanner.size() <= img * 2) {
    		    	w = (int)SImage.texMenu.getWidth(RR.menu.moregame04);
    		    	h = (int)SImage.texMenu.getHeight(RR.menu.moregame04);
    			} else {
    		    	w = (int)SImage.texBanner.getWidth(img * 2);
    		    	h = (int)SImage.texBanner.getHeight(img * 2);
    			}
	    		break;
	    	default:	// menu texture
		    	w = (int)SImage.texMenu.getWidth(img);
		    	h = (int)SImage.texMenu.getHeight(img);
	    		break;
    	}
        addImage(no, img, x, y, w, h, cx, cy);
    }
    /**
     * The touch rectangle has inclusive corners: an image at x=10 with w=30 and cx=15 spans -5 to
     * 24. The first entry sets the rectangle and each later one widens it.
     */
    public void addImage(int no, int img, int x, int y, int w, int h, int cx, int cy) {
        if(m_anImageNo.size() == 0) {
        	touchX0 = x - cx;
        	touchY0 = y - cy;
        	touchX1 = x + w - 1 - cx;
        	touchY1 = y + h - 1 - cy;
        } else {
        	touchX0 = Math.min(touchX0, x - cx);
        	touchY0 = Math.min(touchY0, y - cy);
        	touchX1 = Math.max(touchX1, x + w - 1 - cx);
        	touchY1 = Math.max(touchY1, y + h - 1 - cy);
        }
        m_anImageNo.add(no);
        m_anImageID.add(img);
        m_anX.add(x);
        m_anY.add(y);
        m_anW.add(w);
        m_anH.add(h);
        m_anCX.add(cx);
        m_anCY.add(cy);
    }
    public void setClip(int x, int y, int w, int h)
    {
    	clipX0 = x;
    	clipY0 = y;
    	clipX1 = x + w - 1;
    	clipY1 = y + h - 1;
    }
    /**
     * Affects only entries of group -1: 0 alternates img and img+1, 1 shows img alone, and any
     * other value hides them.
     */
    public void setImage(int no)
    {
    	imageMode = no;
    }
    public boolean checkTouch(float x, float y, int click) {
        // The rectangle is relative to drawX/drawY and is multiplied by scaleX/scaleY, which stay
        // 0 until prog is first called, so prog must run before touches can match.
        if((drawX + touchX0) * scaleX <= x && x <= (drawX + touchX1) * scaleX &&
        		 (drawY + touchY0) * scaleY <= y && y <= (drawY + touchY1) * scaleY) {
            clickType = click;
            return true;
        } else {
            // A miss resets the button to released, so the next prog calls grow it back.
            clickType = 2;
            return false;
        }
    }
    /**
     * Meant to be called once per frame: size moves 0.03 per call, so a full press from 1.0 to
     * 0.85 takes 5 calls.
     */
    public void prog(float sx, float sy) {
    	scaleX = sx; scaleY = sy;
        if(clickType != 2)
        {
            if((size -= 0.03f) < 0.85f)	size = 0.85f;
        }
        else
        {
            if((size += 0.03f) > 1.0f)	size = 1.0f;
        }
    }
    public void draw(GL10 gl) {
    	draw(gl, 0.0f, 0.0f);
    }
    public void draw(GL10 gl, float addX, float addY) {
    	Texture tex;
    	int	idx, img;
		for(int i = 0; i < m_anImageNo.size(); i++) {
			img = m_anImageID.get(i);
			switch(m_anImageNo.get(i)) {
		    	case -1:	// menu image chosen by setImage (0: blinking, 1: static)
		    		switch(imageMode) {
		    			// m_nCount / 20 % 2 switches between img and img+1 every 20 increments.
		    			case 0: tex = SImage.texMenu; img += m_nCount++ / 20 % 2; break;
		    			case 1: tex = SImage.texMenu; break;
		    			default: tex = null; break;
		    		}
		    		// Offsets are multiplied by size, so each image moves toward drawX/drawY as
		    		// the button shrinks.
		    		if(tex != null)
		    			tex.draw(gl, img, addX + drawX + m_anX.get(i) * size, addY + drawY + m_anY.get(i) * size, m_anW.get(i), m_anH.get(i), 
		    				m_anW.get(i), m_anH.get(i), 0.0f, size, size, m_anCX.get(i), m_anCY.get(i), 1.0f);
		    		break;
			    case 0: 	// menu texture
			    	tex = SImage.texMenu;
		    		tex.draw(gl, img, addX + drawX + m_anX.get(i) * size, addY + drawY + m_anY.get(i) * size, m_anW.get(i), m_anH.get(i), 
		    			m_anW.get(i), m_anH.get(i), 0.0f, size, size, m_anCX.get(i), m_anCY.get(i), 1.0f);
			    	break;
			    case 1: 	// card texture
			    	tex = SImage.texCard;
		    		tex.draw(gl, img, addX + drawX + m_anX.get(i) * size, addY + drawY + m_anY.get(i) * size, m_anW.get(i), m_anH.get(i), 
		    			m_anW.get(i), m_anH.get(i), 0.0f, size, size, m_anCX.get(i), m_anCY.get(i), 1.0f);
			    	break;
			    case 10: 	// banner texture, menu image moregame04 as fallback
			    	// The fallback is decided again at draw time. A banner is drawn at its own size,
			    	// as banners may load after the fallback's size was stored.
			    	idx = img * 2;
		    		if (SImage.texBanner == null || SImage.texBanner.size() <= idx) {
		    	    	tex = SImage.texMenu;
	        			tex.draw(gl, RR.menu.moregame04, addX + drawX + m_anX.get(i) * size, addY + drawY + m_anY.get(i) * size, m_anW.get(i), m_anH.get(i), 
	        				m_anW.get(i), m_anH.get(i), 0.0f, size, size, m_anCX.get(i), m_anCY.get(i), 1.0f);
		    		} else {
				    	tex = SImage.texBanner;
		    			tex.draw(gl, idx, addX + drawX + m_anX.get(i) * size, addY + drawY + m_anY.get(i) * size, tex.getWidth(idx), tex.getHeight(idx), 
		    				tex.getWidth(idx), tex.getHeight(idx), 0.0f, size, size, m_anCX.get(i), m_anCY.get(i), 1.0f);
		    		}
			    	break;
			}
		}
    }
}
