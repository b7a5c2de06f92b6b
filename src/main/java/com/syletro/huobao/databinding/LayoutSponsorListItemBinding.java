/*
 * Declares the bindable presenter and OrgEntity item for layout_sponsor_list_item, together with
 * static entry points that inflate the layout or bind an existing view. A subclass implements the
 * two setters. The getters return whatever was last stored in the protected fields. Each static
 * method goes through ViewDataBinding with this layout's resource id and returns the result as
 * this type.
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
import com.syletro.lib_base.entity.OrgEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutSponsorListItemBinding extends ViewDataBinding {
  /**
   * The fields are protected so that the implementing subclass can store into them from its
   * setters.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected OrgEntity mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its
   * observable-field tracking.
   */
  protected LayoutSponsorListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable OrgEntity item);

  @Nullable
  public OrgEntity getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutSponsorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent; the deprecated overloads take the component
    // explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSponsorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutSponsorListItemBinding>inflateInternal(inflater, R.layout.layout_sponsor_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSponsorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSponsorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach leaves the caller to add the root view to a
    // container.
    return ViewDataBinding.<LayoutSponsorListItemBinding>inflateInternal(inflater, R.layout.layout_sponsor_list_item, null, false, component);
  }

  public static LayoutSponsorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSponsorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from layout_sponsor_list_item.
    return (LayoutSponsorListItemBinding)bind(component, view, R.layout.layout_sponsor_list_item);
  }
}
