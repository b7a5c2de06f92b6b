/*
 * Holds one label template and turns its fields text into an ordered list of column names.
 * fieldsToArray parses the text with fastjson into a TreeMap sorted by ORDER_KEYS, then falls back
 * to splitting on commas when parsing fails. The arrayList property is only stored; fieldsToArray
 * does not write it, so callers set it from the returned list.
 */
package com.syletro.huobao.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.TreeMap;

/**
 * A label template of the legacy template table (temple.db).
 */
public class PrinterInfo implements Serializable {

    private String tempid;
    private String tempsize;
    private String title;
    private String logoURL;
    private String lastModify;
    private String fields;
    private ArrayList<String> arrayList;

    /**
     * Numeric keys sort by value ahead of every non-numeric key; the rest fall back to string
     * order. For example, keys "10", "2", "a" sort as 2, 10, a, where plain string order would
     * give 10, 2, a.
     */
    private static final Comparator<String> ORDER_KEYS = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Long na = orderOf(a);
            Long nb = orderOf(b);
            if (na != null && nb != null) {
                int c = na.compareTo(nb);
                // Breaks ties between keys that parse to the same number, such as "1" and " 1".
                // Without this the TreeMap would treat them as one key and drop a column.
                return c != 0 ? c : a.compareTo(b);
            }
            if (na != null) {
                return -1;
            }
            if (nb != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    /**
     * Returns the key's number after trimming spaces, or null when the key is not a whole number
     * in long range, such as "a" or "1.5".
     */
    private static Long orderOf(String key) {
        try {
            return Long.valueOf(key.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getTempid() {
        return tempid;
    }

    public void setTempid(String tempid) {
        this.tempid = tempid;
    }

    public String getTempsize() {
        return tempsize;
    }

    public void setTempsize(String tempsize) {
        this.tempsize = tempsize;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public String getLastModify() {
        return lastModify;
    }

    public void setLastModify(String lastModify) {
        this.lastModify = lastModify;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public ArrayList<String> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<String> arrayList) {
        this.arrayList = arrayList;
    }

    /**
     * The column names of a fields text, a JSON object {order: column} in order, or a comma list.
     */
    public ArrayList<String> fieldsToArray(String fields) {
        ArrayList<String> columns = new ArrayList<>();
        if (fields == null || fields.trim().isEmpty()) {
            return columns;
        }
        try {
            // The TreeMap takes its order from ORDER_KEYS, so values come out in print order and
            // not in the order the JSON text lists them.
            TreeMap<String, Object> map = new TreeMap<>(ORDER_KEYS);
            map.putAll(JSON.parseObject(fields));
            for (Object column : map.values()) {
                columns.add(String.valueOf(column));
            }
        } catch (Exception e) {
            // Reached when parsing throws; for example "name, phone" yields name and phone, each
            // trimmed.
            for (String column : fields.split(",")) {
                columns.add(column.trim());
            }
        }
        return columns;
    }
}
