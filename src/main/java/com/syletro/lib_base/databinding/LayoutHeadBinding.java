/*
 * Data-binding class for the layout_head toolbar layout: it holds the back icon, right icon, right
 * text and title views, plus a Presenter and a BaseViewModel as bindable variables. Its static
 * inflate and bind methods go through ViewDataBinding with R.layout.layout_head, and the framework
 * returns the concrete binding, whose setters store the variables and schedule a rebind.
 */
package com.syletro.lib_base.databinding;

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

import com.syletro.lib_base.R;
import com.syletro.lib_base.base.BaseViewModel;
import com.syletro.tools.base.Presenter;

public abstract class LayoutHeadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvRightText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read by the concrete binding when it binds; the getters return them as last set, possibly
   * null.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected BaseViewModel mToolbarViewModel;

  /**
   * The views arrive already found in the inflated hierarchy; localFieldCount is the number of
   * observables the binding can watch.
   */
  protected LayoutHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivRight, AppCompatTextView tvRightText, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setToolbarViewModel(@Nullable BaseViewModel toolbarViewModel);

  @Nullable
  public BaseViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadBinding>inflateInternal(inflater, R.layout.layout_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<LayoutHeadBinding>inflateInternal(inflater, R.layout.layout_head, null, false, component);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated layout_head view; the cast expects the framework to return this
    // layout's binding.
    return (LayoutHeadBinding)bind(component, view, R.layout.layout_head);
  }
}
