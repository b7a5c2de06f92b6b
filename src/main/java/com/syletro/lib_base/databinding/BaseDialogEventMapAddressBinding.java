/*
 * Typed handle for the base_dialog_event_map_address layout that exposes its list and close views
 * as fields. Every inflate and bind overload funnels into ViewDataBinding with this layout id. The
 * overloads without a component argument supply DataBindingUtil's default component, and the
 * deprecated ones take it explicitly.
 */
package com.syletro.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.lib_base.R;

public abstract class BaseDialogEventMapAddressBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass constructor passes views it found while mapping the inflated
   * tree.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvClose;

  /**
   * _localFieldCount is the number of observable fields the layout tracks; the subclass passes 0.
   */
  protected BaseDialogEventMapAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, AppCompatTextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvClose = tvClose;
  }

  @NonNull
  public static BaseDialogEventMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogEventMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params and the tree stays detached.
    return ViewDataBinding.<BaseDialogEventMapAddressBinding>inflateInternal(inflater, R.layout.base_dialog_event_map_address, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogEventMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogEventMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and stays
    // detached until someone adds it.
    return ViewDataBinding.<BaseDialogEventMapAddressBinding>inflateInternal(inflater, R.layout.base_dialog_event_map_address, null, false, component);
  }

  @NonNull
  public static BaseDialogEventMapAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogEventMapAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new tree; the
    // result is cast to this type.
    return (BaseDialogEventMapAddressBinding)bind(component, view, R.layout.base_dialog_event_map_address);
  }
}
