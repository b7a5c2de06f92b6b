/*
 * Exposes the create button and the llAdd container of the ticket_xinxi layout, and declares two
 * bindable variables: a TicketSettingViewModel and a Presenter. Setters are abstract so the
 * subclass can decide how each assignment marks the binding dirty. Getters return whatever was
 * last stored. Static inflate and bind methods route through ViewDataBinding with the ticket_xinxi
 * resource.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.ticket.model.TicketSettingViewModel;
import com.syletro.tools.base.Presenter;

public abstract class TicketXinxiBinding extends ViewDataBinding {
  /**
   * Final view handles filled once by the constructor from the subclass's mapped view array.
   */
  @NonNull
  public final Button btCreate;

  @NonNull
  public final LinearLayout llAdd;

  @Bindable
  protected TicketSettingViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Takes the two views in field order: the button first, then the container.
   */
  protected TicketXinxiBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCreate, LinearLayout llAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCreate = btCreate;
    this.llAdd = llAdd;
  }

  /**
   * Implemented by the subclass, which only stores the model.
   */
  public abstract void setVm(@Nullable TicketSettingViewModel vm);

  @Nullable
  public TicketSettingViewModel getVm() {
    // Returns the last value passed to setVm, or null if none has been set.
    return mVm;
  }

  /**
   * Implemented by the subclass, which also flags the change and notifies observers.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    // Returns the last value passed to setPresenter, or null if none has been set.
    return mPresenter;
  }

  @NonNull
  public static TicketXinxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketXinxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new root view layout parameters. attachToRoot also adds the tree to it.
    return ViewDataBinding.<TicketXinxiBinding>inflateInternal(inflater, R.layout.ticket_xinxi, root, attachToRoot, component);
  }

  @NonNull
  public static TicketXinxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketXinxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller places the root.
    return ViewDataBinding.<TicketXinxiBinding>inflateInternal(inflater, R.layout.ticket_xinxi, null, false, component);
  }

  @NonNull
  public static TicketXinxiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketXinxiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of ticket_xinxi.
    return (TicketXinxiBinding)bind(component, view, R.layout.ticket_xinxi);
  }
}
