/*
 * Thin wrappers over android.util.Log that log nothing unless BuildConfig.DEBUG is true.
 */
package kr.co.torlenia.util;

import android.util.Log;

import kr.co.torlenia.bsummit.BuildConfig;

/** Logs only in debug builds. */
public class DLog {
	public static void d(String tag, String msg) {
		if(BuildConfig.DEBUG)
			Log.d(tag, msg);
	}
	public static void e(String tag, String msg) {
		if(BuildConfig.DEBUG)
			Log.e(tag, msg);
	}
}
