/*
 * Wraps a PKGImage so that each picture can be drawn as a textured quad with OpenGL ES 1. draw
 * checks whether the GL object has changed and, if it has, generates all the texture ids again
 * before drawing, so a new context is handled on first use. All instances share two static
 * four-vertex buffers, so every draw must run on the one GL thread.
 */
package kr.co.torlenia.fhyys;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.util.PKGImage;

/**
 * The pictures of one package as GL textures, uploaded on the first draw with each GL context.
 * Each picture is padded to power-of-two sides for GL ES 1.
 */
public class Texture {
	/**
	 * Two direct buffers of 8 floats, x and y for four vertices; allocateDirect zero-fills them,
	 * which gives the fixed corner at the origin.
	 */
	private static final FloatBuffer vertex = Buffer(), coord = Buffer();
	private final PKGImage pkg;
	private int[] ids;
	private GL10 owner;

	public Texture(PKGImage pkg) {
		this.pkg = pkg;
	}

	private static FloatBuffer Buffer() {
		return ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
	}

	/** Sets the far corners of the strip (0,0) (w,0) (0,h) (w,h); the zeros never change. */
	private static void Quad(FloatBuffer b, float w, float h) {
		b.put(2, w).put(5, h).put(6, w).put(7, h);
	}

	/**
	 * The smallest power of two not below n: 100 gives 128, 128 stays 128, and 0 or 1 gives 1.
	 */
	private static int Pot(int n) {
		int p = 1;
		while(p < n)
			p <<= 1;
		return p;
	}

	public int size() {
		return pkg.size();
	}

	public float getWidth(int img) {
		return pkg.get(img).getWidth();
	}

	public float getHeight(int img) {
		return pkg.get(img).getHeight();
	}

	private void Upload(GL10 gl) {
		owner = gl;
		ids = new int[size()];
		gl.glGenTextures(ids.length, ids, 0);
		for(int i = 0; i < ids.length; i++) {
			Bitmap b = pkg.get(i);
			// The picture is copied into the top-left of a larger transparent bitmap; the texture
			// coordinates in draw leave the padding out.
			Bitmap pot = Bitmap.createBitmap(Pot(b.getWidth()), Pot(b.getHeight()), Bitmap.Config.ARGB_8888);
			new Canvas(pot).drawBitmap(b, 0, 0, null);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, ids[i]);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, pot, 0);
			// GL keeps its own copy after texImage2D, so the padded bitmap can be freed.
			pot.recycle();
		}
	}

	/**
	 * Draws the sw x sh top-left part of picture img as a dw x dh quad whose point (cx, cy) sits at
	 * (x, y), turned by angle degrees and scaled by sx, sy, at the given alpha.
	 */
	public void draw(GL10 gl, int img, float x, float y, float sw, float sh, float dw, float dh, float angle,
			float sx, float sy, float cx, float cy, float alpha) {
		if(owner != gl)
			Upload(gl);
		Bitmap b = pkg.get(img);
		// The fraction of the padded texture to sample, e.g. sw 100 of a 128-wide texture gives u
		// 0.78125.
		float u = sw / Pot(b.getWidth()), v = sh / Pot(b.getHeight());
		Quad(vertex, dw, dh);
		Quad(coord, u, v);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, ids[img]);
		gl.glColor4f(alpha, alpha, alpha, alpha);	// the bitmaps are premultiplied
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertex);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coord);
		gl.glPushMatrix();
		// Read the transforms bottom-up: the pivot moves to the origin, is scaled, then rotated,
		// and then placed at (x, y).
		gl.glTranslatef(x, y, 0);
		gl.glRotatef(angle, 0, 0, 1);
		gl.glScalef(sx, sy, 1);
		gl.glTranslatef(-cx, -cy, 0);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glPopMatrix();
	}

	/** Draws a whole picture with its top-left corner at (x, y). */
	public void draw(GL10 gl, int img, float x, float y, float scale) {
		float w = getWidth(img), h = getHeight(img);
		draw(gl, img, x, y, w, h, w, h, 0, scale, scale, 0, 0, 1);
	}

	/** Draws value in decimal from the digit pictures digit0 to digit0 + 9. */
	public void drawNum(GL10 gl, int digit0, long value, float x, float y) {
		for(char d : Long.toString(value).toCharArray()) {
			// Each digit is the picture digit0 plus its numeric value, and every digit advances by
			// the width of digit0.
			draw(gl, digit0 + d - '0', x, y, 1);
			x += getWidth(digit0);
		}
	}
}
