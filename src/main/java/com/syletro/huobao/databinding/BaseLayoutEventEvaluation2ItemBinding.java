/*
 * Declares the bindable presenter and item of the base_layout_event_evaluation2_item layout, with
 * getters here and setters left to the concrete subclass, plus the usual static inflate and bind
 * factories for that layout. Callers set the item and presenter after inflating; the subclass then
 * rebinds text from the item and forwards root clicks to the presenter with that item. Each public
 * factory adds DataBindingUtil's default component and forwards to a deprecated overload that
 * passes the layout id to ViewDataBinding.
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
import com.syletro.lib_base.entity.EventEvaluationEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class BaseLayoutEventEvaluation2ItemBinding extends ViewDataBinding {
  /**
   * The subclass reads it when a click fires; while it is null, clicks are dropped.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Source of the nick and comment texts; a null item leaves both texts null.
   */
  @Bindable
  protected EventEvaluationEntity mItem;

  protected BaseLayoutEventEvaluation2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views update on the
   * next pass rather than at once.
   */
  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable EventEvaluationEntity item);

  @Nullable
  public EventEvaluationEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BaseLayoutEventEvaluation2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutEventEvaluation2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutEventEvaluation2ItemBinding>inflateInternal(inflater, R.layout.base_layout_event_evaluation2_item, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutEventEvaluation2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutEventEvaluation2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutEventEvaluation2ItemBinding>inflateInternal(inflater, R.layout.base_layout_event_evaluation2_item, null, false, component);
  }

  @NonNull
  public static BaseLayoutEventEvaluation2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutEventEvaluation2ItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseLayoutEventEvaluation2ItemBinding)bind(component, view, R.layout.base_layout_event_evaluation2_item);
  }
}
