/*
 * Dumps the device's error-level logcat entries into a new timestamped text file under external
 * storage, remembers that file's path, and hands it back as a Uri; it can also format app and
 * device details as text. collectLog builds the directory and file name, then calls runLogcat,
 * which runs logcat in one-shot mode and waits for it to exit. The file path is the only state
 * shared between calls: getLogUri returns null until collectLog has computed a path, and each
 * later collectLog call replaces that path.
 */
package com.syletro.huobao.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * collect log
 *
 */
public class LogCollector {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private Context context;
    private String packageName;
    //框架错误log
    private Pattern logPattern;
    private SharedPreferences preferences;
    private String logFilePath;

    public LogCollector(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        // Dots in the package name are escaped so they match literally, e.g. com.syletro.huobao
        // becomes com\.syletro\.huobao. Matched lines are AndroidRuntime error stack frames that
        // point into this package.
        this.logPattern = Pattern.compile(String.format("(.*)E\\/AndroidRuntime\\(\\s*\\d+\\)\\:\\s*at\\s%s.*", packageName.replace(".", "\\.")));
        this.preferences = this.context.getSharedPreferences("LogCollector", Context.MODE_PRIVATE);
    }


    /**
     *
     * @param format
     *            log format, default is time
     * @param logFile
     *            output log file
     * @param filterSpecs
     *            the filters specifications
     */
    private static void runLogcat(final String format, final String logFile, final String[] filterSpecs) {
        List<String> args = new ArrayList<String>();

        // A null format falls back to "time", so "-v" always has a value.
        if (format != null) {
            args.add("-v");
            args.add(format);
        } else {
            args.add("-v");
            args.add("time");
        }

        if (logFile != null) {
            args.add("-f");
            args.add(logFile);
        }

        if (filterSpecs != null) {
            for (String filter : filterSpecs) {
                args.add(filter);
            }
        }

        StringBuilder sbd = new StringBuilder();

        try {
            List<String> cmds = new ArrayList<String>();
            cmds.add("logcat");
            // "-d" makes logcat dump the current buffer and exit rather than keep streaming, which
            // is what lets waitFor below return.
            cmds.add("-d");
            cmds.addAll(args);
            String[] cmdStrings = cmds.toArray(new String[0]);
            // The argument array is passed as is, with no shell splitting. This waits for
            // logcat to finish writing the file, then releases the process.
            Process p = Runtime.getRuntime().exec(cmdStrings);
            try {
                // logcat reads no input, so its stdin is closed at once.
                p.getOutputStream().close();
                p.waitFor();
            } catch (InterruptedException ie) {
                // The interrupt flag is restored so callers higher up can still see the
                // interruption.
                Thread.currentThread().interrupt();
            } finally {
                // The process is destroyed and its streams closed even when waiting was
                // interrupted.
                p.destroy();
                p.getInputStream().close();
                p.getErrorStream().close();
            }
        } catch (IOException ex) {
            Log.e("ExampleApp", String.format("collection log  failed - format:%s, logFile:%s, filterSpecs:%s", format, logFile, filterSpecs), ex);
        }
    }

    /**
     * get device info
     */
    public final String getDeviceInfo() {
        // If the package lookup throws, the version is left empty and the rest of the report is
        // still built.
        String version = "";
        try {
            version = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (Exception ex) {
            Log.e("ExampleApp", "get version error", ex);
        }
        StringBuffer deviceInfo = new StringBuffer().append("示例应用版本  : " + version);
        deviceInfo.append("\nDevice Model  : " + Build.MODEL);
        deviceInfo.append("\nFirmware version  : " + Build.VERSION.RELEASE);
        deviceInfo.append("\nKernel version: " + System.getProperty("os.version"));
        deviceInfo.append("\nBuild number: " + Build.ID);
        return deviceInfo.toString();
    }

    /**
     * collect error log into a file on external storage
     */
    public final Boolean collectLog() {
        Boolean result = false;
        try {
            // Cleared first so that if building the path throws, getLogUri returns null rather
            // than an older file.
            logFilePath = null;
            List<String> filterSpecs = new ArrayList<String>();
            // "*:E" selects every tag at error priority or higher.
            filterSpecs.add("*:E");

            File logPath = new File(Environment.getExternalStorageDirectory(), this.context.getPackageName() + File.separator + "logs");
            if (!logPath.exists()) {
                logPath.mkdirs();
            }
            // The name is "log_" followed by the current epoch milliseconds, e.g. log_123456.txt.
            logFilePath = logPath.getAbsolutePath() + File.separator + "log_" + System.currentTimeMillis() + ".txt";

            runLogcat("time", logFilePath, filterSpecs.toArray(new String[0]));
            result = true;
        } catch (Exception ex) {
            Log.e("ExampleApp", "collect log  error", ex);
        }

        return result;
    }

    /**
     * get log file uri
     */
    public final Uri getLogUri() {
        Uri result = null;
        try {
            if (this.logFilePath != null) {
                result = Uri.fromFile(new File(this.logFilePath));
            }
        } catch (Exception ex) {
            Log.e("ExampleApp", "getLog error", ex);
        }
        return result;
    }
}
