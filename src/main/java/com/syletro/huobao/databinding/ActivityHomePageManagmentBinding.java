/*
 * Declares the activity_home_page_managment screen's six FrameLayouts as public final fields,
 * along with bindable Presenter and HomePageManagementViewModel variables. The protected
 * constructor only stores the views supplied by the concrete subclass, which also implements the
 * abstract setters. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to their deprecated twins. Those twins call
 * ViewDataBinding with the activity_home_page_managment layout id.
 */
package com.syletro.huobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletro.tools.base.Presenter;

public abstract class ActivityHomePageManagmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flEvent;
    @NonNull
    public final android.widget.FrameLayout llFl1;
    @NonNull
    public final android.widget.FrameLayout llFl2;
    @NonNull
    public final android.widget.FrameLayout llFl3;
    @NonNull
    public final android.widget.FrameLayout llFl4;
    @NonNull
    public final android.widget.FrameLayout llPub;
    /**
     * Written by the subclass's setPresenter. getPresenter returns it unchanged, null included.
     */
    @Bindable
    protected Presenter mPresenter;
    /**
     * Written by the subclass's setVm. getVm returns it unchanged, null included.
     */
    @Bindable
    protected com.syletro.huobao.activity.entry.model.HomePageManagementViewModel mVm;

    /**
     * Each FrameLayout argument is kept in the same-named field. _localFieldCount goes to
     * ViewDataBinding to size its observable slots.
     */
    protected ActivityHomePageManagmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flEvent
        , android.widget.FrameLayout llFl1
        , android.widget.FrameLayout llFl2
        , android.widget.FrameLayout llFl3
        , android.widget.FrameLayout llFl4
        , android.widget.FrameLayout llPub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flEvent = flEvent;
        this.llFl1 = llFl1;
        this.llFl2 = llFl2;
        this.llFl3 = llFl3;
        this.llFl4 = llFl4;
        this.llPub = llPub;
    }
    /**
     * The subclass implementation decides which views a new presenter refreshes.
     */
    public abstract void setPresenter(@Nullable Presenter Presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * The subclass implementation decides whether a new view model schedules a rebind.
     */
    public abstract void setVm(@Nullable com.syletro.huobao.activity.entry.model.HomePageManagementViewModel Vm);
    @Nullable
    public com.syletro.huobao.activity.entry.model.HomePageManagementViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityHomePageManagmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomePageManagmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomePageManagmentBinding>inflateInternal(inflater, com.syletro.huobao.R.layout.activity_home_page_managment, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomePageManagmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomePageManagmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomePageManagmentBinding>inflateInternal(inflater, com.syletro.huobao.R.layout.activity_home_page_managment, null, false, component);
    }
    @NonNull
    public static ActivityHomePageManagmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomePageManagmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityHomePageManagmentBinding)bind(component, view, com.syletro.huobao.R.layout.activity_home_page_managment);
    }
}
