/*
 * Declares typed handles for a refresh layout and a comment list in the event comment layout, plus
 * a bindable view model and presenter whose setters a subclass supplies. The static helpers
 * inflate fragment_event_comment or bind an existing view and return the concrete binding. Callers
 * then set the variables so the refresh callbacks and empty-state views are wired up.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.fragment.model.EventCommentViewModel;
import com.syletro.tools.base.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentEventCommentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rvEvaluates;

  /**
   * Exposed through getVm; set it through setVm so the dirty flag and rebind request are applied.
   */
  @Bindable
  protected EventCommentViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * The view arguments are cast from the slots the subclass reads from the parsed layout;
   * _localFieldCount reserves observable slots for it.
   */
  protected FragmentEventCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshlayout, RecyclerView rvEvaluates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshlayout = refreshlayout;
    this.rvEvaluates = rvEvaluates;
  }

  public abstract void setVm(@Nullable EventCommentViewModel vm);

  @Nullable
  public EventCommentViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentEventCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventCommentBinding>inflateInternal(inflater, R.layout.fragment_event_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent and false for attach means the returned root carries no parent layout
   * parameters; the caller attaches it.
   */
  @NonNull
  @Deprecated
  public static FragmentEventCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventCommentBinding>inflateInternal(inflater, R.layout.fragment_event_comment, null, false, component);
  }

  @NonNull
  public static FragmentEventCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on view being the root of fragment_event_comment.
   */
  @NonNull
  @Deprecated
  public static FragmentEventCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventCommentBinding)bind(component, view, R.layout.fragment_event_comment);
  }
}
