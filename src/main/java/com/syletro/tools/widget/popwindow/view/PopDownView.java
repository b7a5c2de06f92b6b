/*
 * A LinearLayout with no behaviour of its own, constructed only with context and XML attributes.
 */
package com.syletro.tools.widget.popwindow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The content of pop_down_window.
 */
public class PopDownView extends LinearLayout {

    public PopDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
