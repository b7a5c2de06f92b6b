/*
 * Builds ticket print data and manages label template files. Ticket fields are read either from a
 * raw SQL row, through getPrinterData and parsePrinterQuery, or from a reflected bean through
 * getPrinterHdxData. setAllText then wraps the strings in typed maps between a start marker and an
 * end marker. The template code compares stored file names to decide whether a template must be
 * resent, and unpacks a downloaded zip into the app cache to find the .blf-suffixed file.
 */
package com.obvovan.lable.sdk.printer.custom;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.provider.HuobaoDbHelper;
import com.syletro.huobao.provider.printertemp.TempleDButil;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.ReflectClass;
import com.syletro.huobao.util.compress.Decompress;
import com.obvovan.ptouch.sdk.TemplateInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Brother点对点打印
 */

public class PrinterUitl {
    public static final String TAG = "PrinterUitl";
    /**
     * Both paths are fixed when the class loads, from the application cache directory, and end in
     * a separator so file names can be appended directly.
     */
    static final String TEMPLE_PATH = AccupassApplication.getContext()
            .getCacheDir().getAbsolutePath() + File.separator + "temple" + File.separator;
    static final String TEMPLE_ZIP_PATH = AccupassApplication.getContext()
            .getCacheDir().getAbsolutePath() + File.separator + "templeZip" + File.separator;

    /**
     * 比较模板是否相同，不相同就需要重新发送模板给打印机
     * @param macAddress
     * @return
     */
    public static boolean getTempleNeedSend(String macAddress) {
        // Returns true when the template name saved in preferences differs from the one the
        // database records for this MAC address.
        String pref_templeName = PrintSharePreference.getTempleFileName_pref();
        String pref_templeName_sqlite = TempleDButil.getInstance().queryFileNameByMac(macAddress);
        Log.e("对比",pref_templeName+"      "+pref_templeName_sqlite);
        boolean isEqual =  pref_templeName.equals(pref_templeName_sqlite);
        return !isEqual;
    }

    /**
     * 获取模板压缩文件路径
     * @param context
     * @return
     */
    public static String getTempleZipFilePath(Context context) {
        // mkdir creates only the last directory, so the cache directory itself must already exist;
        // the zip path returned is the same on every call.
        File file = new File(TEMPLE_ZIP_PATH);
        if (!file.exists()) {
            file.mkdir();
        }
        return TEMPLE_ZIP_PATH + "temple.zip";
    }

    /**
     * 获取解压文件路径
     * @param context
     * @return
     */
    public static String getTempleFileDirtory(Context context) {
        File file = new File(TEMPLE_PATH);
        if (!file.exists()) {
            file.mkdir();
        }
        return TEMPLE_PATH;
    }


    /**
     * 调取门票打印信息
     *
     * @param columns
     * @return
     */
    public static String parsePrinterQuery(String ticketId, ArrayList<String> columns) {

        // 转义单引号，防止 SQL 注入
        String safeId = ticketId == null ? null : ticketId.replace("'", "''");
        // Every column of the matching row is selected, and getPrinterData later picks the wanted
        // columns from the cursor. Quotes are doubled, so an id a'b becomes 'a''b' inside the
        // literal.
        String sql = "";
        sql += " from ticket where id='" + safeId + "'";

        String selectString = "select ";

        selectString = selectString + "*";
        sql = selectString + sql;

        return sql;
    }

