/*
 * Declares a second top VIP row binding, with the same EventTopVipEntity item and presenter fields
 * as the first, but on layout_event_top_vip_item2. Every inflate and bind factory resolves to that
 * layout. Overloads without a component forward the default one.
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
import com.syletro.huobao.model.EventTopVipEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutEventTopVipItem2Binding extends ViewDataBinding {
  /**
   * These fields are protected; they are set by the subclass setters and read by the getters
   * below.
   */
  @Bindable
  protected EventTopVipEntity mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected LayoutEventTopVipItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable EventTopVipEntity item);

  @Nullable
  public EventTopVipEntity getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutEventTopVipItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is passed to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventTopVipItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates the item2 layout and attaches it to root only if attachToRoot is set.
    return ViewDataBinding.<LayoutEventTopVipItem2Binding>inflateInternal(inflater, R.layout.layout_event_top_vip_item2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventTopVipItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventTopVipItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is inflated without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<LayoutEventTopVipItem2Binding>inflateInternal(inflater, R.layout.layout_event_top_vip_item2, null, false, component);
  }

  public static LayoutEventTopVipItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventTopVipItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds an existing view. The cast fails if the view was built from a different layout.
    return (LayoutEventTopVipItem2Binding)bind(component, view, R.layout.layout_event_top_vip_item2);
  }
}
