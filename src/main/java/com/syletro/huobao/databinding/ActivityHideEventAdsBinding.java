/*
 * Declares the activity_hide_event_ads screen's views as public final fields, along with bindable
 * Presenter and HideEventAdsModel variables. The protected constructor stores the views found by
 * the concrete subclass. Each setter is abstract, and each getter returns the stored field. Each
 * static inflate and bind overload without a component fills in DataBindingUtil's default
 * component before delegating to ViewDataBinding with this layout's id.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletro.tools.base.Presenter;

public abstract class ActivityHideEventAdsBinding extends ViewDataBinding {

    @NonNull
    public final com.syletro.lib_base.widget.PromoteProgressbarStateView epStateView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSend;
    @NonNull
    public final android.webkit.WebView tvWeb;
    /**
     * Set through the subclass's setPresenter. getPresenter returns it, possibly null.
     */
    @Bindable
    protected Presenter mPresenter;
    /**
     * Set through the subclass's setVm. getVm returns it, possibly null.
     */
    @Bindable
    protected com.syletro.huobao.activity.promote.model.HideEventAdsModel mVm;

    /**
     * Stores each view argument in the same-named field. _localFieldCount sizes the observable
     * slots kept by ViewDataBinding.
     */
    protected ActivityHideEventAdsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syletro.lib_base.widget.PromoteProgressbarStateView epStateView
        , androidx.appcompat.widget.AppCompatImageView iv
        , androidx.appcompat.widget.AppCompatTextView tvSend
        , android.webkit.WebView tvWeb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.epStateView = epStateView;
        this.iv = iv;
        this.tvSend = tvSend;
        this.tvWeb = tvWeb;
    }
    /**
     * The subclass decides which bindings a new presenter refreshes.
     */
    public abstract void setPresenter(@Nullable Presenter Presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }
    public abstract void setVm(@Nullable com.syletro.huobao.activity.promote.model.HideEventAdsModel Vm);
    @Nullable
    public com.syletro.huobao.activity.promote.model.HideEventAdsModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityHideEventAdsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHideEventAdsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHideEventAdsBinding>inflateInternal(inflater, com.syletro.huobao.R.layout.activity_hide_event_ads, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHideEventAdsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHideEventAdsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHideEventAdsBinding>inflateInternal(inflater, com.syletro.huobao.R.layout.activity_hide_event_ads, null, false, component);
    }
    @NonNull
    public static ActivityHideEventAdsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHideEventAdsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityHideEventAdsBinding)bind(component, view, com.syletro.huobao.R.layout.activity_hide_event_ads);
    }
}
