/*
 * One static carrier id, zero until another class assigns it.
 */
package kr.co.torlenia.bsummit;

/** The carrier the app was built for; MainS sets it at the start. */
public class PhoneInfo {
	public static int TEL_ID = 0;
}
