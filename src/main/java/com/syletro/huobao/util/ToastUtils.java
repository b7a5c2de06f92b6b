/*
 * Static toast helper: init stores a context, every show method goes through showToast, and the
 * last toast is kept so cancel can dismiss it.
 */
package com.syletro.huobao.util;

import android.content.Context;
import android.widget.Toast;

import com.syletro.huobao.R;

public class ToastUtils {

    private static Context context;
    private static int messageColor = R.color.text_color;
    private static Toast toast;

    public static void showShort(final CharSequence msg) {
        showToast(context, msg.toString(), Toast.LENGTH_SHORT);
    }

    public static void showShortCENTER(final CharSequence msg) {
        showToast(context, msg.toString(), Toast.LENGTH_SHORT);
    }

    public static void showLong(final CharSequence msg) {
        showToast(context, msg.toString(), Toast.LENGTH_LONG);
    }

    public static void show(final CharSequence msg, int duration) {
        showToast(context, msg.toString(), duration);
    }

    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Context context) {
        // Must run before any show method, since context stays null until then. The application
        // context is kept because it is held in a static field.
        ToastUtils.context = context.getApplicationContext();
    }

    public static void show(final int resId) {
        // The string is resolved outside showToast's try, so calling this before init throws
        // NullPointerException.
        showToast(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    private static void showToast(Context context, final String message, final int duration) {
        try {
            // Replaces the previous reference without cancelling it, so cancel only reaches the
            // latest toast. Exceptions from makeText or show are swallowed.
            toast = Toast.makeText(context,message,duration);
            toast.show();
        }catch (Exception e){

        }



    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
