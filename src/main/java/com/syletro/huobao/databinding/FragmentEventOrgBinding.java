/*
 * Declares the typed binding for the fragment_event_org layout. It exposes the rvList RecyclerView
 * and the tvSure text view, and holds the view model and presenter that a concrete subclass binds.
 * Its static factories inflate or bind that layout through ViewDataBinding, falling back to the
 * default binding component.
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
import com.syletro.huobao.activity.event.model.EventOrgViewModel;
import com.syletro.tools.base.Presenter;

public abstract class FragmentEventOrgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvSure;

  @Bindable
  protected EventOrgViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the two views arrive already resolved from the mapped layout.
   */
  protected FragmentEventOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, AppCompatTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvSure = tvSure;
  }

  /**
   * The subclass defines how setting the view model marks state dirty and triggers a rebind.
   */
  public abstract void setVm(@Nullable EventOrgViewModel vm);

  @Nullable
  public EventOrgViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentEventOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root, although root can still supply its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventOrgBinding>inflateInternal(inflater, R.layout.fragment_event_org, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentEventOrgBinding>inflateInternal(inflater, R.layout.fragment_event_org, null, false, component);
  }

  public static FragmentEventOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_event_org.
    return (FragmentEventOrgBinding)bind(component, view, R.layout.fragment_event_org);
  }
}
