/*
 * Declares the binding for the account management fragment layout: sixteen typed view references
 * plus two bindable variables, a Presenter and an AccountManagementViewModel. The setters are
 * abstract, so a concrete subclass stores the value and schedules the view update; the getters
 * here return what was stored. Static inflate and bind methods either create an instance from
 * fragment_account_management or attach to a view already inflated from it. They use the default
 * binding component unless one is passed in.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.home.model.AccountManagementViewModel;
import com.syletro.tools.base.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAccountManagementBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgAuthtype;
    @NonNull
    public final AppCompatImageView imgVipPro;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final AppCompatImageView ivSetting;
    @NonNull
    public final FrameLayout llAuth;
    @NonNull
    public final LinearLayout llAuth1;
    @NonNull
    public final LinearLayout llMads;
    @NonNull
    public final LinearLayout llOrg;
    @NonNull
    public final LinearLayout llUp;
    @NonNull
    public final FrameLayout llVip;
    @NonNull
    public final RecyclerView rvActions;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final AppCompatTextView tvAuth;
    @NonNull
    public final AppCompatTextView tvMads;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvRecharge;
    @Bindable
    protected Presenter mPresenter;
    @Bindable
    protected AccountManagementViewModel mVm;

    /**
     * Each view argument is the one the subclass found in the inflated tree. The views are stored
     * once and never reassigned, so callers may keep references to them.
     */
    protected FragmentAccountManagementBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView imgAuthtype, AppCompatImageView imgVipPro,
            AppCompatImageView ivLogo, AppCompatImageView ivSetting, FrameLayout llAuth,
            LinearLayout llAuth1, LinearLayout llMads, LinearLayout llOrg, LinearLayout llUp,
            FrameLayout llVip, RecyclerView rvActions, SmartRefreshLayout smartRefresh,
            AppCompatTextView tvAuth, AppCompatTextView tvMads, AppCompatTextView tvName,
            AppCompatTextView tvRecharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAuthtype = imgAuthtype;
        this.imgVipPro = imgVipPro;
        this.ivLogo = ivLogo;
        this.ivSetting = ivSetting;
        this.llAuth = llAuth;
        this.llAuth1 = llAuth1;
        this.llMads = llMads;
        this.llOrg = llOrg;
        this.llUp = llUp;
        this.llVip = llVip;
        this.rvActions = rvActions;
        this.smartRefresh = smartRefresh;
        this.tvAuth = tvAuth;
        this.tvMads = tvMads;
        this.tvName = tvName;
        this.tvRecharge = tvRecharge;
    }

    /**
     * Implemented by the subclass, which stores the value in mPresenter; null is accepted.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Implemented by the subclass, which stores the value in mVm; null is accepted.
     */
    public abstract void setVm(@Nullable AccountManagementViewModel vm);

    @Nullable
    public AccountManagementViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * params.
     */
    @NonNull
    public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed to inflateInternal unchanged, together with the layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountManagementBinding>inflateInternal(inflater, R.layout.fragment_account_management, root, attachToRoot, component);
    }

    /**
     * Same as the form that takes a parent, with no parent and no attaching.
     */
    @NonNull
    public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountManagementBinding>inflateInternal(inflater, R.layout.fragment_account_management, null, false, component);
    }

    /**
     * For a view already inflated from fragment_account_management, such as a fragment's existing
     * root view.
     */
    @NonNull
    public static FragmentAccountManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this class, so the view must come from this layout.
     */
    @NonNull
    @Deprecated
    public static FragmentAccountManagementBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentAccountManagementBinding)bind(component, view, R.layout.fragment_account_management);
    }
}
