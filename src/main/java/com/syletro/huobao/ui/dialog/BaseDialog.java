/*
 * Every constructor calls init, which stores the context and requests a window without a title
 * before any content is set. Subclasses build their layouts after super returns, and dp() converts
 * sizes using the stored context.
 */
package com.syletro.huobao.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Base of the app's dialogs: no title bar, and the context it was built with kept in mContext.
 */
public class BaseDialog extends Dialog {
    /**
     * Set by init in every constructor, so it is non-null by the time subclass code runs.
     */
    protected Context mContext;

    public BaseDialog(Context context) {
        super(context);
        init(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public BaseDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Applies the theme first and then overrides the window's dim amount, where 0 means no dimming
     * and 1 means fully dark.
     */
    public BaseDialog(Context context, float dimAmount, int themeResId) {
        super(context, themeResId);
        init(context);
        getWindow().setDimAmount(dimAmount);
    }

    /**
     * Requesting the feature must come before setContentView, which subclasses call only after
     * this has run.
     */
    private void init(Context context) {
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 3 dp at density
     * 1.5 gives 4.5 + 0.5 = 5 px.
     */
    protected int dp(float value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
