/*
 * Declares the typed binding for the fragment_event_list_item layout. It exposes the refresh
 * layout and list views and holds the view model and presenter that a concrete subclass binds. Its
 * static factories inflate or bind that layout through ViewDataBinding, using the default binding
 * component when none is given.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.home.model.EventListItemViewModel;
import com.syletro.tools.base.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentEventListItemBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected EventListItemViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the two views
   * arrive already resolved from the mapped layout.
   */
  protected FragmentEventListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshlayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshlayout = refreshlayout;
    this.rvList = rvList;
  }

  /**
   * The subclass decides how setting the view model marks dirty state and schedules a rebind.
   */
  public abstract void setVm(@Nullable EventListItemViewModel vm);

  @Nullable
  public EventListItemViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is not added to root, although root can still supply
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventListItemBinding>inflateInternal(inflater, R.layout.fragment_event_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view somewhere.
    return ViewDataBinding.<FragmentEventListItemBinding>inflateInternal(inflater, R.layout.fragment_event_list_item, null, false, component);
  }

  public static FragmentEventListItemBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventListItemBinding)bind(component, view, R.layout.fragment_event_list_item);
  }
}
