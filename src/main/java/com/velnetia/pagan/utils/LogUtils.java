/*
 * Writes error-level messages to the Android log, tagged "pagan" when no tag is given.
 */
package com.velnetia.pagan.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "pagan";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
