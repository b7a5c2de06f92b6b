package com.syletro.tools.widget.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame over the camera preview in activity_capture.
 */
public class ViewfinderView extends View {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
