/*
 * Binding base for the pop_layout_ticket_type_tag layout, exposing its single RecyclerView as
 * rvList. The inflate overloads create a view tree from the layout, and the bind overloads wrap an
 * existing one. Each ends in the ViewDataBinding base, which returns a concrete subclass. The
 * forms without a component argument use DataBindingUtil's default component.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;

/**
 * Abstract so that a subclass provides the binding steps. The list view is assigned once and never
 * changes.
 */
public abstract class PopLayoutTicketTypeTagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount sets how many observable slots the base keeps. rvList arrives already found
   * in the tree.
   */
  protected PopLayoutTicketTypeTagBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static PopLayoutTicketTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLayoutTicketTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<PopLayoutTicketTypeTagBinding>inflateInternal(inflater, R.layout.pop_layout_ticket_type_tag, root, attachToRoot, component);
  }

  @NonNull
  public static PopLayoutTicketTypeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLayoutTicketTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<PopLayoutTicketTypeTagBinding>inflateInternal(inflater, R.layout.pop_layout_ticket_type_tag, null, false, component);
  }

  @NonNull
  public static PopLayoutTicketTypeTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLayoutTicketTypeTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the base creates for an already inflated view.
    return (PopLayoutTicketTypeTagBinding)bind(component, view, R.layout.pop_layout_ticket_type_tag);
  }
}
