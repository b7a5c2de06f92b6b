/*
 * Gives typed access to the close icon and the dismiss text of the dialog_auth_show layout, and
 * builds the binding through static factories. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.dialog_auth_show, while binding an existing view
 * goes through ViewDataBinding.bind with that same id. The short overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated long ones.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public abstract class DialogAuthShowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDismiss;

  /**
   * Stores the two views handed over by the subclass. Both fields are final and are set only here.
   */
  protected DialogAuthShowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, AppCompatTextView tvDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDismiss = tvDismiss;
  }

  @NonNull
  public static DialogAuthShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class that comes back is chosen by the layout id, so this id must stay in step
    // with the layout file.
    return ViewDataBinding.<DialogAuthShowBinding>inflateInternal(inflater, R.layout.dialog_auth_show, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the result is a detached view without container layout parameters.
    return ViewDataBinding.<DialogAuthShowBinding>inflateInternal(inflater, R.layout.dialog_auth_show, null, false, component);
  }

  @NonNull
  public static DialogAuthShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is dialog_auth_show; anything else fails in the cast or
    // the lookup.
    return (DialogAuthShowBinding)bind(component, view, R.layout.dialog_auth_show);
  }
}
