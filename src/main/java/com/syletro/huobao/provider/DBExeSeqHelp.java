/*
 * Runs stored step programs against the current user's local SQLite database. Each public call
 * opens the file, loads the PASS_LOCAL_EXESN rows for one method name, and walks them from step 1
 * by following true/false jumps; the finally block then closes the database. Steps run boolean
 * checks, selects that copy columns into a shared Bundle, or updates, and DbUtil.ResolveSql fills
 * each step's #name# placeholders from that Bundle. The database handle is one static field, so
 * overlapping calls from different threads would close each other's handle.
 */
package com.syletro.huobao.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.Trace;
import com.syletro.lib_base.util.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 本地执行序列操作类。
 */
public class DBExeSeqHelp {

    public static final String TAG = "DBExeSeqHelp";

    /**
     * Reopened by each public entry point. closeDataBase closes it but leaves the reference in
     * place, so between calls it points at a closed database.
     */
    private static SQLiteDatabase myDataBase;

    /**
     * 单例
     */
    private static DBExeSeqHelp mInstance;

    /**
     * Synchronized lazy singleton. The context only reaches a constructor that keeps nothing from
     * it, so which context is passed makes no difference.
     */
    public synchronized static DBExeSeqHelp getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DBExeSeqHelp(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * 创建一个新的实例 DBExeSeqHelp.
     */
    private DBExeSeqHelp(Context context) {
    }

    /**
     * Opens the database.
     */
    private void openDataBase() throws SQLException {
        // get database full path.
        String myPath = DbUtil.GetDbFilePath();

        // Any earlier handle is closed before reopening. An open failure is logged here and not
        // rethrown.
        try {
            // close it if it was already opened.
            closeDataBase();
            //open it.
            myDataBase = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception e) {
            Log.e("Huobaonet", "0" + String.valueOf(e.getClass()) + ", "
                    + e.getMessage());
        }
    }

    /**
     * Close the database.
     */
    private void closeDataBase() {
        if (myDataBase != null) {
            myDataBase.close();
        }
    }

    /**
     * Method IsDataChanged.
     *
     * @return Boolean
     */
    public Boolean IsDataChanged() {
        // Returns true only when the file exists and the "ischanged" sequence leaves the string
        // "true" under "ischanged_result". A missing file, any other value, or any exception gives
        // false, and once opened the database is closed in every case.
        String dbPath = DbUtil.GetDbFilePath();
        if (new File(dbPath).exists()) {
            try {
                this.openDataBase();
                // The sequence starts with an empty Bundle, so its SQL can only use values that
                // its own select steps copy in.
                Bundle params = new Bundle();
                String res = this.ExeSequence("ischanged", params);
                return "true".equals(res) ? true : false;
            } catch (Exception ex) {
                Trace.e("Huobaonet",
                        "DatabaseHelper.IsDataChanged() : ex "
                                + String.valueOf(ex.getClass()) + ", "
                                + ex.getMessage());
            } finally {
                try {
                    closeDataBase();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }


    /**
     * Method ValidateTicket_type.
     *
     * @param user String
     * @param aid  String
     * @param tid  String
     * @return ArrayList<String>
     */
    public ArrayList<String> ValidateTicket_type(String user, String aid,
                                                 String tid) {
        try {


            openDataBase();
            // These three values fill the #user#, #aid# and #tid# placeholders in the "validate"
            // steps. They also appear in the JSON third entry of the result.
            Bundle params = new Bundle();
            params.putString("user", user);
            params.putString("aid", aid);
            params.putString("tid", tid);


            return this.ExeSequence_type("validate", params);
        } catch (Exception ex) {
            Trace
                    .e("Huobaonet",
                            "DatabaseHelper.ValidateTicket()- : ex "
                                    + String.valueOf(ex.getClass()) + ", "
                                    + ex.getMessage());

        } finally {
            try {
                closeDataBase();
            } catch (Exception ex) {

            }
        }

        // Reached only after an exception, such as an undefined sequence or a failed query.
        // Callers get null instead of a list, which differs from a TICKET_NO_PASS verdict.
        return null;
    }

    /**
     * Method ExeBoolean.
     *
     * @param sql            String
     * @param params         String
     * @param dataCollection Bundle
     * @return Boolean
     */
    private Boolean ExeBoolean(String sql, String params, Bundle dataCollection) {
        // A step with no SQL counts as true, so it always follows its TrueTo jump.
        if (sql == null || sql.length() == 0)
            return true;
        String strSql = DbUtil.ResolveSql(sql, params, dataCollection);
        Cursor cursor = myDataBase.rawQuery(strSql, null);
        try {
            cursor.moveToNext();
            // Only the first column of the first row is read, and only the integer 1 counts as
            // true, so 0 or 2 both mean false. With no rows, getInt throws, and the catch turns
            // that into false.
            int value = cursor.getInt(0);
            cursor.close();
            return value == 1;
        } catch (Exception ex) {
            ex.printStackTrace();
            cursor.close();
        }
        return false;
    }

    /**
     * Method ExeUpdate.
     *
     * @param sql            String
     * @param params         String
     * @param dataCollection Bundle
     * @return Boolean
     */
    private Boolean ExeUpdate(String sql, String params, Bundle dataCollection) {
        // An update step with no SQL counts as false and follows FalseTo. Otherwise it is true
        // whenever execSQL returns, because SQL failures throw out of the whole sequence instead
        // of choosing a branch.
        if (sql == null || sql.length() == 0)
            return false;
        String strSql = DbUtil.ResolveSql(sql, params, dataCollection);
        myDataBase.execSQL(strSql);
        return true;
    }

    /**
     * Method ExeSequence.
     *
     * @param strMethod      String
     * @param dataCollection Bundle
     * @return String
     * @throws Exception
     */
    private String ExeSequence(String strMethod, Bundle dataCollection)
            throws Exception {
        HashMap<Integer, Sequence> hmctx = QueryExeSequence(strMethod);
        // Step 1 must exist, and its Type must be a prefix of "f", which accepts "f" or an empty
        // type. QueryExeSequence may already have put a later "f" row under key 1.
        if (hmctx == null || !hmctx.containsKey(1)
                || !"f".startsWith(hmctx.get(1).Type))
            throw new Exception("未定义执行序列或者执行序列的起始位置。");
        int loopCount = 0;
        Sequence sctx = hmctx.get(1);
        // Steps are interpreted until an "e" step is reached. "f"/"b" run ExeBoolean, "s" runs
        // ExeSelect, and "u"/"i" run ExeUpdate; any other type leaves the result false and takes
        // FalseTo.
        while (!"e".equals(sctx.Type)) {
            Boolean bl = false;
            if ("f".equals(sctx.Type) || "b".equals(sctx.Type)) {
                bl = ExeBoolean(sctx.Sql, sctx.Params, dataCollection);
            }
            if ("s".equals(sctx.Type)) {
                int id = sctx.Sort;
                bl = ExeSelect(sctx.Sql, sctx.Params, dataCollection,
                        sctx.Results);
            }
            if ("u".equals(sctx.Type) || "i".equals(sctx.Type)) {
                bl = ExeUpdate(sctx.Sql, sctx.Params, dataCollection);
            }
            // Jumps go by sort number. A target that is not in the map gives null, and the next
            // Type read ends the run with a NullPointerException.
            sctx = hmctx.get(bl ? sctx.TrueTo : sctx.FalseTo);
            // The count is compared before it is incremented, so 1,002 steps run before this
            // throws. A cycle between two steps is therefore stopped instead of running forever.
            if (loopCount++ > 1000) {
                throw new Exception("执行序列进入死循环或者已经超过1000行，不被允许。");
            }
        }
        int id = sctx.Sort;
        // The "e" step's select copies its result columns into the Bundle. The answer is read from
        // the method name plus "_result", e.g. "ischanged_result", and it is null unless this step
        // or an earlier one stored that key.
        ExeSelect(sctx.Sql, sctx.Params, dataCollection, sctx.Results);
        return dataCollection.getString(strMethod + "_result");
    }

    /**
     * Method ExeSequence_type.
     *
     * @param strMethod      String
     * @param dataCollection Bundle
     * @return ArrayList<String>
     * @throws Exception
     */
    private ArrayList<String> ExeSequence_type(String strMethod,
                                               Bundle dataCollection) throws Exception {
        // Uses the same loading, start check, interpreter and 1,000-step limit as ExeSequence;
        // only the handling of the final "e" step differs.
        HashMap<Integer, Sequence> hmctx = QueryExeSequence(strMethod);
        if (hmctx == null || !hmctx.containsKey(1)
                || !"f".startsWith(hmctx.get(1).Type))
            throw new Exception("未定义执行序列或者执行序列的起始位置。");
        int loopCount = 0;
        Sequence sctx = hmctx.get(1);
        ArrayList<String> list = new ArrayList<String>();
        while (!"e".equals(sctx.Type)) {
            Boolean bl = false;
            if ("f".equals(sctx.Type) || "b".equals(sctx.Type)) {
                bl = ExeBoolean(sctx.Sql, sctx.Params, dataCollection);
            }
            if ("s".equals(sctx.Type)) {
                int id = sctx.Sort;
                bl = ExeSelect(sctx.Sql, sctx.Params, dataCollection,
                        sctx.Results);
            }
            if ("u".equals(sctx.Type) || "i".equals(sctx.Type)) {
                bl = ExeUpdate(sctx.Sql, sctx.Params, dataCollection);
            }
            sctx = hmctx.get(bl ? sctx.TrueTo : sctx.FalseTo);
            if (loopCount++ > 1000) {
                throw new Exception("执行序列进入死循环或者已经超过1000行，不被允许。");
            }
        }
        int id = sctx.Sort;
        // The verdict depends only on the sort number of the end step reached, not on any column
        // value.
        if (id == 984 || id == 11 || id == 12 || id == 13 || id == 14) {
            list.add(0, "TICKET_PASS");
        } else {
            list.add(0, "TICKET_NO_PASS");
        }
        // The end step's select runs after the verdict is chosen. The list is therefore [verdict,
        // value of "<method>_result", JSON of the whole Bundle], and the JSON holds the inputs as
        // well as every copied column.
        ExeSelect(sctx.Sql, sctx.Params, dataCollection, sctx.Results);
        list.add(1, dataCollection.getString(strMethod + "_result"));
        list.add(2, JsonUtil.objectToString(dataCollection));
        return list;
    }

    /**
     * One row of PASS_LOCAL_EXESN. Sort is the step id and Type selects the action; Sql may hold
     * #name# placeholders named in the comma-separated Params, and Results lists the columns to
     * copy out. TrueTo and FalseTo give the Sort of the next step, or 0 when the column is null.
     */
    public class Sequence {
        public int Sort;
        public String Type;
        public String Sql;
        public String Params;
        public String Results;
        public int TrueTo;
        public int FalseTo;
    }

    /**
     * Method QueryExeSequence.
     *
     * @param method String
     * @return Map<Integer,Sequence>
     */
    private HashMap<Integer, Sequence> QueryExeSequence(String method) {
        HashMap<Integer, Sequence> hmctx = new HashMap<Integer, Sequence>();
        String sql = "select sort,type,method,sql,params,results,tto,fto from PASS_LOCAL_EXESN where method = ? order by sort";
        // Rows come ordered by sort and are keyed by it, so a duplicate sort keeps the last row.
        // When there are no rows, the empty map makes the caller throw.
        Cursor c = myDataBase.rawQuery(sql, new String[]{method});
        if (c.moveToFirst()) {
            do {
                Sequence sctx = new Sequence();
                sctx.Sort = c.getInt(0);
                sctx.Type = c.isNull(1) ? "" : c.getString(1);
                sctx.Sql = c.isNull(3) ? "" : c.getString(3);
                sctx.Params = c.isNull(4) ? "" : c.getString(4);
                sctx.Results = c.isNull(5) ? "" : c.getString(5);
                sctx.TrueTo = c.isNull(6) ? 0 : c.getInt(6);
                sctx.FalseTo = c.isNull(7) ? 0 : c.getInt(7);
                hmctx.put(sctx.Sort, sctx);
                // Any "f" row other than sort 1 also replaces the entry under key 1, so the last
                // such row in sort order becomes the starting step. For example, with rows 1(b),
                // 5(f) and 9(f), execution starts at row 9, and the original row 1 is no longer
                // reachable through key 1.
                if ("f".equals(sctx.Type) && sctx.Sort != 1) {
                    hmctx.put(1, sctx);
                }
            } while (c.moveToNext());
        }
        c.close();
        return hmctx;
    }

    /**
     * Method ExeSelect.
     *
     * @param sql        String
     * @param params     String
     * @param dataBundle Bundle
     * @param results    String
     * @return Boolean
     */
    private Boolean ExeSelect(String sql, String params, Bundle dataBundle,
                              String results) {
        // Without SQL, the result comes only from Results: true when it is null or non-empty,
        // false when it is empty, and nothing is copied. Rows from QueryExeSequence never have
        // null Results.
        if (sql == null || sql.length() == 0)
            return results == null || results.length() > 0;
        String strSql = DbUtil.ResolveSql(sql, params, dataBundle);
        Cursor cursor = myDataBase.rawQuery(strSql, null);
        // Only the first row is used. When there are no rows, it returns false and copies nothing.
        if (cursor.moveToFirst()) {
            if (results != null && results.length() > 0) {
                // Names are split on commas without trimming, so each one must match a column name
                // exactly.
                String[] arrKeys = results.split(",");
                for (String key : arrKeys) {
                    if (!cursor.isNull(cursor.getColumnIndex(key))) {
                        String value = cursor.getString(cursor
                                .getColumnIndex(key));
                        // When TimeUtil yields a date for the value, the value is rewritten in
                        // TimeUtil.dateTimeformat. A SQL NULL becomes an empty string.
                        Date tmpDT = TimeUtil.TryParserDateStr(value);
                        if (tmpDT != null)
                            value = TimeUtil.dateTimeformat.format(tmpDT);
                        dataBundle.putString(key, value);
                    } else
                        dataBundle.putString(key, "");
                }
            }
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

}
