/*
 * Creates update.db with the single myupdate1 table used by UpdateDBUtil. On a version bump it
 * drops and recreates that table, discarding stored ignore choices.
 */
package com.syletro.huobao.provider.update;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class UpdateOpenHelper extends SQLiteOpenHelper {

    private static final String TAG = "UpdateOpenHelper";
    private static final String DATABASE_NAME = "update.db";
    private static final int DATABASE_VERSION = 1;
    public static final String T_UPDATE = "myupdate1";

    /**
     * UpdateDBUtil writes only versionCode and igonre, so the other TEXT columns stay null in the
     * rows it adds. None of the columns is unique, so one version code can appear in several rows.
     */
    private static final String creatTable_Update =
            "CREATE TABLE "+T_UPDATE+"("+
            UpdateTable._ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"+
            UpdateTable.versionCode+" TEXT, "+
            UpdateTable.forece+" TEXT, "+
            UpdateTable.igonre+" TEXT, "+
            UpdateTable.versionName+" TEXT, "+
            UpdateTable.describe+" TEXT, "+
            UpdateTable.downloadAddress+" TEXT"+
            ");";

    public UpdateOpenHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try{
            db.execSQL(creatTable_Update);
        }catch (SQLException e){
            // SQL errors are printed and not rethrown, so opening the database still succeeds even
            // if the table was not created.
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try{
            db.execSQL("DROP TABLE IF EXISTS "+T_UPDATE);
            onCreate(db);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }

    /**
     * Column name constants; _ID comes from BaseColumns.
     */
    public class UpdateTable implements BaseColumns {
        public static final String versionCode = "versionCode";
        public static final String forece = "forece";
        public static final String igonre = "igonre";
        public static final String versionName = "versionName";
        public static final String describe = "describe";
        public static final String downloadAddress = "downloadAddress";
    }
}
