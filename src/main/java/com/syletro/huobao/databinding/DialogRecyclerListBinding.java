/*
 * Typed entry points for the dialog_recycler_list layout: each inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.dialog_recycler_list. Those without a component argument
 * pass DataBindingUtil's default component. No view fields are declared, so callers reach the
 * layout's views through the root view.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public abstract class DialogRecyclerListBinding extends ViewDataBinding {
  protected DialogRecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecyclerListBinding>inflateInternal(inflater, R.layout.dialog_recycler_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<DialogRecyclerListBinding>inflateInternal(inflater, R.layout.dialog_recycler_list, null, false, component);
  }

  @NonNull
  public static DialogRecyclerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecyclerListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_recycler_list inflation for the lookup keyed by that
    // layout to yield this type.
    return (DialogRecyclerListBinding)bind(component, view, R.layout.dialog_recycler_list);
  }
}
