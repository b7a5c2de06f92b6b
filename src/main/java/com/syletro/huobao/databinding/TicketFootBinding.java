/*
 * Exposes the fifteen id-bearing views of the ticket_foot layout as typed fields and holds two
 * data variables: a Presenter that receives clicks and a TicketSettingViewModel whose values fill
 * the views. Callers get an instance through inflate or bind, then call setVm and setPresenter.
 * Both setters are abstract here, and the subclass marks the bindings dirty so the views refresh
 * on the next rebind. The getters return the last value stored, which is null until a setter runs.
 * The inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.ticket.model.TicketSettingViewModel;
import com.syletro.tools.base.Presenter;

public abstract class TicketFootBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAvRefund;

  @NonNull
  public final LinearLayout llOrgInvoicing;

  @NonNull
  public final LinearLayout llPaymentSettings;

  @NonNull
  public final LinearLayout llRefund0;

  @NonNull
  public final LinearLayout llRefund1;

  @NonNull
  public final LinearLayout llSetRefund;

  @NonNull
  public final Button shouxufei;

  @NonNull
  public final TextView tvCreateAction;

  @NonNull
  public final TextView tvFees;

  @NonNull
  public final AppCompatTextView tvOrgInvoicing;

  @NonNull
  public final AppCompatTextView tvPaymentSettings;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final AppCompatTextView tvRefundDesc;

  @NonNull
  public final AppCompatTextView tvRefundEdit;

  @NonNull
  public final AppCompatTextView tvRefundTitle;

  /**
   * Marked bindable so that setting it notifies property listeners; in the subclass three views
   * route their clicks to it.
   */
  @Nullable
  @Bindable
  protected Presenter mPresenter;

  /**
   * Source of the observable fields read during a rebind; while it is null those views get null
   * text and false flags.
   */
  @Nullable
  @Bindable
  protected TicketSettingViewModel mVm;

  protected TicketFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAvRefund, LinearLayout llOrgInvoicing, LinearLayout llPaymentSettings,
      LinearLayout llRefund0, LinearLayout llRefund1, LinearLayout llSetRefund, Button shouxufei,
      TextView tvCreateAction, TextView tvFees, AppCompatTextView tvOrgInvoicing,
      AppCompatTextView tvPaymentSettings, TextView tvRefund, AppCompatTextView tvRefundDesc,
      AppCompatTextView tvRefundEdit, AppCompatTextView tvRefundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAvRefund = llAvRefund;
    this.llOrgInvoicing = llOrgInvoicing;
    this.llPaymentSettings = llPaymentSettings;
    this.llRefund0 = llRefund0;
    this.llRefund1 = llRefund1;
    this.llSetRefund = llSetRefund;
    this.shouxufei = shouxufei;
    this.tvCreateAction = tvCreateAction;
    this.tvFees = tvFees;
    this.tvOrgInvoicing = tvOrgInvoicing;
    this.tvPaymentSettings = tvPaymentSettings;
    this.tvRefund = tvRefund;
    this.tvRefundDesc = tvRefundDesc;
    this.tvRefundEdit = tvRefundEdit;
    this.tvRefundTitle = tvRefundTitle;
  }

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * The implementation stores the presenter and requests a rebind, and the click handlers read the
   * field at click time.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public TicketSettingViewModel getVm() {
    return mVm;
  }

  /**
   * A new view model moves the observable registrations to its fields and recomputes every value
   * derived from them.
   */
  public abstract void setVm(@Nullable TicketSettingViewModel vm);

  @NonNull
  public static TicketFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketFootBinding>inflateInternal(inflater, R.layout.ticket_foot, root, attachToRoot, component);
  }

  @NonNull
  public static TicketFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root to a container.
    return ViewDataBinding.<TicketFootBinding>inflateInternal(inflater, R.layout.ticket_foot, null, false, component);
  }

  public static TicketFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketFootBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from ticket_foot fits this lookup, because the layout id is fixed
    // before the cast.
    return (TicketFootBinding)bind(component, view, R.layout.ticket_foot);
  }
}
