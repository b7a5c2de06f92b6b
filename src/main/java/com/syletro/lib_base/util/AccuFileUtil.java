package com.syletro.lib_base.util;

import android.content.Context;

import java.io.File;

public class AccuFileUtil {

    public static String getImgFile(Context context) {
        File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), "img");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getFileName(String path) {
        return path == null ? "" : new File(path).getName();
    }

    public static String createFilePath(String dir, String fileName) {
        return new File(dir, fileName).getAbsolutePath();
    }
}
