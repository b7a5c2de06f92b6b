/*
 * Only the constructors that receive no attributes set a 6dp corner radius. A card inflated from
 * XML keeps whatever its attributes give, and the three-argument constructor passes everything to
 * CardView as is.
 */
package com.syletro.huobao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * A card container with rounded corners and a light shadow.
 */
public class LCardView extends CardView {
    public LCardView(Context context) {
        this(context, null);
    }

    public LCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            setRadius(6 * getResources().getDisplayMetrics().density);
        }
    }

    public LCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
