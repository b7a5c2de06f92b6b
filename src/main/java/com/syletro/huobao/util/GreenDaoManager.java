package com.syletro.huobao.util;

import android.content.Context;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.greendao.DaoMaster;
import com.syletro.huobao.greendao.DaoSession;

/**
 * Holds the one greenDAO session of the app, on the database file "huobao_green.db".
 */
public class GreenDaoManager {

    public static final String DB_NAME = "huobao_green.db";

    private static volatile GreenDaoManager instance;
    private final Context app;
    private final DaoSession session;

    private GreenDaoManager(Context context) {
        app = context.getApplicationContext();
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(app, DB_NAME);
        session = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /** Opens the session of the given application, or returns the one that is open for it. */
    public static GreenDaoManager init(Context context) {
        if (instance == null || instance.app != context.getApplicationContext()) {
            synchronized (GreenDaoManager.class) {
                if (instance == null || instance.app != context.getApplicationContext()) {
                    instance = new GreenDaoManager(context);
                }
            }
        }
        return instance;
    }

    public static GreenDaoManager getInstance() {
        return init(AccupassApplication.getContext());
    }

    public DaoSession getSession() {
        return session;
    }
}
