/*
 * Defines the typed binding for the home live-event row layout. The layout has two bindable
 * variables: a BannerEntity item and an ItemClickPresenter. The static inflate and bind methods
 * pass R.layout.layout_home_live_event_item to ViewDataBinding, so callers get back whichever
 * concrete subclass the data binding library maps to that layout. The setters are abstract so that
 * the subclass can record its own dirty bits and schedule a rebind. The getters read the shared
 * protected fields directly.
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

public abstract class LayoutHomeLiveEventItemBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field, and the subclass reads it both when binding the views
   * and when the row is clicked.
   */
  @Bindable
  protected BannerEntity mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The local field count is the number of observable objects the subclass watches; the subclass
   * passes 0.
   */
  protected LayoutHomeLiveEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BannerEntity item);

  @Nullable
  public BannerEntity getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the app-wide default binding component, so any binding adapters resolve through
   * DataBindingUtil.
   */
  @NonNull
  public static LayoutHomeLiveEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeLiveEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated row to root; passing false uses root only for
    // layout parameters.
    return ViewDataBinding.<LayoutHomeLiveEventItemBinding>inflateInternal(inflater, R.layout.layout_home_live_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeLiveEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeLiveEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeLiveEventItemBinding>inflateInternal(inflater, R.layout.layout_home_live_event_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static LayoutHomeLiveEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeLiveEventItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so that the library hands back this
    // binding type.
    return (LayoutHomeLiveEventItemBinding) bind(component, view, R.layout.layout_home_live_event_item);
  }
}
