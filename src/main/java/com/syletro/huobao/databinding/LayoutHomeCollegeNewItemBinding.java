/*
 * Declares the bindable BannerEntity item and the click presenter for the
 * layout_home_college_new_item layout, along with static factories that return its binding. The
 * inflate variants build the views from that layout, while bind attaches to an existing view.
 * Variants without a component argument fill in DataBindingUtil's default component. setItem and
 * setPresenter are abstract, so a subclass decides how a new value is pushed into the views.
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

public abstract class LayoutHomeCollegeNewItemBinding extends ViewDataBinding {
  /**
   * Read through getItem; a subclass's setItem assigns it.
   */
  @Bindable
  protected BannerEntity mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The last argument is how many observable fields the subclass watches.
   */
  protected LayoutHomeCollegeNewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(BannerEntity item);

  public BannerEntity getItem() {
    return mItem;
  }

  public abstract void setPresenter(ItemClickPresenter presenter);

  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutHomeCollegeNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot chooses whether the new view is added to root or
    // whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeCollegeNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeCollegeNewItemBinding>inflateInternal(inflater, R.layout.layout_home_college_new_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeCollegeNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeCollegeNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<LayoutHomeCollegeNewItemBinding>inflateInternal(inflater, R.layout.layout_home_college_new_item, null, false, component);
  }

  public static LayoutHomeCollegeNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeCollegeNewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (LayoutHomeCollegeNewItemBinding)bind(component, view, R.layout.layout_home_college_new_item);
  }
}
