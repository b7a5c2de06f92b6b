/*
 * Declares the activity_event_top screen's views as public final fields with a bindable
 * EventTopViewModel, plus static factories that inflate the layout or attach to an existing view.
 * The concrete subclass finds the views and passes them to the protected constructor, which only
 * stores them. Each inflate and bind overload that takes no component supplies DataBindingUtil's
 * default component and delegates to its deprecated twin, which calls into ViewDataBinding with
 * this layout's resource id.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEventTopBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btSend;
    @NonNull
    public final com.syletro.lib_base.widget.PromoteProgressbarStateView epStateView;
    @NonNull
    public final com.syletro.huobao.ui.widget.LCardView llCode;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTopVip;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout slLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    @NonNull
    public final android.widget.TextView tvEventState;
    @NonNull
    public final android.widget.TextView tvHelp;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.webkit.WebView tvWeb;
    /**
     * Holds the view model last given to the subclass's setVm. getVm returns it as is, null
     * included.
     */
    @Bindable
    protected com.syletro.huobao.activity.event.model.EventTopViewModel mVm;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
     * register. Every view argument is stored unchanged in the same-named field.
     */
    protected ActivityEventTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btSend
        , com.syletro.lib_base.widget.PromoteProgressbarStateView epStateView
        , com.syletro.huobao.ui.widget.LCardView llCode
        , android.widget.LinearLayout llTop
        , androidx.recyclerview.widget.RecyclerView rvTopVip
        , com.scwang.smart.refresh.layout.SmartRefreshLayout slLayout
        , androidx.appcompat.widget.AppCompatTextView tvDesc
        , android.widget.TextView tvEventState
        , android.widget.TextView tvHelp
        , android.widget.TextView tvNum
        , android.widget.TextView tvTime
        , android.webkit.WebView tvWeb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSend = btSend;
        this.epStateView = epStateView;
        this.llCode = llCode;
        this.llTop = llTop;
        this.rvTopVip = rvTopVip;
        this.slLayout = slLayout;
        this.tvDesc = tvDesc;
        this.tvEventState = tvEventState;
        this.tvHelp = tvHelp;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvWeb = tvWeb;
    }
    /**
     * The subclass decides whether setting the view model also schedules a rebind.
     */
    public abstract void setVm(@Nullable com.syletro.huobao.activity.event.model.EventTopViewModel Vm);
    @Nullable
    public com.syletro.huobao.activity.event.model.EventTopViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityEventTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEventTopBinding>inflateInternal(inflater, com.syletro.huobao.R.layout.activity_event_top, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEventTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEventTopBinding>inflateInternal(inflater, com.syletro.huobao.R.layout.activity_event_top, null, false, component);
    }
    @NonNull
    public static ActivityEventTopBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventTopBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the binding created for the activity_event_top layout id being an
        // ActivityEventTopBinding.
        return (ActivityEventTopBinding)bind(component, view, com.syletro.huobao.R.layout.activity_event_top);
    }
}
