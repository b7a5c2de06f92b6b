/*
 * Abstract binding for the sponsor org-type item layout. It exposes two text views and bindable
 * KeyEntity item and ItemClickPresenter variables whose setters a subclass provides. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_sponsor_org_type_item, returning the concrete binding for that layout.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.model.KeyEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutSponsorOrgTypeItemBinding extends ViewDataBinding {
  /**
   * Shows the item name; the implementation sets it against tvTitleSel using the item's select
   * flag.
   */
  @NonNull
  public final AppCompatTextView tvTitleEn;

  /**
   * Carries the same name text as tvTitleEn but is driven by the opposite flag.
   */
  @NonNull
  public final AppCompatTextView tvTitleSel;

  /**
   * Assigned only through the subclass setItem, which also marks it dirty for the next rebind.
   */
  @Bindable
  protected KeyEntity mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected LayoutSponsorOrgTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTitleEn, AppCompatTextView tvTitleSel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleEn = tvTitleEn;
    this.tvTitleSel = tvTitleSel;
  }

  public abstract void setItem(@Nullable KeyEntity item);

  @Nullable
  public KeyEntity getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutSponsorOrgTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSponsorOrgTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSponsorOrgTypeItemBinding>inflateInternal(inflater, R.layout.layout_sponsor_org_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSponsorOrgTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSponsorOrgTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<LayoutSponsorOrgTypeItemBinding>inflateInternal(inflater, R.layout.layout_sponsor_org_type_item, null, false, component);
  }

  public static LayoutSponsorOrgTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSponsorOrgTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (LayoutSponsorOrgTypeItemBinding)bind(component, view, R.layout.layout_sponsor_org_type_item);
  }
}
