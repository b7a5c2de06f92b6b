/*
 * Abstract data-binding class for the layout_item layout with two @Bindable variables, a Presenter
 * and an EventCmdEntity. The getters read the protected fields directly. The setters are abstract,
 * so a subclass must store the value and schedule any rebind. The inflate and bind overloads
 * mirror those of the other data-binding classes, using DataBindingUtil.getDefaultComponent() when
 * no component is given, with R.layout.layout_item.
 */
package com.syletro.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.tools.R;
import com.syletro.tools.base.Presenter;
import com.syletro.tools.bean.EventCmdEntity;

public abstract class LayoutItemBinding extends ViewDataBinding {
  /**
   * It is protected so a subclass setter can write it. getPresenter returns null until a value is
   * set.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected EventCmdEntity mItem;

  /**
   * No view fields are declared, so the constructor only forwards the component, root and local
   * field count.
   */
  protected LayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable EventCmdEntity item);

  @Nullable
  public EventCmdEntity getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The returned binding is for R.layout.layout_item. parent and attachToParent are passed
    // through as given.
    return ViewDataBinding.<LayoutItemBinding>inflateInternal(inflater, R.layout.layout_item, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemBinding>inflateInternal(inflater, R.layout.layout_item, null, false, component);
  }

  public static LayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding produced for layout_item to be a LayoutItemBinding, or it
    // throws ClassCastException.
    return (LayoutItemBinding)bind(component, view, R.layout.layout_item);
  }
}
