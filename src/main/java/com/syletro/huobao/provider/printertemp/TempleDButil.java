/*
 * Stores printer template rows and per-MAC update stamps in the database built by
 * TempleOpenHelper. One lazily created instance holds a single writable connection that all calls
 * share. The readers map cursor rows to PrinterInfo objects or to a stamp string and swallow
 * errors. The writers return the raw insert or update result, and callers choose UpateFileName or
 * insertMac to record a stamp.
 */
package com.syletro.huobao.provider.printertemp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.model.PrinterInfo;

import java.util.ArrayList;

public class TempleDButil {

    private final String TAG = "TempleDButil";
    private SQLiteDatabase db;
    private static TempleDButil templeDButil;
    /**
     * Returned by queryFileNameByMac when no row matches the MAC or the query throws.
     */
    public static final String defaultFileName = "2016-07-24 18:30:00";

    private TempleDButil(Context context) {
        TempleOpenHelper templeOpenHelper = new TempleOpenHelper(context);
        this.db = templeOpenHelper.getWritableDatabase();
    }

    /**
     * Synchronized so that two threads racing on first use cannot build two instances; opening the
     * database in the constructor may run TempleOpenHelper.onCreate on first run.
     */
    public static synchronized TempleDButil getInstance() {
        if(templeDButil == null) {
            templeDButil = new TempleDButil(AccupassApplication.getContext());
        }
        return templeDButil;
    }

    /**
     * Reads every template row with no filter. An empty table gives an empty list, and an
     * exception partway through returns the rows gathered so far.
     */
    public ArrayList<PrinterInfo> queryForAll(){
        ArrayList<PrinterInfo> list = new ArrayList<>();
        Cursor cursor = null;
        try{
            cursor = db.query(TempleOpenHelper.T_TEMPLE, null, null, null, null, null, null);
            if(cursor.moveToFirst()){
                do{
                    PrinterInfo printerInfo = new PrinterInfo();
                    printerInfo.setTempid(cursor.getString(cursor.getColumnIndex(TempleOpenHelper.TempleTable.TEMPID)));
                    printerInfo.setTempsize(cursor.getString(cursor.getColumnIndex(TempleOpenHelper.TempleTable.TEMPSIZE)));
                    printerInfo.setTitle(cursor.getString(cursor.getColumnIndex(TempleOpenHelper.TempleTable.TITLE)));
                    printerInfo.setLogoURL(cursor.getString(cursor.getColumnIndex(TempleOpenHelper.TempleTable.LOGOURL)));
                    printerInfo.setLastModify(cursor.getString(cursor.getColumnIndex(TempleOpenHelper.TempleTable.LASTMODIFY)));
                    String fields = cursor.getString(cursor.getColumnIndex(TempleOpenHelper.TempleTable.FIELDS));
                    printerInfo.setFields(fields);
                    // Both the raw fields text and its fieldsToArray form are kept on the same
                    // object.
                    printerInfo.setArrayList(printerInfo.fieldsToArray(fields));
                    list.add(printerInfo);
                }while (cursor.moveToNext());
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try{
                if(null != cursor){
                    cursor.close();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * There is no duplicate check, so two calls for one MAC leave two rows; returns the new row
     * id, or -1 if the insert fails.
     */
    public long insertMac(String mac, String updateDate){
        ContentValues cv = new ContentValues();
        cv.put(TempleOpenHelper.PrintUpdateInfoTable.MAC, mac);
        cv.put(TempleOpenHelper.PrintUpdateInfoTable.UPDATE_DATE, updateDate);
        return db.insert(TempleOpenHelper.T_Printer_Update_Info, null,cv);
    }

    public String queryFileNameByMac(String mac){
        String fileName = defaultFileName;
        Cursor cursor = null;
        try{
            cursor = db.query(TempleOpenHelper.T_Printer_Update_Info,
                                null,
                                TempleOpenHelper.PrintUpdateInfoTable.MAC+"=?",
                                new String[]{mac},
                                null, null, null);
            if(cursor != null){
                if(cursor.moveToFirst()){
                    do{
                        // Each matching row overwrites fileName, so with duplicate MAC rows the
                        // last one in cursor order wins.
                        fileName = cursor.getString(cursor.getColumnIndex(TempleOpenHelper.PrintUpdateInfoTable.UPDATE_DATE));
                    }while(cursor.moveToNext());
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try{
                if(null != cursor){
                    cursor.close();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return fileName;
    }

    /**
     * Returns the number of rows changed; 0 means this MAC has no row yet and insertMac is needed
     * instead.
     */
    public int UpateFileName(String mac, String updateDate){
        ContentValues cv = new ContentValues();
        cv.put(TempleOpenHelper.PrintUpdateInfoTable.UPDATE_DATE, updateDate);
        return db.update(TempleOpenHelper.T_Printer_Update_Info, cv,
                            TempleOpenHelper.PrintUpdateInfoTable.MAC+"=?", new String[]{mac});
    }
}
