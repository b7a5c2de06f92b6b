/*
 * Records, per app version code, whether that update is marked as ignored, in the myupdate1 table
 * of update.db. A lazily created singleton holds one writable connection. The ignore flag is
 * stored as one of two text markers, and the readers turn it back into a string or a boolean.
 * updateOrInsert uses the string reader's sentinel to choose between adding a row and rewriting
 * existing ones.
 */
package com.syletro.huobao.provider.update;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syletro.huobao.AccupassApplication;

public class UpdateDBUtil {

    private final String TAG = "UpdateDBUtil";

    private SQLiteDatabase db;

    /**
     * Markers written to the igonre column; only true_text reads back as true.
     */
    private String true_text = "true1";
    private String false_text = "false1";

    private static UpdateDBUtil updateDBUtil;
    /**
     * Sentinel returned when no row matches; this class never writes it, so updateOrInsert can
     * tell an absent version from a stored one.
     */
    private String default_text = "default1";

    private UpdateDBUtil(Context context){
        UpdateOpenHelper updateOpenHelper = new UpdateOpenHelper(context);
        this.db = updateOpenHelper.getWritableDatabase();
    }

    public synchronized static UpdateDBUtil getInstance(){
        if(updateDBUtil == null){
            updateDBUtil = new UpdateDBUtil(AccupassApplication.getContext());
        }
        return updateDBUtil;
    }

    /**
     * Adds a row without checking for duplicates; returns the row id, or -1 on failure.
     */
    public long insertIgnore(String versionCode, boolean isignore){
        ContentValues cv = new ContentValues();
        String igonre;
        if(isignore){
            igonre = true_text;
        }else{
            igonre = false_text;
        }
        cv.put(UpdateOpenHelper.UpdateTable.versionCode, versionCode);
        cv.put(UpdateOpenHelper.UpdateTable.igonre, igonre);
        return db.insert(UpdateOpenHelper.T_UPDATE, null, cv);
    }

    public String queryIgnoreByVersionCode_String(String versionCode){
        String igonre = default_text;
        Cursor cursor = null;
        try{
            cursor = db.query(UpdateOpenHelper.T_UPDATE, null,
                                UpdateOpenHelper.UpdateTable.versionCode+"=?",
                                new String[]{versionCode},
                                null, null, null);
            if(cursor != null){
                if(cursor.moveToFirst()){
                    do{
                        // With several rows for one version code, the last row in cursor order
                        // decides. No rows or an exception leave default_text.
                        igonre = cursor.getString(cursor.getColumnIndex(UpdateOpenHelper.UpdateTable.igonre));
                    }while(cursor.moveToNext());
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            try{
                if(null != cursor){
                    cursor.close();
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return igonre;
    }

    public boolean queryIgnoreByVersionCode(String versionCode){
        boolean igonre = false;
        Cursor cursor = null;
        try{
            cursor = db.query(UpdateOpenHelper.T_UPDATE, null,
                                UpdateOpenHelper.UpdateTable.versionCode+"=?",
                                new String[] {versionCode}, null, null, null);
            if(cursor != null){
                if(cursor.moveToFirst()){
                    do{
                        String s = cursor.getString(cursor.getColumnIndex(UpdateOpenHelper.UpdateTable.igonre));
                        // Becomes true as soon as any matching row holds true_text. Unknown
                        // versions, false_text and failed queries all give false.
                        if(s.equals(true_text)){
                            igonre = true;
                        }
                    }while(cursor.moveToNext());
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            try{
                if(null != cursor){
                    cursor.close();
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return igonre;
    }

    /**
     * Rewrites every row for this version code and returns how many changed, which is 0 if the
     * code was never stored.
     */
    public int UpateIgnore(String versionCode, boolean isignore){
        ContentValues cv = new ContentValues();
        String igonre;
        if(isignore){
            igonre = true_text;
        }else{
            igonre = false_text;
        }
        cv.put(UpdateOpenHelper.UpdateTable.igonre, igonre);
        return db.update(UpdateOpenHelper.T_UPDATE, cv,
                            UpdateOpenHelper.UpdateTable.versionCode+"=?",
                            new String[] {versionCode});
    }

    /**
     * Example: the first call for version 12 finds default_text and inserts a row. A later call
     * finds the stored marker and updates that row, keeping one row per version.
     */
    public void updateOrInsert(String versionCode, boolean isignore){
        if(queryIgnoreByVersionCode_String(versionCode).equals(default_text)){
            insertIgnore(versionCode, isignore);
        }else{
            UpateIgnore(versionCode, isignore);
        }
    }
}
