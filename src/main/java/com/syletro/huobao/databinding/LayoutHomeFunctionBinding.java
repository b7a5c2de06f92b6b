/*
 * Declares the bindable FunctionEntity item and the click presenter for the layout_home_function
 * layout, along with static factories that produce its binding. inflate creates the views from
 * that layout, while bind wraps views that already exist. The overloads that take no component use
 * DataBindingUtil's default component. The abstract setters leave it to a subclass to move new
 * values into the views.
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
import com.syletro.huobao.model.FunctionEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutHomeFunctionBinding extends ViewDataBinding {
  /**
   * Exposed through getItem; only a subclass's setItem writes it.
   */
  @Bindable
  protected FunctionEntity mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks.
   */
  protected LayoutHomeFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(FunctionEntity item);

  public FunctionEntity getItem() {
    return mItem;
  }

  public abstract void setPresenter(ItemClickPresenter presenter);

  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutHomeFunctionBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component. attachToRoot decides whether root becomes the parent or
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeFunctionBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeFunctionBinding>inflateInternal(inflater, R.layout.layout_home_function, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the parent and attachToRoot are empty here, so the root view is returned detached.
    return ViewDataBinding.<LayoutHomeFunctionBinding>inflateInternal(inflater, R.layout.layout_home_function, null, false, component);
  }

  public static LayoutHomeFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view instead of inflating one, then casts the result to this type.
    return (LayoutHomeFunctionBinding)bind(component, view, R.layout.layout_home_function);
  }
}
