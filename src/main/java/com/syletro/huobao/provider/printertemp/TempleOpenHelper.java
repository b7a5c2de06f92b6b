/*
 * Defines temple.db with two tables: template rows, and MAC-to-update-stamp rows, whose table and
 * column constants TempleDButil uses in its queries. Android calls onCreate on the first open and
 * onUpgrade when DATABASE_VERSION rises.
 */
package com.syletro.huobao.provider.printertemp;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class TempleOpenHelper extends SQLiteOpenHelper {

    private static final String TAG = "TempleOpenHelper";
    private static final String DATABASE_NAME = "temple.db";
    /**
     * Raising this makes onUpgrade drop both tables and rebuild them empty, which loses all stored
     * templates and stamps.
     */
    private static final int DATABASE_VERSION = 1;
    public static final String T_TEMPLE = "temple";
    public static final String T_Printer_Update_Info = "PrintUpdateInfo";

    /**
     * Each row gets an autoincrement _ID from BaseColumns. All data columns are free TEXT with no
     * uniqueness, so duplicate tempid or mac rows are allowed.
     */
    private static final String creatTable_Temple =
            "CREATE TABLE "+T_TEMPLE+"("+
                    TempleTable._ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"+
                    TempleTable.TEMPID+" TEXT, "+
                    TempleTable.LASTMODIFY +" TEXT, "+
                    TempleTable.TEMPSIZE+" TEXT, "+
                    TempleTable.LOGOURL + " TEXT, "+
                    TempleTable.TITLE + " TEXT, "+
                    TempleTable.FIELDS + " TEXT"+
                    ");";

    private static final String creatTable_Printer_Update_Info =
            "CREATE TABLE "+T_Printer_Update_Info+"("+
                    PrintUpdateInfoTable._ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"+
                    PrintUpdateInfoTable.MAC+" TEXT, "+
                    PrintUpdateInfoTable.UPDATE_DATE+" TEXT"+
                    ");";

    public TempleOpenHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try{
            db.execSQL(creatTable_Temple);
            db.execSQL(creatTable_Printer_Update_Info);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try{
            // Old data is discarded rather than migrated. IF EXISTS lets the upgrade proceed even
            // when one of the tables is missing.
            db.execSQL("DROP TABLE IF EXISTS "+T_TEMPLE);
            db.execSQL("DROP TABLE IF EXISTS "+T_Printer_Update_Info);
            onCreate(db);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }

    /**
     * Column name constants; _ID comes from BaseColumns.
     */
    public class TempleTable implements BaseColumns{
        public static final String TEMPID = "tempid";
        public static final String LASTMODIFY = "lastModify";
        public static final String TEMPSIZE = "tempsize";
        public static final String LOGOURL = "logoURL";
        public static final String TITLE = "title";
        public static final String FIELDS = "fields";
    }

    public class PrintUpdateInfoTable implements BaseColumns{
        public static final String MAC = "mac";
        public static final String UPDATE_DATE = "updateDate";
    }
}
