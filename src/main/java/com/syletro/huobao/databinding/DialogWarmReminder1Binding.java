/*
 * Typed access to the dialog_warm_reminder1 layout. The constructor stores an image view, a
 * LinearLayout and four text views supplied by the implementation class. Every inflate and bind
 * overload resolves through ViewDataBinding with R.layout.dialog_warm_reminder1, and those without
 * a component pass DataBindingUtil's default component.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public abstract class DialogWarmReminder1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * A container rather than a text view; it is slot 2 in the implementation's array.
   */
  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final AppCompatTextView tvAppleHint;

  @NonNull
  public final AppCompatTextView tvAuth1;

  @NonNull
  public final AppCompatTextView tvAuthDesc;

  @NonNull
  public final AppCompatTextView tvSure;

  /**
   * Parameters run in field order, which differs from slot order: tvAppleHint comes third but is
   * slot 5.
   */
  protected DialogWarmReminder1Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, LinearLayout llAuth, AppCompatTextView tvAppleHint, AppCompatTextView tvAuth1, AppCompatTextView tvAuthDesc, AppCompatTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llAuth = llAuth;
    this.tvAppleHint = tvAppleHint;
    this.tvAuth1 = tvAuth1;
    this.tvAuthDesc = tvAuthDesc;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogWarmReminder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWarmReminder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWarmReminder1Binding>inflateInternal(inflater, R.layout.dialog_warm_reminder1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWarmReminder1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWarmReminder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached without container layout params.
    return ViewDataBinding.<DialogWarmReminder1Binding>inflateInternal(inflater, R.layout.dialog_warm_reminder1, null, false, component);
  }

  @NonNull
  public static DialogWarmReminder1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWarmReminder1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a dialog_warm_reminder1 inflation, since the lookup
    // is keyed by that layout.
    return (DialogWarmReminder1Binding)bind(component, view, R.layout.dialog_warm_reminder1);
  }
}
