package com.syletro.lib_base.util;

import android.content.Context;

public class FileUtil {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".picFileProvider";
    }
}
