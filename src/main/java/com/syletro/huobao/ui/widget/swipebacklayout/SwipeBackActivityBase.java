package com.syletro.huobao.ui.widget.swipebacklayout;

/**
 * An activity that can be closed by swiping its content away from the left edge.
 */
public interface SwipeBackActivityBase {
    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void scrollToFinishActivity();
}
