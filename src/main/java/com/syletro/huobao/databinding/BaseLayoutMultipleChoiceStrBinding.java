/*
 * Declares the bindable presenter and KeyEntity item of the base_layout_multiple_choice_str layout
 * and the static factories that inflate it or bind an existing view. Only getters live here; the
 * concrete subclass implements both setters so that each marks its own dirty bit and schedules a
 * rebind. Public factories add DataBindingUtil's default component and forward to deprecated
 * overloads, which call ViewDataBinding with this layout id and cast the result.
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
import com.syletro.huobao.model.KeyEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class BaseLayoutMultipleChoiceStrBinding extends ViewDataBinding {
  /**
   * Receives row clicks together with the current item; while it is null, clicks do nothing.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Supplies the name text and the select flag; a null item yields a null name and false.
   */
  @Bindable
  protected KeyEntity mItem;

  protected BaseLayoutMultipleChoiceStrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The subclass writes mItem before requesting a rebind, so getItem sees the new value right
   * after the call.
   */
  public abstract void setItem(@Nullable KeyEntity item);

  @Nullable
  public KeyEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BaseLayoutMultipleChoiceStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutMultipleChoiceStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<BaseLayoutMultipleChoiceStrBinding>inflateInternal(inflater, R.layout.base_layout_multiple_choice_str, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutMultipleChoiceStrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutMultipleChoiceStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutMultipleChoiceStrBinding>inflateInternal(inflater, R.layout.base_layout_multiple_choice_str, null, false, component);
  }

  @NonNull
  public static BaseLayoutMultipleChoiceStrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutMultipleChoiceStrBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseLayoutMultipleChoiceStrBinding)bind(component, view, R.layout.base_layout_multiple_choice_str);
  }
}
