/*
 * Singleton over one private preferences file in which each string can carry an expiry time,
 * stored under the key plus "_expires".
 */
package com.syletro.huobao.util.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences ("sp_utils") whose values may carry a lifetime: once it has passed, getString
 * answers the default.
 */
public class SpUtils {

    private static SpUtils instance;
    private final SharedPreferences preferences;

    private SpUtils(Context context) {
        // Keeps the application context, so the singleton does not hold the caller's activity.
        preferences = context.getApplicationContext().getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtils(context);
        }
        return instance;
    }

    public void setString(String key, String value, int seconds) {
        preferences.edit()
                .putString(key, value)
                .putLong(key + "_expires", System.currentTimeMillis() + seconds * 1000L)
                .apply();
    }

    public String getString(String key, String defValue) {
        long expires = preferences.getLong(key + "_expires", 0);
        // A missing expiry reads as 0 and never expires; an expired value is not deleted, only
        // hidden.
        if (expires > 0 && System.currentTimeMillis() > expires) {
            return defValue;
        }
        return preferences.getString(key, defValue);
    }
}
