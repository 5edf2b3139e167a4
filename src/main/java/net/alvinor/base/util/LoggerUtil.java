/*
 * Thin wrappers around android.util.Log that write every message under one fixed tag.
 */
package net.alvinor.base.util;

import android.util.Log;

/**
 * Log output under one tag.
 */
public class LoggerUtil {

    private static final String TAG = "alvinor";

    public static void v(String msg) {
        // String.valueOf makes a null message print as "null".
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable throwable) {
        // Passing the throwable as well logs its stack trace after its text.
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
