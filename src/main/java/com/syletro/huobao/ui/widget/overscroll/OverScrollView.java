/*
 * Lets the child be pulled past either end and springs it back. dispatchTouchEvent resets the pull
 * at each new gesture. onTouchEvent adds finger movement to pull while the content sits at the
 * matching edge, shows half of it as the child's translation, and on release reports a long pull
 * and animates the child back to zero.
 */
package com.syletro.huobao.ui.widget.overscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView whose content can be pulled past its top or bottom edge and springs back on
 * release. A pull of more than 60dp reports headerScroll (top) or footerScroll (bottom).
 */
public class OverScrollView extends ScrollView {
    private OverScrollListener mOverScrollListener;
    private float lastY;
    /**
     * Accumulated finger travel during an overscroll: positive when pulled down at the top,
     * negative when pulled up at the bottom, 0 otherwise.
     */
    private float pull;

    public OverScrollView(Context context) {
        super(context);
    }

    public OverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOverScrollListener(OverScrollListener listener) {
        mOverScrollListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            pull = 0;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = getChildAt(0);
        if (child == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float delta = ev.getY() - lastY;
                lastY = ev.getY();
                // A top pull grows only when the content can't scroll further up. The pull never
                // crosses zero, so reversing the finger ends the overscroll before normal
                // scrolling resumes.
                if ((pull > 0 || delta > 0) && !canScrollVertically(-1)) {
                    pull = Math.max(0, pull + delta);
                } else if ((pull < 0 || delta < 0) && !canScrollVertically(1)) {
                    pull = Math.min(0, pull + delta);
                } else {
                    // Not at an edge, so the ScrollView scrolls normally.
                    break;
                }
                child.setTranslationY(pull / 2);
                // Consuming the move keeps the ScrollView from scrolling while the child is
                // pulled.
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull != 0) {
                    // The check uses the visible shift pull/2, so at density 2 the finger must
                    // travel more than 240px (120dp).
                    float threshold = 60 * getResources().getDisplayMetrics().density;
                    // A cancel springs back without reporting.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && mOverScrollListener != null && Math.abs(pull / 2) > threshold) {
                        if (pull > 0) {
                            mOverScrollListener.headerScroll();
                        } else {
                            mOverScrollListener.footerScroll();
                        }
                    }
                    pull = 0;
                    child.animate().translationY(0).setDuration(200).start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface OverScrollListener {
        void headerScroll();

        void footerScroll();
    }
}
