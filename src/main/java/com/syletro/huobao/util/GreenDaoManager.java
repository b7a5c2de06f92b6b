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
    private final DaoSession session;

    private GreenDaoManager(Context context) {
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context.getApplicationContext(), DB_NAME);
        session = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static GreenDaoManager init(Context context) {
        if (instance == null) {
            synchronized (GreenDaoManager.class) {
                if (instance == null) {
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
