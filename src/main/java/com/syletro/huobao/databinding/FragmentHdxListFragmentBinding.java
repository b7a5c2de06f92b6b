/*
 * Holds typed references to the views of the fragment_hdx_list_fragment layout, plus a bindable
 * Presenter, and gives callers static inflate and bind entry points that return a concrete
 * subclass. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal, or the base bind lookup,
 * with this layout id. The views are final and fixed at construction, so a new view tree needs a
 * new binding. Only the subclass writes mPresenter, through setPresenter; getPresenter only reads
 * it.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.ui.widget.CustomViewPager;
import com.syletro.huobao.ui.widget.HdxEditTextWithDel;
import com.syletro.tools.base.Presenter;
import com.syletro.tools.widget.indicator.DynamicPagerIndicator;

/**
 * Abstract so that the subclass owns the dirty-flag handling and the listener wiring, while
 * callers depend only on this type.
 */
public abstract class FragmentHdxListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnTitleRefresh;

    @NonNull
    public final AppCompatImageView dashToactivitylist;

    @NonNull
    public final LinearLayout dashboardLlDistime;

    @NonNull
    public final TextView dashboardTvDistime;

    @NonNull
    public final FrameLayout flPromote;

    @NonNull
    public final AppCompatImageView ivFilter;

    @NonNull
    public final AppCompatImageView ivPromote;

    @NonNull
    public final AppCompatImageView ivPromoteClose;

    @NonNull
    public final HdxEditTextWithDel searchContent;

    @NonNull
    public final ProgressBar titleRefreshProgress;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final DynamicPagerIndicator tuijianTab;

    @NonNull
    public final AppCompatTextView tvExportData;

    @NonNull
    public final CustomViewPager viewpagerTuijian;

    /**
     * Null until setPresenter is called; while it is null, clicks routed through the subclass are
     * ignored.
     */
    @Bindable
    protected Presenter mPresenter;

    /**
     * The subclass passes views pulled from its mapped bindings array, so each argument must be
     * cast from the slot that matches its parameter position.
     */
    protected FragmentHdxListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnTitleRefresh, AppCompatImageView dashToactivitylist, LinearLayout dashboardLlDistime,
        TextView dashboardTvDistime, FrameLayout flPromote, AppCompatImageView ivFilter,
        AppCompatImageView ivPromote, AppCompatImageView ivPromoteClose, HdxEditTextWithDel searchContent,
        ProgressBar titleRefreshProgress, TextView titleText, DynamicPagerIndicator tuijianTab,
        AppCompatTextView tvExportData, CustomViewPager viewpagerTuijian) {
        // _localFieldCount is the number of observable fields the binding watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTitleRefresh = btnTitleRefresh;
        this.dashToactivitylist = dashToactivitylist;
        this.dashboardLlDistime = dashboardLlDistime;
        this.dashboardTvDistime = dashboardTvDistime;
        this.flPromote = flPromote;
        this.ivFilter = ivFilter;
        this.ivPromote = ivPromote;
        this.ivPromoteClose = ivPromoteClose;
        this.searchContent = searchContent;
        this.titleRefreshProgress = titleRefreshProgress;
        this.titleText = titleText;
        this.tuijianTab = tuijianTab;
        this.tvExportData = tvExportData;
        this.viewpagerTuijian = viewpagerTuijian;
    }

    /**
     * Implemented by the subclass, which must store the value in mPresenter and schedule a rebind.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentHdxListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated view uses root only for layout parameters, and the
        // caller must add it to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHdxListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the data binding machinery, so the result is
        // the binding for that layout, not a bare view.
        return ViewDataBinding.<FragmentHdxListFragmentBinding>inflateInternal(inflater, R.layout.fragment_hdx_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHdxListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHdxListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHdxListFragmentBinding>inflateInternal(inflater, R.layout.fragment_hdx_list_fragment, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated instead of inflating a new one.
     */
    public static FragmentHdxListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHdxListFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id lets the base lookup build the binding class for this layout; the result
        // is then narrowed to this type.
        return (FragmentHdxListFragmentBinding)bind(component, view, R.layout.fragment_hdx_list_fragment);
    }
}
