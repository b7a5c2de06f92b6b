/*
 * Upgrades the app's greenDAO database by handing the schema to MigrationHelper instead of letting
 * the base helper's default upgrade run. The anonymous listener gives MigrationHelper the way to
 * drop and create every table through DaoMaster, and the four DAO classes passed after it are the
 * entities handed to the migration.
 */
package com.syletro.huobao.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.syletro.huobao.greendao.ActivityContentBeanDao;
import com.syletro.huobao.greendao.DaoMaster;
import com.syletro.huobao.greendao.HdxTicketsInfoBeanDao;
import com.syletro.huobao.greendao.NotificationMessageEntityDao;
import com.syletro.huobao.greendao.PrintTempListBeanDao;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库版本升级
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {


    public MySQLiteOpenHelper(Context context, String name) {
        super(context, name);
    }

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Runs for any version change, whatever oldVersion and newVersion are. An entity added to the
     * schema but missing from the DAO list below is not handed to MigrationHelper.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        /**
         * 这里每次升级数据库，记得这个类里面的操作，需要加入这个方法，存在表就保留，不存在就创建，
         */
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // ifNotExists comes from MigrationHelper and is passed straight through to
                // DaoMaster.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // ifExists is likewise passed straight through, so the caller decides whether a
                // missing table is tolerated.
                DaoMaster.dropAllTables(db, ifExists);
            }
        },
                HdxTicketsInfoBeanDao.class,
                PrintTempListBeanDao.class,
                ActivityContentBeanDao.class,
                NotificationMessageEntityDao.class);
    }
}
