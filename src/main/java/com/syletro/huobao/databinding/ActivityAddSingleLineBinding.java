/*
 * Typed binding base for the activity_add_single_line layout: it exposes five views, a hint
 * EditText, a title AppCompatEditText, a FrameLayout marked required, a RecyclerView list and an
 * AppCompatTextView, and holds two bindable variables, a Presenter and an AddSingleLineViewModel.
 * The setters are abstract and left to the generated subclass, which stores mPresenter and mVm and
 * schedules the rebind. Each static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_add_single_line.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.model.AddSingleLineViewModel;
import com.syletro.tools.base.Presenter;

public abstract class ActivityAddSingleLineBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHint;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final FrameLayout flRequired;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAddSub;

  /**
   * Written only through the subclass's setPresenter; the getter returns the last value set, which
   * may be null.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected AddSingleLineViewModel mVm;

  /**
   * Views arrive already resolved from the inflated layout in the parameter order given here, so
   * the subclass must pass them in the same order.
   */
  protected ActivityAddSingleLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etHint, AppCompatEditText etTitle, FrameLayout flRequired,
      RecyclerView rvList, AppCompatTextView tvAddSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHint = etHint;
    this.etTitle = etTitle;
    this.flRequired = flRequired;
    this.rvList = rvList;
    this.tvAddSub = tvAddSub;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable AddSingleLineViewModel vm);

  @Nullable
  public AddSingleLineViewModel getVm() {
    return mVm;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static ActivityAddSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSingleLineBinding>inflateInternal(inflater, R.layout.activity_add_single_line, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the layout root receives no parent
   * LayoutParams.
   */
  @NonNull
  public static ActivityAddSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSingleLineBinding>inflateInternal(inflater, R.layout.activity_add_single_line, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_add_single_line instead of creating a new one.
   */
  @NonNull
  public static ActivityAddSingleLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSingleLineBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSingleLineBinding>bind(component, view, R.layout.activity_add_single_line);
  }
}
