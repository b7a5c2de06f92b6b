/*
 * Tracks whether a finger is down and passes that flag with every scroll change to a listener.
 * dispatchTouchEvent sets the flag before the ScrollView handles the event, and onScrollChanged
 * reports it, so scrolling that continues in a fling after the finger lifts arrives with false.
 */
package com.syletro.huobao.ui.widget.overscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll change together with whether a finger is on the screen.
 */
public class HideScrollView extends ScrollView {
    private boolean isTouching;
    private OnScrollChangedListener mOnScrollChangedListener;

    public HideScrollView(Context context) {
        super(context);
    }

    public HideScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HideScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mOnScrollChangedListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // The flag is set here rather than in onTouchEvent, so it changes even when a child
        // consumes the touch.
        if (action == MotionEvent.ACTION_DOWN) {
            isTouching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            isTouching = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(isTouching, this, l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(Boolean isTouching, ScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
