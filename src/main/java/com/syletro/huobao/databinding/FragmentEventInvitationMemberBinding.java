/*
 * Declares the typed binding for the event invitation member layout. It exposes the refresh
 * layout, the list and three text views by id, and it holds a view model and a presenter as
 * bindable variables. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component. All of them resolve to the fragment_event_invitation_member
 * layout. The concrete subclass they return implements setVm and setPresenter, which store the
 * value and schedule a rebind.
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
import com.syletro.huobao.activity.promote.model.EventInvitationMemberViewModel;
import com.syletro.tools.base.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentEventInvitationMemberBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, so callers reach these views
   * directly without a lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvChargeStatus;

  @NonNull
  public final AppCompatTextView tvInvitationStatus;

  @NonNull
  public final AppCompatTextView tvSend;

  /**
   * Both variables change only through the abstract setters, which subclasses override so that
   * they also mark bindings dirty. The getters return the last value set, which is null before any
   * setter runs.
   */
  @Bindable
  protected EventInvitationMemberViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable listener slots to reserve.
   * Subclasses pass the number of observables they track.
   */
  protected FragmentEventInvitationMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshlayout, RecyclerView rv,
      AppCompatTextView tvChargeStatus, AppCompatTextView tvInvitationStatus,
      AppCompatTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshlayout = refreshlayout;
    this.rv = rv;
    this.tvChargeStatus = tvChargeStatus;
    this.tvInvitationStatus = tvInvitationStatus;
    this.tvSend = tvSend;
  }

  public abstract void setVm(@Nullable EventInvitationMemberViewModel vm);

  @Nullable
  public EventInvitationMemberViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentEventInvitationMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All the other inflate overloads end here or in the variant below, which always inflates
   * without a parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentEventInvitationMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventInvitationMemberBinding>inflateInternal(inflater, R.layout.fragment_event_invitation_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventInvitationMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventInvitationMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventInvitationMemberBinding>inflateInternal(inflater, R.layout.fragment_event_invitation_member, null, false, component);
  }

  /**
   * bind wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentEventInvitationMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventInvitationMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEventInvitationMemberBinding)bind(component, view, R.layout.fragment_event_invitation_member);
  }
}
