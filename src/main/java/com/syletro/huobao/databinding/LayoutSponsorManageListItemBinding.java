/*
 * Abstract binding for the sponsor-manage list item layout. It holds three clickable image views
 * and two bindable variables, an OrgEntity item and an ItemClickPresenter, and leaves their
 * setters to a subclass. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_sponsor_manage_list_item, so
 * callers receive the concrete binding the data binding library picks for that layout.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.lib_base.entity.OrgEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutSponsorManageListItemBinding extends ViewDataBinding {
  /**
   * Share icon; the implementation sends its click to the presenter along with the current item.
   */
  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Despite its name this is an image view, not a text view, and its click reaches the same
   * presenter call as the share icon.
   */
  @NonNull
  public final AppCompatImageView tvCode;

  @NonNull
  public final AppCompatImageView tvOrgDetail;

  /**
   * Read by getPresenter and by click handling; only the subclass setter assigns it and marks it
   * dirty.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected OrgEntity mItem;

  /**
   * The three views arrive already located by the subclass, which takes them from its bindings
   * array.
   */
  protected LayoutSponsorManageListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivShare, AppCompatImageView tvCode,
      AppCompatImageView tvOrgDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.tvCode = tvCode;
    this.tvOrgDetail = tvOrgDetail;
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
  public static LayoutSponsorManageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSponsorManageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSponsorManageListItemBinding>inflateInternal(inflater, R.layout.layout_sponsor_manage_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSponsorManageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSponsorManageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and
    // without parent layout params.
    return ViewDataBinding.<LayoutSponsorManageListItemBinding>inflateInternal(inflater, R.layout.layout_sponsor_manage_list_item, null, false, component);
  }

  public static LayoutSponsorManageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSponsorManageListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view inflated from this
    // layout.
    return (LayoutSponsorManageListItemBinding)bind(component, view, R.layout.layout_sponsor_manage_list_item);
  }
}
