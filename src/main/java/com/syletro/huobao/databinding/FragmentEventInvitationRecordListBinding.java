/*
 * Declares the typed binding for the invitation record list layout. It exposes the layout's
 * refresh layout and list, and it holds an InvitationRecordListViewModel and a presenter as
 * bindable variables. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component and resolve to the fragment_event_invitation_record_list
 * layout. The concrete subclass returned from them implements setVm and setPresenter.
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
import com.syletro.huobao.activity.promote.model.InvitationRecordListViewModel;
import com.syletro.tools.base.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentEventInvitationRecordListBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor from the inflated layout and never change
   * afterwards.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Subclass setters store these variables and schedule a rebind. The getters return null before
   * any setter has run.
   */
  @Bindable
  protected InvitationRecordListViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount reserves the base class's observable listener slots for the subclass.
   */
  protected FragmentEventInvitationRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshlayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshlayout = refreshlayout;
    this.rv = rv;
  }

  public abstract void setVm(@Nullable InvitationRecordListViewModel vm);

  @Nullable
  public InvitationRecordListViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentEventInvitationRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventInvitationRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventInvitationRecordListBinding>inflateInternal(inflater, R.layout.fragment_event_invitation_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventInvitationRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventInvitationRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and no parent layout params are applied to
    // its root.
    return ViewDataBinding.<FragmentEventInvitationRecordListBinding>inflateInternal(inflater, R.layout.fragment_event_invitation_record_list, null, false, component);
  }

  @NonNull
  public static FragmentEventInvitationRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventInvitationRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind wraps a view already inflated from this layout rather than creating a new one.
    return (FragmentEventInvitationRecordListBinding)bind(component, view, R.layout.fragment_event_invitation_record_list);
  }
}
