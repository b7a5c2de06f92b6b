/*
 * Binding for the event comment list layout, exposing its `RecyclerView`, `SmartRefreshLayout` and
 * empty-state text view. It holds two bindable variables: an `HdxDashBoardViewModel` and a
 * `Presenter`. The getters only return the stored fields. The setters are abstract, so a subclass
 * decides how assigning a variable marks work and schedules a rebind. All inflate and bind
 * overloads resolve to `activity_event_comment_list`. Those without a component use
 * `DataBindingUtil.getDefaultComponent()`.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.fragment.model.HdxDashBoardViewModel;
import com.syletro.tools.base.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityEventCommentListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @Bindable
  protected HdxDashBoardViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Views arrive already looked up, so the subclass decides which array slot becomes which field.
   */
  protected ActivityEventCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SmartRefreshLayout smartRefresh,
      AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Implementations store the value in `mVm` and request a rebind; `getVm` only reads that field
   * back.
   */
  public abstract void setVm(@Nullable HdxDashBoardViewModel vm);

  @Nullable
  public HdxDashBoardViewModel getVm() {
    return mVm;
  }

  /**
   * Works the same way as `setVm`, but for `mPresenter`.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityEventCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding registered for its root.
    return ViewDataBinding.<ActivityEventCommentListBinding>inflateInternal(inflater, R.layout.activity_event_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the root view.
    return ViewDataBinding.<ActivityEventCommentListBinding>inflateInternal(inflater, R.layout.activity_event_comment_list, null, false, component);
  }

  public static ActivityEventCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // `view` must be the root of `activity_event_comment_list` for the cast to succeed.
    return (ActivityEventCommentListBinding)bind(component, view, R.layout.activity_event_comment_list);
  }
}
