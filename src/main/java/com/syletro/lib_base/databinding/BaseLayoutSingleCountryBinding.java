/*
 * Typed handle for the base_layout_single_country item layout, with two bindable variables: an
 * ItemClickPresenter and a TypeValueBean. Setters are abstract and implemented by the subclass,
 * which stores the value, marks a dirty bit and schedules a rebind. Getters just return the stored
 * fields. Every inflate and bind overload funnels into ViewDataBinding with this layout id.
 */
package com.syletro.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.lib_base.R;
import com.syletro.lib_base.entity.TypeValueBean;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class BaseLayoutSingleCountryBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected TypeValueBean mItem;

  /**
   * No views are exposed as fields: the item's views are bound only through expressions in the
   * subclass.
   */
  protected BaseLayoutSingleCountryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the subclass can mark the matching dirty bit and request a rebind on each
   * set.
   */
  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    // Returns the last value set, or null before any set.
    return mPresenter;
  }

  public abstract void setItem(@Nullable TypeValueBean item);

  @Nullable
  public TypeValueBean getItem() {
    return mItem;
  }

  @NonNull
  public static BaseLayoutSingleCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutSingleCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params and the tree stays detached.
    return ViewDataBinding.<BaseLayoutSingleCountryBinding>inflateInternal(inflater, R.layout.base_layout_single_country, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutSingleCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutSingleCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and stays
    // detached until someone adds it.
    return ViewDataBinding.<BaseLayoutSingleCountryBinding>inflateInternal(inflater, R.layout.base_layout_single_country, null, false, component);
  }

  @NonNull
  public static BaseLayoutSingleCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutSingleCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new tree; the
    // result is cast to this type.
    return (BaseLayoutSingleCountryBinding)bind(component, view, R.layout.base_layout_single_country);
  }
}
