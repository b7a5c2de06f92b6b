/*
 * Shows an image fitted inside the view and passes every touch to a gesture detector. A double tap
 * toggles the view's own scale between 1 and 2 about the tapped point. A confirmed single tap
 * fires the click listener, and a long press fires the long-click listener.
 */
package com.syletro.tools.widget.photoviewerlibrary.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A fitted image that a double tap zooms to twice its size around the tapped point, and back.
 */
public class PhotoView extends AppCompatImageView {

    private final GestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Only a scale of exactly 1 counts as unzoomed, so from any other scale the tap
                // returns to 1.
                boolean zoomIn = getScaleX() == 1f;
                // Pivoting at the tap keeps the tapped point under the finger while the view
                // scales around it.
                setPivotX(e.getX());
                setPivotY(e.getY());
                setScaleX(zoomIn ? 2f : 1f);
                setScaleY(zoomIn ? 2f : 1f);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This runs only after the double-tap window has passed, so a double tap never
                // fires a click as well.
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on every event, ACTION_DOWN included, keeps the whole gesture stream
        // coming; without it the second tap of a double tap would never arrive.
        detector.onTouchEvent(event);
        return true;
    }
}
