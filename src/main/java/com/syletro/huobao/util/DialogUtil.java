package com.syletro.huobao.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtil {

    /**
     * Places a dialog: gravity, width as a share of the screen width, window alpha, cancelable,
     * full height (else wrap content), cancel on touch outside.
     */
    public static void dialogSet(Dialog dialog, Context context, int gravity, double widthRatio, double alpha,
                                 boolean cancelable, boolean fullHeight, boolean cancelOutside) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOutside);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(gravity);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
        params.height = fullHeight ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        params.alpha = (float) alpha;
        window.setAttributes(params);
    }
}
