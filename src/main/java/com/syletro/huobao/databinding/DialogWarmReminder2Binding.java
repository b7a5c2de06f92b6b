/*
 * Typed access to the dialog_warm_reminder2 layout. The constructor keeps an image view and four
 * text views passed in by the implementation class. The static inflate and bind overloads all go
 * through ViewDataBinding with R.layout.dialog_warm_reminder2, supplying DataBindingUtil's default
 * component when none is given.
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

public abstract class DialogWarmReminder2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView rejectedReason;

  @NonNull
  public final AppCompatTextView tvAuth;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvSure;

  /**
   * Here parameter order and slot order agree: the implementation passes slots 1 to 5 in turn.
   */
  protected DialogWarmReminder2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, AppCompatTextView rejectedReason, AppCompatTextView tvAuth, AppCompatTextView tvEdit, AppCompatTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rejectedReason = rejectedReason;
    this.tvAuth = tvAuth;
    this.tvEdit = tvEdit;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogWarmReminder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true inserts the tree into root; false borrows only root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWarmReminder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWarmReminder2Binding>inflateInternal(inflater, R.layout.dialog_warm_reminder2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWarmReminder2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWarmReminder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and has no container layout params.
    return ViewDataBinding.<DialogWarmReminder2Binding>inflateInternal(inflater, R.layout.dialog_warm_reminder2, null, false, component);
  }

  @NonNull
  public static DialogWarmReminder2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWarmReminder2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_warm_reminder2 inflation for the layout-keyed lookup to
    // yield this type.
    return (DialogWarmReminder2Binding)bind(component, view, R.layout.dialog_warm_reminder2);
  }
}
