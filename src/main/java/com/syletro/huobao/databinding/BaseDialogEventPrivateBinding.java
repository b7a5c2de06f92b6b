/*
 * Holds the three named views of the base_dialog_event_private layout and provides static
 * factories that inflate that layout or bind an already inflated view. Each overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component, and the twin
 * passes the layout id to ViewDataBinding. The concrete subclass fills the view fields through the
 * protected constructor.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public abstract class BaseDialogEventPrivateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout llLiveEvent;

  @NonNull
  public final LinearLayout llLocationEvent;

  /**
   * The view fields are final, so the subclass must supply every view here; the local field count
   * goes to ViewDataBinding unchanged.
   */
  protected BaseDialogEventPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgClose, LinearLayout llLiveEvent, LinearLayout llLocationEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.llLiveEvent = llLiveEvent;
    this.llLocationEvent = llLocationEvent;
  }

  @NonNull
  public static BaseDialogEventPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogEventPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<BaseDialogEventPrivateBinding>inflateInternal(inflater, R.layout.base_dialog_event_private, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogEventPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogEventPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the layout is inflated on its own and the caller must attach it.
    return ViewDataBinding.<BaseDialogEventPrivateBinding>inflateInternal(inflater, R.layout.base_dialog_event_private, null, false, component);
  }

  @NonNull
  public static BaseDialogEventPrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogEventPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseDialogEventPrivateBinding)bind(component, view, R.layout.base_dialog_event_private);
  }
}
