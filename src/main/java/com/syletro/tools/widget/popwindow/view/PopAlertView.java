/*
 * A LinearLayout adding no behaviour; its one constructor takes attributes, the form inflation
 * uses.
 */
package com.syletro.tools.widget.popwindow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The content of pop_alert_dialog.
 */
public class PopAlertView extends LinearLayout {

    public PopAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
