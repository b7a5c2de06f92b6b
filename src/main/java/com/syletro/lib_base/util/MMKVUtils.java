package com.syletro.lib_base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.syletro.tools.helper.util.Utils;

/**
 * Small string store (the "mmkv" prefs file), opened by AppHelper.preInit.
 */
public class MMKVUtils {

    private static SharedPreferences store;

    public static void init(Context context) {
        store = context.getApplicationContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    private static SharedPreferences store() {
        if (store == null) {
            init(Utils.INSTANCE.getContext());
        }
        return store;
    }

    public static void put(String key, String value) {
        store().edit().putString(key, value).apply();
    }

    public static String get(String key, String defValue) {
        return store().getString(key, defValue);
    }
}
