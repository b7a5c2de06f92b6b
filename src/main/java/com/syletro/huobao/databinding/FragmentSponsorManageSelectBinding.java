/*
 * Declares the public face of the binding for fragment_sponsor_manage_select. It holds three view
 * fields (a clickable text view, a RecyclerView and a refresh container), a bindable presenter and
 * view model with getters and abstract setters, and static factories that inflate the layout or
 * bind an existing view. Each factory delegates to the base class with this layout's id and casts
 * the result to this type.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.sponsor.model.SponsorManageSelectViewModel;
import com.syletro.tools.base.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSponsorManageSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ivCreateOrg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected SponsorManageSelectViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register. The
   * three views arrive already resolved from the inflated hierarchy.
   */
  protected FragmentSponsorManageSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView ivCreateOrg, RecyclerView rvList,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreateOrg = ivCreateOrg;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Subclasses implement the setters. The getters only return the protected fields, so they give
   * the last value set, or null before any value is set.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable SponsorManageSelectViewModel vm);

  @Nullable
  public SponsorManageSelectViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSponsorManageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSponsorManageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and is passed to the base class without a check here.
    return ViewDataBinding.<FragmentSponsorManageSelectBinding>inflateInternal(inflater, R.layout.fragment_sponsor_manage_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSponsorManageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSponsorManageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentSponsorManageSelectBinding>inflateInternal(inflater, R.layout.fragment_sponsor_manage_select, null, false, component);
  }

  public static FragmentSponsorManageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSponsorManageSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_sponsor_manage_select; the layout id given here
    // selects the concrete binding.
    return (FragmentSponsorManageSelectBinding)bind(component, view, R.layout.fragment_sponsor_manage_select);
  }
}
