/*
 * A single instance created at class load, which looks up the default preferences on every call,
 * so the context is fetched at use and never at construction.
 */
package com.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * One shared instance over the app's default SharedPreferences, reached through AppMain.getAppCtx().
 */
public class ShareAdapter {

    private static final ShareAdapter instance = new ShareAdapter();

    public static ShareAdapter getInstance() {
        return instance;
    }

    private SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(AppMain.getAppCtx());
    }

    public void saveInt(String key, int value) {
        // apply writes to disk in the background, but the new value is readable at once.
        getPreferences().edit().putInt(key, value).apply();
    }

    /**
     * A key never saved gives null.
     */
    public String getStr(String key) {
        return getPreferences().getString(key, null);
    }
}
