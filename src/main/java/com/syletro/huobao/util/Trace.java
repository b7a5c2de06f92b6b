/*
 * Level-filtered wrapper over android.util.Log, plus helpers that name log lines after the calling
 * code. A single static level gates the five level methods: each logs only when level is at least
 * its threshold, so a higher level lets more through. tagE and deepTagE build tags from stack
 * frames through generateTag, prefixed with customTagPrefix, and log at error level whatever the
 * level is.
 */
package com.syletro.huobao.util;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

/**
 * 通过该Trace 日志工具类获取程序日志信息，打印到控制 其中可以设置日志级别，格式等

 */
public class Trace {

    /**
     * SILENCE 为不输出日志, 其余日志级别由高到低: ERROR, WARN, INFO, DEBUG,
     * VERBOSE
     * */

    public final static int LEVEL_SILENCE = -1;
    /** 错误 */
    public final static int LEVEL_ERROR = 0;
    /** 警告 */
    public final static int LEVEL_WARN = 1;
    /** 消息 */
    public final static int LEVEL_INFO = 2;
    /** 调试 */
    public final static int LEVEL_DEBUG = 3;
    /** 详细 */
    public final static int LEVEL_VERBOSE = 5;

    /**
     * Starts at LEVEL_SILENCE (-1), below every threshold, so nothing logs until setLevel raises
     * it. The static block's message is dropped too, since it runs with this default. Example:
     * setLevel(LEVEL_INFO) lets e, w and i through, while d (3) and v (5) stay silent.
     */
    private static int level = LEVEL_SILENCE;

    private final static boolean isSaveLog = false;

    /** 自定义前缀 */
    public static String customTagPrefix = "tracelog";
    /** SD卡日志根目录 */
    public static final String ROOT = Environment.getExternalStorageDirectory()
            .getPath() + "/" + customTagPrefix + "/";
    /**
     * Like ROOT, this path is fixed at class load from customTagPrefix. Changing customTagPrefix
     * later alters generateTag tags but not these paths.
     */
    private final static String PATH_LOG_INFO = ROOT + "info/";

    static {
        Trace.e(Trace.class.getSimpleName(), "level=" + level);
    }

    public static void setLevel(int level) {
        Trace.level = level;
    }

    /**
     * A null msg is logged as "msg is Null" here and in the other level methods.
     */
    public static void d(String tag, String msg) { // 调试
        if (level >= LEVEL_DEBUG)
            Log.d(tag, msg == null ? "msg is Null" : msg);
    }

    public static void e(String tag, String msg) { // 错误
        if (level >= LEVEL_ERROR) {
            Log.e(tag, msg == null ? "msg is Null" : msg);
        }
    }

    public static void v(String tag, String msg) { // 详细
        if (level >= LEVEL_VERBOSE)
            Log.v(tag, msg == null ? "msg is Null" : msg);
    }

    /**
     * info:这里的i就是info的简写 这里是在程序运行过程中，希望打印一下某个变量的值，如果直接用System.out.println依然是
     * 一种方法,但这里用Log.i来输出信息，显得专业一些
     * 
     **/
    public static void i(String tag, String msg) { // 消息
        if (level >= LEVEL_INFO)
            Log.i(tag, msg == null ? "msg is Null" : msg);
    }

    public static void w(String tag, String msg) { // 警告
        if (level >= LEVEL_WARN)
            Log.w(tag, msg == null ? "msg is Null" : msg);
    }

    // ////////// 以下为定位打印信息

    /**
     * 获取 日志的 Tag
     */
    private static String generateTag(StackTraceElement caller) {
        String tag = "%s.%s(Line:%d)"; // 占位符
        String callerClazzName = caller.getClassName(); // 获取到类名
        callerClazzName = callerClazzName.substring(callerClazzName
                .lastIndexOf(".") + 1); // 获取到类名
        tag = String.format(tag, callerClazzName, caller.getMethodName(),
                caller.getLineNumber()); // 替换
        tag = TextUtils.isEmpty(customTagPrefix) ? tag : customTagPrefix + ":"
                + tag;
        return tag;
    }

    /**
     * 让打印出来的日志更加撩人
     */
    public static void deepTagE(String msg) {
        // Tags the frames at indexes 4, 5 and 6, so the trace needs at least seven entries or
        // indexing throws ArrayIndexOutOfBoundsException. Which callers those frames hold depends
        // on how many runtime frames sit above this method.
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String tagD = generateTag(stack[4]);
        String tagD1 = generateTag(stack[5]);
        String tagD2 = generateTag(stack[6]);

        // The message is framed between a banner line and an end line, all logged at error level.
        Log.e("",
                "bay                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             iiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiii");
        Log.e(tagD + "  " + tagD1 + "  " + tagD2 + "  ", "\n" + msg);
        Log.e("",
                "=====================end====================================");
    }

    public static void tagE(String msg) {
        // Uses the same frame as deepTagE's first tag and logs one error line.
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String index = generateTag(stack[4]);
        Log.e(index,msg);
    }
}
