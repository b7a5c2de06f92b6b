/*
 * Adds nothing to LinearLayout; it can be built with a context and attribute set.
 */
package com.syletro.tools.widget.popwindow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The content of pop_up_window.
 */
public class PopUpView extends LinearLayout {

    public PopUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
