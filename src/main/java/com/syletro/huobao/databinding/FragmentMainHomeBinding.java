/*
 * An abstract binding for the fragment_main_home layout. It exposes that layout's views as final
 * fields and holds a presenter and a HomeViewModel as bindable variables. A concrete subclass
 * finds the views, passes them to the constructor and implements the two setters. The static
 * inflate and bind overloads without a component use DataBindingUtil's default component and
 * delegate to the overloads that take one. Those overloads inflate or bind
 * R.layout.fragment_main_home.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.home.model.HomeViewModel;
import com.syletro.huobao.ui.xbanner.XBanner;
import com.syletro.lib_base.widget.banner.Banner;
import com.syletro.tools.base.Presenter;
import com.syletro.tools.widget.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainHomeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final XBanner banner;

    @NonNull
    public final Banner bannerList;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ViewPager contentVp;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final AppCompatImageView ivSetting;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final RecyclerView rvBulletin;

    @NonNull
    public final RecyclerView rvSystemTips;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final LinearLayout tabIndicator;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tvSigning;

    @Bindable
    protected Presenter mPresenter;

    @Bindable
    protected HomeViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observables the subclass may observe. The
     * views come in already found from the inflated layout and are stored unchanged.
     */
    protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, XBanner banner, Banner bannerList,
        CollapsingToolbarLayout collapsingToolbar, ViewPager contentVp, AppCompatImageView ivLogo,
        AppCompatImageView ivSetting, LinearLayout llUser, RecyclerView rvBulletin,
        RecyclerView rvSystemTips, SmartRefreshLayout smartRefresh, LinearLayout tabIndicator,
        CommonTabLayout tabLayout, AppCompatTextView tvSigning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.banner = banner;
        this.bannerList = bannerList;
        this.collapsingToolbar = collapsingToolbar;
        this.contentVp = contentVp;
        this.ivLogo = ivLogo;
        this.ivSetting = ivSetting;
        this.llUser = llUser;
        this.rvBulletin = rvBulletin;
        this.rvSystemTips = rvSystemTips;
        this.smartRefresh = smartRefresh;
        this.tabIndicator = tabIndicator;
        this.tabLayout = tabLayout;
        this.tvSigning = tvSigning;
    }

    /**
     * The getter below only returns what the subclass's setter stored, and it can be null until a
     * presenter is set.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    public abstract void setVm(@Nullable HomeViewModel vm);

    @Nullable
    public HomeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
    }

    public static FragmentMainHomeBinding bind(@NonNull View view) {
        // Binds an existing view with the default component and no inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is fragment_main_home, since that layout id is what
        // the lookup is given.
        return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
    }
}
