/*
 * Holds the type/value extras and data URI of an incoming Intent in private SharedPreferences, so
 * a later Intent can carry them. save stores them with a timestamp. attachTo copies them onto
 * another Intent if they are still fresh and then wipes the store, so each saved set is used at
 * most once.
 */
package com.syletro.huobao.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 启动后接管待处理Intent的工具类
 */
public class PendingLaunchUtils {
    private static final String SP_NAME = "pending_launch";
    private static final String KEY_TYPE = "type";
    private static final String KEY_VALUE = "value";
    private static final String KEY_DATA = "data";
    private static final String KEY_TIME = "time";
    /**
     * Ten minutes: 10 × 60 × 1000 = 600000 ms.
     */
    private static final long EXPIRE_MS = 10 * 60 * 1000L;

    /**
     * 保存Intent中的type/value/data到本地
     */
    public static void save(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        String type = getStringExtra(extras, KEY_TYPE);
        String value = getStringExtra(extras, KEY_VALUE);
        String data = intent.getDataString();
        // When all three are empty nothing is written, so an earlier saved set stays as it was.
        if (TextUtils.isEmpty(type) && TextUtils.isEmpty(value) && TextUtils.isEmpty(data)) {
            return;
        }
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously, so the values are stored before save returns.
        sp.edit()
                .putString(KEY_TYPE, type)
                .putString(KEY_VALUE, value)
                .putString(KEY_DATA, data)
                .putLong(KEY_TIME, System.currentTimeMillis())
                .commit();
    }

    /**
     * 将本地保存的待处理数据写回Intent，并清理保存状态
     */
    public static void attachTo(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        long savedTime = sp.getLong(KEY_TIME, 0L);
        String type = sp.getString(KEY_TYPE, null);
        String value = sp.getString(KEY_VALUE, null);
        String data = sp.getString(KEY_DATA, null);
        // A zero time means nothing was saved. Saved at T, the data is valid up to T+600000 ms,
        // and at T+600001 it is ignored.
        boolean validTime = savedTime > 0 && (System.currentTimeMillis() - savedTime <= EXPIRE_MS);

        if (validTime) {
            // Values already on the target Intent win; stored ones only fill gaps.
            if (!TextUtils.isEmpty(type) && !intent.hasExtra(KEY_TYPE)) {
                intent.putExtra(KEY_TYPE, type);
            }
            if (!TextUtils.isEmpty(value) && !intent.hasExtra(KEY_VALUE)) {
                intent.putExtra(KEY_VALUE, value);
            }
            if (!TextUtils.isEmpty(data) && intent.getData() == null) {
                intent.setData(Uri.parse(data));
            }
        }
        // Cleared even when expired or unused, so stale data can never be attached later.
        clear(context);
    }

    /**
     * Removes every key in the "pending_launch" file, not only the four used here.
     */
    public static void clear(Context context) {
        if (context == null) return;
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().clear().commit();
    }

    /**
     * Only String values are returned; an extra of any other type, or a missing one, gives null
     * and counts as empty in save.
     */
    private static String getStringExtra(Bundle extras, String key) {
        if (extras == null) {
            return null;
        }
        Object obj = extras.get(key);
        if (obj instanceof String) {
            return (String) obj;
        }
        return null;
    }
}
