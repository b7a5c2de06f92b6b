/*
 * Exposes the two text views of the dialog_open_notification_setting layout as final fields, and
 * offers static factories that inflate the layout or wrap an inflated view. The inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.dialog_open_notification_setting, and the
 * bind overloads reach ViewDataBinding.bind with that id. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public abstract class DialogOpenNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvSure;

  /**
   * Stores the edit and confirm text views passed in by the concrete binding. Both fields are
   * final.
   */
  protected DialogOpenNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvEdit, AppCompatTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogOpenNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether root becomes the parent. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding instance the library associates with this layout id.
    return ViewDataBinding.<DialogOpenNotificationSettingBinding>inflateInternal(inflater, R.layout.dialog_open_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root is detached and gets no container layout parameters.
    return ViewDataBinding.<DialogOpenNotificationSettingBinding>inflateInternal(inflater, R.layout.dialog_open_notification_setting, null, false, component);
  }

  @NonNull
  public static DialogOpenNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout. Another layout makes it fail.
    return (DialogOpenNotificationSettingBinding)bind(component, view, R.layout.dialog_open_notification_setting);
  }
}
