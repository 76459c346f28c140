/*
 * Writes error-level lines to Logcat; a null tag falls back to "LogUtil", and a null message
 * prints as "null".
 */
package com.eltara.mhdsystemkit.sytemUtil.functionutil;

import android.util.Log;

/** Error-level log lines. */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag == null ? TAG : tag, String.valueOf(msg));
    }
}
