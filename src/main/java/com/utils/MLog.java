/*
 * Static pass-throughs to android.util.Log at debug, error and verbose level, with tag and message
 * unchanged.
 */
package com.utils;

import android.util.Log;

/**
 * The app's log. Each line is handed on to android.util.Log.
 */
public class MLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
