/*
 * Declares the typed binding for the message fragment layout: public references to its named
 * views, bindable presenter and view-model fields, and static factories. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_main_message,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The setters
 * are left abstract for the implementing class.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syletro.huobao.R;
import com.syletro.huobao.fragment.model.MainMessageViewModel;
import com.syletro.tools.base.Presenter;
import com.syletro.tools.widget.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Views are exposed as final fields set once in the constructor, so callers reach them directly
 * without looking them up by id.
 */
public abstract class FragmentMainMessageBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ViewPager contentVp;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final AppCompatImageView ivReport;

    @NonNull
    public final LinearLayout llKefu;

    @NonNull
    public final LinearLayout llSystemNotification;

    @NonNull
    public final CommonTabLayout tabLayout;

    /**
     * Written only by the subclass setters; the getters below return them as they are, null until
     * a setter runs.
     */
    @Bindable
    protected Presenter mPresenter;

    @Bindable
    protected MainMessageViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observables the subclass watches; the view
     * arguments arrive already resolved by the subclass.
     */
    protected FragmentMainMessageBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, AppBarLayout appbar,
                                         CollapsingToolbarLayout collapsingToolbar, ViewPager contentVp,
                                         CoordinatorLayout coordinator, AppCompatImageView ivReport,
                                         LinearLayout llKefu, LinearLayout llSystemNotification,
                                         CommonTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentVp = contentVp;
        this.coordinator = coordinator;
        this.ivReport = ivReport;
        this.llKefu = llKefu;
        this.llSystemNotification = llSystemNotification;
        this.tabLayout = tabLayout;
    }

    /**
     * Abstract so the implementation can mark dirty bits and schedule a rebind; only assigning
     * mPresenter would not schedule a rebind.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    public abstract void setVm(@Nullable MainMessageViewModel vm);

    @Nullable
    public MainMessageViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates the layout with an explicit binding component; root and attachToRoot mean what they
     * mean for LayoutInflater.inflate.
     */
    @NonNull
    @Deprecated
    public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_message, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_message, null, false, component);
    }

    @NonNull
    public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated, using the default component.
     */
    @NonNull
    public static FragmentMainMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from this layout and casts it to
        // this type.
        return (FragmentMainMessageBinding) bind(component, view, R.layout.fragment_main_message);
    }
}
