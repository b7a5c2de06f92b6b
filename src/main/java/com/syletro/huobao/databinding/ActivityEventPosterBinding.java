/*
 * Binding for the event poster layout. It exposes two image views, a `ZLoadingView` and a
 * `RecyclerView`, and holds two bindable variables: an `EventPosterViewModel` and a `Presenter`.
 * The getters return the stored fields. The setters are abstract, so assigning a variable and
 * scheduling the rebind are left to a subclass. Every static factory resolves to
 * `activity_event_poster`. The overloads without a component use
 * `DataBindingUtil.getDefaultComponent()`.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.home.model.EventPosterViewModel;
import com.syletro.tools.base.Presenter;
import com.zyao89.view.zloading.ZLoadingView;

public abstract class ActivityEventPosterBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ZLoadingView loading;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected EventPosterViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * The subclass passes views already pulled from its bindings array; `_localFieldCount` is the
   * number of observables it registers.
   */
  protected ActivityEventPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPoster, AppCompatImageView ivShare, ZLoadingView loading,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoster = ivPoster;
    this.ivShare = ivShare;
    this.loading = loading;
    this.rv = rv;
  }

  /**
   * Implementations are expected to store the value in `mVm`, which `getVm` returns as is.
   */
  public abstract void setVm(@Nullable EventPosterViewModel vm);

  @Nullable
  public EventPosterViewModel getVm() {
    return mVm;
  }

  /**
   * The counterpart of `setVm` for `mPresenter`.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityEventPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding registered for its root, attached to `root` only
    // when `attachToRoot` is true.
    return ViewDataBinding.<ActivityEventPosterBinding>inflateInternal(inflater, R.layout.activity_event_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent or attachment; the caller must place the root view.
    return ViewDataBinding.<ActivityEventPosterBinding>inflateInternal(inflater, R.layout.activity_event_poster, null, false, component);
  }

  public static ActivityEventPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // `view` must be the root of `activity_event_poster`.
    return (ActivityEventPosterBinding)bind(component, view, R.layout.activity_event_poster);
  }
}
