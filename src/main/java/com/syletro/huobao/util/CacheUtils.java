package com.syletro.huobao.util;

import android.content.Context;

/**
 * The app-wide cache (AccupassApplication.cacheUtils); same store as ACache.
 */
public class CacheUtils extends ACache {

    private CacheUtils(Context context) {
        super(context);
    }

    public static CacheUtils get(Context context) {
        return new CacheUtils(context);
    }
}
