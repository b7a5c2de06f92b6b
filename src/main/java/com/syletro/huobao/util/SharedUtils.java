/*
 * Typed read and write helpers over Android SharedPreferences. Every method except the two taking
 * preferencesName opens the private file "data" through the Context given to the constructor, so
 * instances share state only through that file, not through fields. Writers change the file
 * through an Editor and call commit, which writes synchronously before returning; its boolean
 * result is ignored. Readers check contains(key) first and return a per-method fallback when the
 * key is absent, so the default passed to the getter is only reached when the key exists.
 */
package com.syletro.huobao.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

import java.util.Map;

public class SharedUtils {

    private Context context;
    /**
     * Log tag for delete; getClass() makes a subclass log under its own simple name.
     */
    private final String subTAG = this.getClass().getSimpleName();

    public SharedUtils(Context context) {
        this.context = context;
    }

    /**
     * Picks the put method from each value's runtime type, then turns the value into a string and
     * parses it back. For example, Integer 7 becomes "7" and putInt stores 7. Entries whose value
     * is null or of another type, such as Double, are skipped without notice. All entries share
     * one Editor and one commit, so they are stored together.
     */
    public void write(Map<String, Object> map) {
        SharedPreferences preferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        if (preferences != null) {
            Editor editor = preferences.edit();

            for (Map.Entry<String, Object> en : map.entrySet()) {
                Object value = en.getValue();
                if (value instanceof String) {
                    editor.putString(en.getKey().toString(), en.getValue()
                            .toString());
                } else if (value instanceof Integer) {
                    editor.putInt(en.getKey().toString(), Integer.parseInt(en
                            .getValue().toString()));
                } else if (value instanceof Boolean) {
                    editor.putBoolean(en.getKey().toString(),
                            Boolean.parseBoolean(en.getValue().toString()));
                } else if (value instanceof Float) {
                    editor.putFloat(en.getKey().toString(), Float
                            .parseFloat(en.getValue().toString()));
                } else if (value instanceof Long) {
                    editor.putLong(en.getKey().toString(), Long.parseLong(en
                            .getValue().toString()));
                }
            }
            // A single commit after the loop; an empty map commits with no change.
            editor.commit();
        }
    }


    /**
     * 都清空*
     */
    public void clear() {
        // Removes every key from "data" only; files opened by the preferencesName overloads keep
        // their contents.
        SharedPreferences preferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Overwrites any earlier value under key, whatever its type.
     */
    public void writeString(String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        if (preferences != null) {
            Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.commit();
        }

    }

    public void writeInt(String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        if (preferences != null) {
            Editor editor = preferences.edit();
            editor.putInt(key, value);
            editor.commit();
        }
    }

    public void writeLong(String key, long value) {
        SharedPreferences preferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        if (preferences != null) {
            Editor editor = preferences.edit();
            editor.putLong(key, value);
            editor.commit();
        }
    }

    /**
     * The value is unboxed for putBoolean, so a null Boolean throws NullPointerException here.
     */
    public void writeBoolean(String key, Boolean value) {
        SharedPreferences preferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        if (preferences != null) {
            Editor editor = preferences.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    /**
     * 删除*
     */
    public void delete(String key) {
        // Removing an absent key changes nothing. Any exception from opening or committing is
        // logged under subTAG rather than thrown.
        try {
            SharedPreferences preferences = context.getSharedPreferences("data",
                    Context.MODE_PRIVATE);
            if (preferences != null) {
                Editor editor = preferences.edit();
                editor.remove(key);
                editor.commit();
            }
        } catch (Exception e) {

            Log.e(subTAG,e.getMessage());
        }
    }

    /**
     * Returns "" both for a missing key and for a stored empty string, so callers cannot tell them
     * apart. Because getString runs only after contains, a key holding a non-string value throws
     * ClassCastException instead of giving the fallback.
     */
    public String readString(String key) {
        SharedPreferences preferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        if (preferences != null && preferences.contains(key)) {
            return preferences.getString(key, "");
        }
        return "";
    }
    /**
     * Works like readString(key), but def is returned when the key is absent.
     */
    public String readStringV(String key,String def) {
        SharedPreferences preferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        if (preferences != null && preferences.contains(key)) {
            return preferences.getString(key, def);
        }
        return def;
    }

    /**
     * A missing key gives 0, the same as a stored 0. Example: after writeString("n","5"),
     * readInt("n") throws ClassCastException, because the stored type is checked and not
     * converted.
     */
    public Integer readInt(String key) {
        SharedPreferences preferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        if (preferences != null && preferences.contains(key)) {
            return preferences.getInt(key, 0);
        }
        return 0;
    }
    public Integer readInt(String key,int def) {
        SharedPreferences preferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        if (preferences != null && preferences.contains(key)) {
            return preferences.getInt(key, def);
        }
        return def;
    }

    /**
     * Unlike readInt, a missing key gives null, so unboxing the result into a long throws
     * NullPointerException.
     */
    public Long readLong(String key) {
        SharedPreferences preferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        if (preferences != null && preferences.contains(key)) {
            return preferences.getLong(key, 0);
        }
        return null;
    }
    public Long readLong(String key,long def) {
        SharedPreferences preferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        if (preferences != null && preferences.contains(key)) {
            return preferences.getLong(key, def);
        }
        return def;
    }

    public Boolean readBoolean(String key) {
        SharedPreferences preferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        if (preferences != null && preferences.contains(key)) {
            return preferences.getBoolean(key, false);
        }
        return false;
    }
    public Boolean readBoolean(String key,boolean def) {
        SharedPreferences preferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        if (preferences != null && preferences.contains(key)) {
            return preferences.getBoolean(key, def);
        }
        return def;
    }

    /**
     * Like readLong(key), this returns null for a missing key.
     */
    public Float readFloat(String key) {
        SharedPreferences preferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);
        if (preferences != null && preferences.contains(key)) {
            return preferences.getFloat(key, 0);
        }
        return null;
    }

    /**
     * Works on the named file instead of "data"; readString(preferencesName, key) reads the value
     * back.
     */
    public void writeString(String preferencesName, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(preferencesName,
                Context.MODE_PRIVATE);
        if (preferences != null) {
            Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }

    /**
     * Returns null for a missing key, where readString(key) returns "".
     */
    public String readString(String preferencesName, String key) {
        SharedPreferences preferences = context.getSharedPreferences(preferencesName,
                Context.MODE_PRIVATE);
        if (preferences != null && preferences.contains(key)) {
            return preferences.getString(key, null);
        }
        return null;
    }
}
