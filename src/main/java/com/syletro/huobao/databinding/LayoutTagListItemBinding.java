/*
 * Declares the binding type for one row of the tag list. It carries a TagSendEntity item and a
 * click presenter as bindable variables with plain getters, and leaves the setters abstract for
 * the concrete subclass to implement with dirty tracking. The static inflate overloads create the
 * row layout with its binding, and the bind overloads wrap a view that is already inflated. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated forms.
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
import com.syletro.lib_base.entity.TagSendEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutTagListItemBinding extends ViewDataBinding {
  /**
   * May be null; the implementation then uses defaults: not selected, count 0, null title.
   */
  @Bindable
  protected TagSendEntity mItem;

  /**
   * May be null; clicks on the row are then ignored.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  protected LayoutTagListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TagSendEntity item);

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public TagSendEntity getItem() {
    return mItem;
  }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutTagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so that both inflate paths use the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTagListItemBinding>inflateInternal(inflater, R.layout.layout_tag_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a root with no parent, which the caller
    // attaches.
    return ViewDataBinding.<LayoutTagListItemBinding>inflateInternal(inflater, R.layout.layout_tag_list_item, null, false, component);
  }

  public static LayoutTagListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTagListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of this layout id, cast to this type.
    return (LayoutTagListItemBinding)bind(component, view, R.layout.layout_tag_list_item);
  }
}
