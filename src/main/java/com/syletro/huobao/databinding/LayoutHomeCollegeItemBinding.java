/*
 * Declares the bindable BannerEntity item and the click presenter for the layout_home_college_item
 * layout, along with the factory methods that produce a binding for it. The inflate overloads
 * build the view tree from that layout and return its binding, while bind wraps a view that
 * already exists. The overloads without a component argument use DataBindingUtil's default
 * component. The setters are abstract, so a subclass decides how a new value reaches the views.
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

public abstract class LayoutHomeCollegeItemBinding extends ViewDataBinding {
  @Bindable
  protected BannerEntity mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The local field count is the number of observable fields the subclass watches.
   */
  protected LayoutHomeCollegeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static LayoutHomeCollegeItemBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component. With attachToRoot true the inflated view is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeCollegeItemBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeCollegeItemBinding>inflateInternal(inflater, R.layout.layout_home_college_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeCollegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeCollegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached to anything.
    return ViewDataBinding.<LayoutHomeCollegeItemBinding>inflateInternal(inflater, R.layout.layout_home_college_item, null, false, component);
  }

  public static LayoutHomeCollegeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeCollegeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one, then casts the result to this type.
    return (LayoutHomeCollegeItemBinding)bind(component, view, R.layout.layout_home_college_item);
  }
}
