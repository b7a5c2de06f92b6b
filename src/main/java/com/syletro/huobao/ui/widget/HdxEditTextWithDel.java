/*
 * Adds no behaviour of its own: every constructor passes straight to EditTextWithDel, so the clear
 * icon and its rules are the same.
 */
package com.syletro.huobao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The search field of the ticket list: an EditTextWithDel.
 */
public class HdxEditTextWithDel extends EditTextWithDel {
    public HdxEditTextWithDel(Context context) {
        super(context);
    }

    public HdxEditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HdxEditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
