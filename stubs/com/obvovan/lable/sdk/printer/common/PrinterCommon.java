// Stand-in (device side of the printer module): printer file helpers.
package com.obvovan.lable.sdk.printer.common;

import java.io.File;
import java.util.Locale;

public class PrinterCommon {
    /** A template is an existing .blf or .pdz file. */
    public static boolean isTemplateFile(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        return (lower.endsWith(".blf") || lower.endsWith(".pdz")) && new File(path).isFile();
    }
}
