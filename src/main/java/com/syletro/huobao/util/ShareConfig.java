/*
 * Lazily created, process-wide holder of one private SharedPreferences file for string settings,
 * read and written by key.
 */
package com.syletro.huobao.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.syletro.huobao.AccupassApplication;

/**
 * Device settings kept in the "ShareConfig" preferences (e.g. "shouhuanname", the wristband reader).
 */
public class ShareConfig {

    private static ShareConfig instance;
    private final SharedPreferences preferences;

    private ShareConfig(Context context) {
        preferences = context.getSharedPreferences("ShareConfig", Context.MODE_PRIVATE);
    }

    public static synchronized ShareConfig getInstance() {
        if (instance == null) {
            // Built from the application context, so callers need not pass one; the synchronized
            // getInstance keeps two threads from creating two instances.
            instance = new ShareConfig(AccupassApplication.getContext());
        }
        return instance;
    }

    public String getPreferencesVal(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putPreferencesVal(String key, String value) {
        // apply writes to disk in the background, while a get right after already sees the new
        // value.
        preferences.edit().putString(key, value).apply();
    }
}
