/*
 * Declares the bindable presenter and String item for layout_single_str, together with the static
 * inflate and bind entry points for that layout. A subclass implements the two setters and reads
 * the protected fields when it binds views and handles clicks. Each static method either inflates
 * the layout or attaches to an existing view through ViewDataBinding, then returns the result as
 * this type.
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

import com.syletro.huobao.R;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutSingleStrBinding extends ViewDataBinding {
  /**
   * The fields are protected so that the implementing subclass can read them directly in its
   * bindings and click handler.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected String mItem;

  protected LayoutSingleStrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutSingleStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the app-wide default DataBindingComponent; the deprecated overload takes the
    // component explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSingleStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutSingleStrBinding>inflateInternal(inflater, R.layout.layout_single_str, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSingleStrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSingleStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<LayoutSingleStrBinding>inflateInternal(inflater, R.layout.layout_single_str, null, false, component);
  }

  public static LayoutSingleStrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSingleStrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_single_str.
    return (LayoutSingleStrBinding)bind(component, view, R.layout.layout_single_str);
  }
}
