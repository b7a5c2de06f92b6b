/*
 * Adds two rows around a ListView: a header TextView whose height follows a downward pull, and a
 * footer TextView for loading more. onTouchEvent resizes the header while the list is at the top
 * and, on release past the trigger height, sets mRefreshing and calls onRefresh. startLoadMore
 * runs on a footer tap, or from onScrollStateChanged when the list stops at its last row, and sets
 * mLoading before calling onLoadMore. The two flags block new requests until stopRefresh or
 * stopLoadMore clears them.
 */
package com.syletro.huobao.ui.widget.xlistview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with pull-to-refresh and load-more. Its own header row sits at position 0, so item
 * positions start at 1. Pulling the header down past 60dp and releasing calls onRefresh; tapping
 * the footer, or (with auto load) scrolling to the end, calls onLoadMore. The caller ends each with
 * stopRefresh / stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * Finger travel per pixel of header growth: a 180px pull adds 100px.
     */
    private static final float PULL_RATIO = 1.8f;
    private final TextView mHeaderView;
    private final TextView mFooterView;
    private final int mHeaderTrigger;
    private final int mFooterHeight;
    private IXListViewListener mListener;
    private boolean mFooterAdded;
    private boolean mEnablePullLoad = true;
    private boolean mAutoLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    /**
     * -1 means no gesture is tracked; it is reset on release.
     */
    private float mLastY = -1;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mHeaderTrigger = (int) (60 * density);
        mFooterHeight = (int) (48 * density);
        mHeaderView = makeRow(context, 0);
        mFooterView = makeRow(context, mFooterHeight);
        // The header starts collapsed and gains height only during a pull.
        setRowHeight(mHeaderView, 0);
        mFooterView.setText("点击加载更多");
        mFooterView.setOnClickListener(v -> startLoadMore());
        // The header and footer are added as non-selectable, so list item clicks don't fire for
        // them.
        addHeaderView(mHeaderView, null, false);
        // Calls super to install this list as its own scroll listener, which auto load-more
        // depends on.
        super.setOnScrollListener(this);
    }

    private TextView makeRow(Context context, int height) {
        TextView row = new TextView(context);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(Color.parseColor("#999999"));
        row.setTextSize(13);
        row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        return row;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is added on the first setAdapter only, so repeated calls don't add it again.
        if (!mFooterAdded) {
            mFooterAdded = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        setRowHeight(mFooterView, enable ? mFooterHeight : 0);
        mFooterView.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    public void stopRefresh() {
        mRefreshing = false;
        mHeaderView.setText("");
        setRowHeight(mHeaderView, 0);
    }

    public void stopLoadMore() {
        mLoading = false;
        mFooterView.setText("点击加载更多");
    }

    private void setRowHeight(View row, int height) {
        AbsListView.LayoutParams lp = (AbsListView.LayoutParams) row.getLayoutParams();
        lp.height = Math.max(0, height);
        row.setLayoutParams(lp);
        // A zero height also caps the text's max height at zero; any other height lifts the cap.
        if (row instanceof TextView) {
            ((TextView) row).setMaxHeight(lp.height > 0 ? Integer.MAX_VALUE : 0);
        }
    }

    private void startLoadMore() {
        // Ignores the request while load-more is disabled, while loading, or during a refresh.
        if (!mEnablePullLoad || mLoading || mRefreshing) {
            return;
        }
        mLoading = true;
        mFooterView.setText("正在加载...");
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If the first event seen isn't a down, tracking starts from it.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float delta = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                int height = mHeaderView.getLayoutParams().height;
                // The header moves only while the list shows its first row and the header is open
                // or the finger moves down; pulling back up shrinks it toward 0.
                if (!mRefreshing && getFirstVisiblePosition() == 0 && (height > 0 || delta > 0)) {
                    setRowHeight(mHeaderView, (int) (height + delta / PULL_RATIO));
                    mHeaderView.setText(mHeaderView.getLayoutParams().height > mHeaderTrigger ? "松开刷新" : "下拉刷新");
                    // Keeps the header pinned at the top while it grows.
                    setSelection(0);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (!mRefreshing) {
                    // Past 60dp on a real release, the refresh starts and the header is held at
                    // the trigger height; a cancel or a short pull collapses it.
                    if (mHeaderView.getLayoutParams().height > mHeaderTrigger && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        mRefreshing = true;
                        mHeaderView.setText("正在刷新...");
                        setRowHeight(mHeaderView, mHeaderTrigger);
                        if (mListener != null) {
                            mListener.onRefresh();
                        }
                    } else {
                        setRowHeight(mHeaderView, 0);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Because a header is always added, getAdapter returns the wrapping adapter, whose count
        // includes the header and footer rows; the last check requires at least one real item.
        if (scrollState == SCROLL_STATE_IDLE && mAutoLoadMore && getAdapter() != null
                && getLastVisiblePosition() == getAdapter().getCount() - 1
                && getAdapter().getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
