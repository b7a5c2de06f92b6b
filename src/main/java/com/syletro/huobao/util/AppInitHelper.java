package com.syletro.huobao.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.config.Constants;
import com.syletro.lib_base.config.AppHelper;

/**
 * Start-up that waits for the privacy consent (USE_OK): preferences, caches, the greenDAO session,
 * the legacy network layer, image loading and the Koin graph of the Retrofit layer.
 */
public class AppInitHelper {

    private static AccupassApplication initialized;

    public static synchronized void init() {
        AccupassApplication app = AccupassApplication.getContext();
        if (initialized == app) {
            return;
        }
        AccupassApplication.mPreferences = app.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
        AccupassApplication.cacheUtils = CacheUtils.get(app);
        ToastUtils.init(app);
        AccupassApplication.mMainThreadHander = new Handler(Looper.getMainLooper());
        AccupassApplication.mMainThreadId = Process.myTid();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        GreenDaoManager.init(app);
        LoadDataNetUtil.getInstance(app);
        AppHelper.INSTANCE.initKoin(app);
        initialized = app;
    }

    public static boolean isInitialized() {
        return initialized == AccupassApplication.getContext();
    }
}