    /**
     * 调取门票打印信息
     *
     * @param columns 彪的字段
     * @return
     */
    public static ArrayList<String> getPrinterData(String ticketId, ArrayList<String> columns) {
        ArrayList<String> xlables = null;
        Cursor data = null;
        HuobaoDbHelper myHelper = HuobaoDbHelper.getInstance(AccupassApplication.getContext());
        // Locking on the shared helper instance serialises this open-and-query with any other code
        // that synchronises on the same helper.
        synchronized (myHelper) {
            try {
                myHelper.openDataBase();
                data = HuobaoDbHelper.getMyDataBase().rawQuery(parsePrinterQuery(ticketId, columns), null);
                if (data != null) {
                    // When no row matches, the result stays null, and any exception resets it to
                    // null, so callers must treat null as failure.
                    if (data.moveToFirst()) {
                        xlables = new ArrayList<String>();
                        // There is one entry per column, in column order, to fill the template's
                        // field slots; for example, columns ["@VIP","name"] with an empty name
                        // give ["VIP"," "].
                        for (int i = 0; i < columns.size(); i++) {
                            // "@" 开头的字段直接作为文字内容
                            if (columns.get(i).startsWith("@")) {
                                xlables.add(columns.get(i).substring(1, columns.get(i).length()));
                                continue;
                            }
                            String content = data.getString(data.getColumnIndex(columns.get(i)));
                            if (content != null && !content.equals("")) {
                                xlables.add(content);
                            } else {
                                xlables.add(" ");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                xlables = null;
            } finally {
                if (data != null) {
                    data.close();
                }
            }
        }

        return xlables;
    }

    /**
     * 将要封装打印机的动态数据，封装成一个列表，这里ArrayList 集合的size要与模板对应。
     */
    private static void addStartFlg(ArrayList<HashMap<String, Object>> data, int copies) {
        // The copy count travels under "key" in the start marker, which must come before the text
        // entries.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Type", 10020);
        map.put("key", copies);
        data.add(map);
    }

    private static void addEndFlg(ArrayList<HashMap<String, Object>> data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Type", 10021);
        data.add(map);
    }

    private static void replacetext(ArrayList<HashMap<String, Object>> data, ArrayList<String> xlables) {
        int i = 1;
        for (String text : xlables) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("Type", 10024);
            map.put("Index", "field" + (i++));
            map.put("Text", text);
            data.add(map);
        }
    }

    //获取所有文字 仅文字content,至新解析printsdk
    public static void setAllText(ArrayList<HashMap<String, Object>> data, ArrayList<String> xlabels, int copies) {
        // For labels ["A","B"] and copies 2, four maps are appended: the start marker with key 2,
        // field1 = A, field2 = B, then the end marker.
        addStartFlg(data, copies);
        replacetext(data, xlabels);
        addEndFlg(data);
    }


    /**
     * 获取打印文件列表
     *
     * @param filePath 打印文件路经
     * @return
     */
    public static List<File> getBlfFiles(String filePath) {
        File file = new File(filePath);
        return Arrays.asList(file.listFiles((dir, name) -> name.endsWith("blf")));
    }

    public static String DecompressTempleFile(String zipFilePath, String dirtPath) {
        try {
            // The zip is unpacked and then deleted. The result is the first .blf-suffixed file in
            // listing order, or null when no such file exists or any step throws.
            new Decompress(zipFilePath, dirtPath).unzip();
            String filePath = null;
            File[] files = new File(dirtPath).
                    listFiles((dir, name) -> name.endsWith("blf"));

            //删除压缩包
            File file = new File(zipFilePath);
            if (file.exists()) {
                file.delete();
            }

            if (files.length != 0) {
                filePath = files[0].getAbsolutePath();
            }
            return filePath;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 直接获取 门票打印信息
     *
     * @param columns 打印信息字段
     * @return
     */
    public static ArrayList<String> getPrinterHdxData(String ticketId,ArrayList<String> columns) {
        try {
            ArrayList<String> dataList = new ArrayList<>();
            //根据tid 获取门票数据，实体转 map
            HashMap map = ReflectClass.Reflect(DbHelper.loadHdxTicketsInfoBean(ticketId));
            // Column order is kept, and missing or empty values become a space; for example,
            // ["Name","Seat"] over {name=X} give ["X"," "]. Any exception yields an empty list.
            for (int i = 0; i < columns.size(); i++) { //字段顺序
                boolean found = false;
                for (Object key : map.keySet()) { //bean 字段顺序
                    if (key.equals(columns.get(i).toLowerCase())) {
                        found = true;
                        if (!DataUtils.isEmpty(map.get(key))) {
                            dataList.add(map.get(key).toString());
                        } else {
                            dataList.add(" ");
                        }
                    }
                }
                if (!found) {
                    dataList.add(" ");
                }
            }
            return dataList;
        } catch (Exception exception) {
        }

        return new ArrayList<>();
    }

    public static boolean isNeedUpdateTemple(List<TemplateInfo> templateInfos) {
        // Always returns true; the template list is not inspected.
        return true;
    }
}
