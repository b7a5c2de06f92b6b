/*
 * Abstract binding for the layout_event_evaluate_tag_item1 layout that holds two bindable
 * variables, a FunctionEntity item and an ItemClickPresenter. Subclasses implement the setters and
 * decide which views refresh. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this one layout id. When the caller gives no
 * component, DataBindingUtil's default component is used.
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

public abstract class LayoutEventEvaluateTagItem1Binding extends ViewDataBinding {
  /**
   * Current item; getItem returns it as stored, so it is null until setItem runs.
   */
  @Bindable
  protected FunctionEntity mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete binding
   * passes 0.
   */
  protected LayoutEventEvaluateTagItem1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FunctionEntity item);

  @Nullable
  public FunctionEntity getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutEventEvaluateTagItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form that fills in the default binding component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventEvaluateTagItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutEventEvaluateTagItem1Binding>inflateInternal(inflater, R.layout.layout_event_evaluate_tag_item1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventEvaluateTagItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventEvaluateTagItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view's layout params from the parent
    // are not applied.
    return ViewDataBinding.<LayoutEventEvaluateTagItem1Binding>inflateInternal(inflater, R.layout.layout_event_evaluate_tag_item1, null, false, component);
  }

  public static LayoutEventEvaluateTagItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventEvaluateTagItem1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from layout_event_evaluate_tag_item1.
    return (LayoutEventEvaluateTagItem1Binding)bind(component, view, R.layout.layout_event_evaluate_tag_item1);
  }
}
