/*
 * Typed handle for the base_dialog_sure_diss layout that exposes a close image, a confirm text and
 * a title text as fields. Every inflate and bind overload funnels into ViewDataBinding with this
 * layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component, and the deprecated ones take it explicitly.
 */
package com.syletro.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.lib_base.R;

public abstract class BaseDialogSureDissBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass constructor supplies each view from its mapped array.
   */
  @NonNull
  public final AppCompatImageView ivDis;

  @NonNull
  public final AppCompatTextView tvPopSure;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views must arrive in this parameter order; the subclass maps each one from the array index
   * its id was given.
   */
  protected BaseDialogSureDissBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivDis, AppCompatTextView tvPopSure, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDis = ivDis;
    this.tvPopSure = tvPopSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseDialogSureDissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogSureDissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params and the tree stays detached.
    return ViewDataBinding.<BaseDialogSureDissBinding>inflateInternal(inflater, R.layout.base_dialog_sure_diss, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogSureDissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogSureDissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and stays
    // detached until someone adds it.
    return ViewDataBinding.<BaseDialogSureDissBinding>inflateInternal(inflater, R.layout.base_dialog_sure_diss, null, false, component);
  }

  @NonNull
  public static BaseDialogSureDissBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogSureDissBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new tree; the
    // result is cast to this type.
    return (BaseDialogSureDissBinding)bind(component, view, R.layout.base_dialog_sure_diss);
  }
}
