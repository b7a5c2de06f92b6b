/*
 * Declares the abstract binding for the sponsor list layout. It exposes the layout's three views
 * (a text view for creating, a RecyclerView and a SmartRefreshLayout) and two bindable variables,
 * view model and presenter, whose setters a concrete subclass supplies. The static inflate and
 * bind methods obtain an instance through ViewDataBinding for
 * R.layout.fragment_sponsor_manage_list, using the default binding component when none is given.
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
import com.syletro.huobao.activity.sponsor.model.SponsorManageListViewModel;
import com.syletro.tools.base.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSponsorManageListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ivCreateOrg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Set through the abstract setVm and returned unchanged by getVm.
   */
  @Bindable
  protected SponsorManageListViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * The local field count tells the base class how many observable fields the subclass may
   * register.
   */
  protected FragmentSponsorManageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ivCreateOrg, RecyclerView rvList, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreateOrg = ivCreateOrg;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setVm(@Nullable SponsorManageListViewModel vm);

  @Nullable
  public SponsorManageListViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSponsorManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSponsorManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSponsorManageListBinding>inflateInternal(inflater, R.layout.fragment_sponsor_manage_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSponsorManageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSponsorManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSponsorManageListBinding>inflateInternal(inflater, R.layout.fragment_sponsor_manage_list, null, false, component);
  }

  @NonNull
  public static FragmentSponsorManageListBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSponsorManageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSponsorManageListBinding)bind(component, view, R.layout.fragment_sponsor_manage_list);
  }
}
