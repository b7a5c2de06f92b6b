package com.syletro.tools.widget.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The badge text of a bottom navigation item.
 */
public class BadgeTextView extends TextView {

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
