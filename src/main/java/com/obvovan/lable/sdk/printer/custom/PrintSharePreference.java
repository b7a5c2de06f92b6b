/*
 * Static helpers that keep the printer IP, a separately remembered IP, the current template mode
 * and a template file name in the application's shared preferences. Each setter writes with
 * `commit`. The template mode, defaulting to "1", is the key that the database lookups use to find
 * the page size and the template fields. `getPrintIP` supplies the address that `BaseTemplePrint`
 * uses for every job.
 */
package com.obvovan.lable.sdk.printer.custom;

import android.content.SharedPreferences;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.util.DbHelper;

import java.util.ArrayList;

/**
 * 保存连接的打印机
 */
public class PrintSharePreference {

    //保存打印ip
    public static void setPrintIp(String PRINT_IP) {
        SharedPreferences preferences = AccupassApplication.getmPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("PRINTER_IP", PRINT_IP);
        // `commit` writes synchronously, so the value is stored before the method returns.
        editor.commit();
    }

    //获取打印IP
    public static String getPrintIP() {
        SharedPreferences preferences = AccupassApplication.getmPreferences();
        // Returns an empty string when nothing was saved, and `getPreferences` passes that on as
        // the printer address.
        return preferences.getString("PRINTER_IP", "");
    }

    //保存当前打印的模板
    public static void setPrintMode(String str) {
        SharedPreferences preferences =AccupassApplication.getmPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("PRINTER_MODE", str);
        editor.commit();
    }

    //获取当前模版
    public static String getPrintMode() {
        SharedPreferences preferences = AccupassApplication.getmPreferences();
        // Returns "1" when no mode was saved, so the database lookups below then query mode "1".
        return preferences.getString("PRINTER_MODE", "1");
    }

    //pdz模版的修改时间保存位置
    public static void setTempleFileName_pref(String str) {
        SharedPreferences preferences = AccupassApplication.getmPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("PRINTER_TEMPLE_UPDATE_FILE_NAME", str);
        editor.commit();
    }

    //pdz模版的修改时间保存位置
    public static String getTempleFileName_pref() {
        SharedPreferences preferences = AccupassApplication.getmPreferences();
        // Returns a fixed default text when nothing was stored under this key.
        return preferences.getString("PRINTER_TEMPLE_UPDATE_FILE_NAME", "2016-07-24 18:30:00");
    }

    //获取打印模版纸张大小
    public static String getPrintPagesize() {
        return DbHelper.queryTempsiezByTempleMode(getPrintMode());
    }

    //保存记住的ip
    public static void setsave(String ip) {
        SharedPreferences preferences = AccupassApplication.getmPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        // Stored under a separate key from `PRINTER_IP`, so remembering an IP does not change the
        // address used for printing.
        editor.putString("PRINTER_IP2", ip);
        editor.commit();
    }

    //获取记住的ip
    public static String getSave() {
        SharedPreferences preferences = AccupassApplication.getmPreferences();
        return preferences.getString("PRINTER_IP2", "");
    }


    /**
     * 获取模版字段
     */
    public static ArrayList<String> getPrintFields() {
        return DbHelper.getFiledByTempleMode(getPrintMode());
    }

    /**
     * 文本打印取值字段 直接取和模版一样的值
     */
    public static ArrayList<String> getPrintHdxFields() {
        // Runs the same query as `getPrintFields`, so both return the fields of the current
        // template.
        return DbHelper.getFiledByTempleMode(getPrintMode());
    }

}
