/*
 * Declares the binding type for the system-information list row. It holds two bindable variables,
 * a click presenter and a BannerEntity item, and returns them through plain getters. The setters
 * are abstract so that the concrete subclass can mark each variable dirty and schedule a rebind.
 * The static inflate overloads create the row layout together with its binding, and the bind
 * overloads attach a binding to a view that is already inflated. In each pair, the form without a
 * component fills in DataBindingUtil's default component and delegates to the deprecated form that
 * takes one.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.model.BannerEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutSystemInformationItemBinding extends ViewDataBinding {
  /**
   * May be null; the implementation then ignores clicks on the row instead of forwarding them.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * May be null; the implementation then passes a null title to the row's text view.
   */
  @Bindable
  protected BannerEntity mItem;

  protected LayoutSystemInformationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  public abstract void setItem(@Nullable BannerEntity item);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public BannerEntity getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutSystemInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that this path and the deprecated one inflate the same
    // layout id in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSystemInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSystemInformationItemBinding>inflateInternal(inflater, R.layout.layout_system_information_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSystemInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSystemInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller decides where
    // the row view is added.
    return ViewDataBinding.<LayoutSystemInformationItemBinding>inflateInternal(inflater, R.layout.layout_system_information_item, null, false, component);
  }

  public static LayoutSystemInformationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSystemInformationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view of this layout id and casts it to this type.
    return (LayoutSystemInformationItemBinding)bind(component, view, R.layout.layout_system_information_item);
  }
}
