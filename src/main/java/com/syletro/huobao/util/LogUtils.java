/*
 * Logs at error level under tag LogUtils only while isDebug is false.
 */
package com.syletro.huobao.util;

import android.util.Log;

public class LogUtils {

	private static boolean isDebug = false;
	public static void E(String msg) {
		if (isDebug) return;
		Log.e("LogUtils", "" + msg);
	}
}
