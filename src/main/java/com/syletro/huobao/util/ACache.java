/*
 * Stores strings as files under the app cache directory, one file per key, each holding an expiry
 * time in milliseconds on its first line and the value after it; getAsString reads that first line
 * back to decide whether the value is still valid.
 */
package com.syletro.huobao.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Small string cache on disk (cacheDir/ACache), one file per key. A value put with a lifetime in
 * seconds reads back as null once that time has passed.
 */
public class ACache {

    private final File dir;

    protected ACache(Context context) {
        dir = new File(context.getCacheDir(), "ACache");
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(context);
    }

    public void put(String key, String value) {
        put(key, value, -1);
    }

    public void put(String key, String value, int saveTime) {
        // A lifetime of zero or less writes 0, which getAsString treats as never expiring;
        // saveTime 60 at time T writes T + 60000.
        long expires = saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : 0;
        try {
            dir.mkdirs();
            // A null value is written as empty text and reads back as an empty string.
            Files.write(file(key).toPath(), (expires + "\n" + (value == null ? "" : value)).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        // A file that cannot be read or lacks a numeric first line reads as absent.
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            int split = text.indexOf('\n');
            long expires = Long.parseLong(text.substring(0, split));
            // Expired entries are deleted by the read that finds them.
            if (expires > 0 && System.currentTimeMillis() > expires) {
                file.delete();
                return null;
            }
            return text.substring(split + 1);
        } catch (Exception e) {
            return null;
        }
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
