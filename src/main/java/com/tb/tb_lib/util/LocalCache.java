/*
 * Each call opens the private SharedPreferences file named by PREFS. Writes use apply, which
 * updates memory at once and saves to disk in the background. The init data sits under INIT_DATA
 * and the time under the caller's key, such as init_time in the tests. getInitData gives null when
 * nothing was saved.
 */
package com.tb.tb_lib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the init data and the time it was saved in SharedPreferences.
 */
public class LocalCache {
    static final String PREFS = "tb_local_cache";
    static final String INIT_DATA = "init_data";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getInitData(Context context) {
        return prefs(context).getString(INIT_DATA, null);
    }

    public static void saveInitData(Context context, String data) {
        prefs(context).edit().putString(INIT_DATA, data).apply();
    }

    public static void saveInitTime(Context context, long time, String key) {
        prefs(context).edit().putLong(key, time).apply();
    }
}
