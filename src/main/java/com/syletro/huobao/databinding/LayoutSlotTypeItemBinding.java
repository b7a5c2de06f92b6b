/*
 * Declares the views and bindable values for layout_slot_type_item: a delete icon, plus text views
 * for the start time, end time and rate. These are bound from a RefundTypeSlotEntity, with clicks
 * reported to an ItemClickPresenter. A subclass passes the four views into the constructor and
 * implements the setters. The static methods inflate the layout or attach to an existing view
 * through ViewDataBinding.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.lib_base.entity.RefundTypeSlotEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutSlotTypeItemBinding extends ViewDataBinding {
  /**
   * The four public final views are fixed once by the constructor, which lets callers reach them
   * directly without casting from the view tree.
   */
  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * The fields are protected so that the implementing subclass can read the current values when
   * binding views and when a click arrives.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected RefundTypeSlotEntity mItem;

  /**
   * The subclass supplies each view from its bound-view array, so the order of the arguments must
   * match the constructor's parameters.
   */
  protected LayoutSlotTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDel, AppCompatTextView tvEndTime, AppCompatTextView tvRate,
      AppCompatTextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.tvEndTime = tvEndTime;
    this.tvRate = tvRate;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable RefundTypeSlotEntity item);

  @Nullable
  public RefundTypeSlotEntity getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutSlotTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent; the deprecated overloads accept one explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSlotTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutSlotTypeItemBinding>inflateInternal(inflater, R.layout.layout_slot_type_item, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSlotTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSlotTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached, and the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutSlotTypeItemBinding>inflateInternal(inflater, R.layout.layout_slot_type_item, null, false, component);
  }

  public static LayoutSlotTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSlotTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from layout_slot_type_item.
    return (LayoutSlotTypeItemBinding)bind(component, view, R.layout.layout_slot_type_item);
  }
}
