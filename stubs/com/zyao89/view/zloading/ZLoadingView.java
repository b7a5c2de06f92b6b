// Stand-in for ZLoading's ZLoadingView: the app only holds it as a view, so it shows no animation.
package com.zyao89.view.zloading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ZLoadingView extends View {
    public ZLoadingView(Context context) {
        super(context);
    }

    public ZLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
