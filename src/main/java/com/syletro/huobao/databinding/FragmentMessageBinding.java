/*
 * Holds typed references to the message screen's views from the fragment_message layout, plus two
 * bindable variables, a MessageViewModel and a Presenter, that a concrete subclass turns into view
 * updates. The static inflate and bind methods go through ViewDataBinding, which maps the layout's
 * views and returns the subclass instance. Overloads without a component argument pass
 * DataBindingUtil's default component. Callers set the view model and presenter through the
 * abstract setters, and the getters read back the protected fields those setters fill.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.fragment.message.MessageViewModel;
import com.syletro.lib_base.widget.SlideRecyclerView;
import com.syletro.tools.base.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final SlideRecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvOpen;

  /**
   * Backing field for getVm; in the shown code only setVm writes it, so it stays null until a view
   * model is set.
   */
  @Bindable
  protected MessageViewModel mVm;

  /**
   * Backing field for getPresenter, filled by setPresenter and null until then.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Receives view references already resolved from the layout; _localFieldCount tells the base
   * class how many observable fields it may track.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOpen, SlideRecyclerView rv, SmartRefreshLayout smartRefresh, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOpen = llOpen;
    this.rv = rv;
    this.smartRefresh = smartRefresh;
    this.tvOpen = tvOpen;
  }

  public abstract void setVm(@Nullable MessageViewModel vm);

  @Nullable
  public MessageViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_message.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
