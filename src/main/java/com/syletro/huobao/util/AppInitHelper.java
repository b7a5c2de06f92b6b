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
import com.syletro.tools.bean.EventCmdEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Start-up that waits for the privacy consent (USE_OK): preferences, caches, the greenDAO session,
 * the legacy network layer, image loading and the Koin graph of the Retrofit layer.
 */
public class AppInitHelper {

    private static AccupassApplication initialized;
    private static ReLogin reLogin;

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
        if (reLogin == null) {
            reLogin = new ReLogin();
            EventBus.getDefault().register(reLogin);
        }
        initialized = app;
    }

    /** The Retrofit layer posts EventCmdEntity(201) for codes 401 and 104: the session is gone, back to login. */
    public static class ReLogin {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(EventCmdEntity cmd) {
            if (cmd.getType() == 201) ActivityUtil.goLogin(AccupassApplication.getContext());
        }
    }

    public static boolean isInitialized() {
        return initialized == AccupassApplication.getContext();
    }
}
