/*
 * Holds the two image views and the cancel text view of the base_dialog_share_bitmap layout, plus
 * static factories that inflate the layout or bind an existing root view. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins, which give this
 * layout id to ViewDataBinding and cast the result. View fields are set once, through the
 * protected constructor, by the concrete subclass.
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

public abstract class BaseDialogShareBitmapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLocal;

  @NonNull
  public final AppCompatImageView ivWx;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * All three views are final and annotated non-null, so the subclass must pass each one from its
   * binding array.
   */
  protected BaseDialogShareBitmapBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivLocal, AppCompatImageView ivWx, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocal = ivLocal;
    this.ivWx = ivWx;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static BaseDialogShareBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogShareBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root is optional; it is used for layout parameters and, when attachToRoot is true, as the
    // parent.
    return ViewDataBinding.<BaseDialogShareBitmapBinding>inflateInternal(inflater, R.layout.base_dialog_share_bitmap, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogShareBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogShareBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false.
    return ViewDataBinding.<BaseDialogShareBitmapBinding>inflateInternal(inflater, R.layout.base_dialog_share_bitmap, null, false, component);
  }

  @NonNull
  public static BaseDialogShareBitmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogShareBitmapBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseDialogShareBitmapBinding)bind(component, view, R.layout.base_dialog_share_bitmap);
  }
}
