/*
 * Thin wrappers over the platform debug log, with and without a throwable's stack trace.
 */
package com.fenneLin.utils;

import android.util.Log;

public class LogUtils {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg, Throwable th) {
        Log.d(tag, msg, th);
    }
}
