/*
 * Typed binding base for the action_type layout: it exposes the layout's save button and tag list
 * and holds two bindable variables, a Presenter and an EventTagTypeViewModel. The variable setters
 * are abstract, so the concrete subclass writes mPresenter and mVm and schedules the rebind. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.action_type, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.model.EventTagTypeViewModel;
import com.syletro.tools.base.Presenter;

public abstract class ActionTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * Written only through the subclass's setPresenter; the getter returns whatever was last set,
   * including null.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected EventTagTypeViewModel mVm;

  /**
   * The views are passed in already resolved from the inflated layout, and _localFieldCount tells
   * the base class how many observables may be registered.
   */
  protected ActionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, RecyclerView rvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.rvTag = rvTag;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable EventTagTypeViewModel vm);

  @Nullable
  public EventTagTypeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionTypeBinding>inflateInternal(inflater, R.layout.action_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout root gets no LayoutParams from a
   * parent.
   */
  @NonNull
  public static ActionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionTypeBinding>inflateInternal(inflater, R.layout.action_type, null, false, component);
  }

  /**
   * Wraps a view already inflated from action_type instead of inflating a new one.
   */
  @NonNull
  public static ActionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActionTypeBinding>bind(component, view, R.layout.action_type);
  }
}
