/*
 * Declares the binding surface for fragment_ticket_refund_setting: two frame layouts and a close
 * image, plus a Presenter and a PaymentSettingViewModel. A subclass stores the variables through
 * the abstract setters and schedules the view updates. The static inflate and bind factories
 * delegate to ViewDataBinding with this layout's id.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.ticket.model.PaymentSettingViewModel;
import com.syletro.tools.base.Presenter;

public abstract class FragmentTicketRefundSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Read by getPresenter, and written only by the subclass's setPresenter; mVm follows the same
   * pattern with getVm and setVm.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected PaymentSettingViewModel mVm;

  /**
   * Receives the three views already located in the inflated hierarchy. _localFieldCount goes to
   * the base class, which tracks that many observable slots.
   */
  protected FragmentTicketRefundSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl1, FrameLayout fl2, AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.ivClose = ivClose;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable PaymentSettingViewModel vm);

  @Nullable
  public PaymentSettingViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates with the default component. root and attachToRoot behave as in
   * LayoutInflater.inflate, so with false the view is not added to root.
   */
  @NonNull
  public static FragmentTicketRefundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketRefundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketRefundSettingBinding>inflateInternal(inflater, R.layout.fragment_ticket_refund_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentTicketRefundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketRefundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketRefundSettingBinding>inflateInternal(inflater, R.layout.fragment_ticket_refund_setting, null, false, component);
  }

  /**
   * The view must come from fragment_ticket_refund_setting, because the two-argument overload
   * casts the result for that layout id.
   */
  @NonNull
  public static FragmentTicketRefundSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketRefundSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTicketRefundSettingBinding)bind(component, view, R.layout.fragment_ticket_refund_setting);
  }
}
