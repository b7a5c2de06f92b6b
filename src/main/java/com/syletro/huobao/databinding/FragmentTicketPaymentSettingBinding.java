/*
 * Declares the binding surface for the fragment_ticket_payment_setting layout: five view
 * references (two frame layouts, a close image and two recycler views), plus a Presenter and a
 * PaymentSettingViewModel. A subclass stores both variables through the abstract setters and
 * applies them to the views. The static inflate and bind factories delegate to ViewDataBinding
 * with this layout's id. Callers first obtain a binding from one of the factories, then call setVm
 * and setPresenter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.ticket.model.PaymentSettingViewModel;
import com.syletro.tools.base.Presenter;

public abstract class FragmentTicketPaymentSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  /**
   * Read by getPresenter, and written only by the subclass's setPresenter, which also schedules
   * the rebind; the same holds for mVm with getVm and setVm.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected PaymentSettingViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already located in the inflated hierarchy and are stored unchanged.
   */
  protected FragmentTicketPaymentSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl1, FrameLayout fl2, AppCompatImageView ivClose,
      RecyclerView rv1, RecyclerView rv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.ivClose = ivClose;
    this.rv1 = rv1;
    this.rv2 = rv2;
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
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters, and the returned binding's root is not added to it.
   */
  @NonNull
  public static FragmentTicketPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketPaymentSettingBinding>inflateInternal(inflater, R.layout.fragment_ticket_payment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentTicketPaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketPaymentSettingBinding>inflateInternal(inflater, R.layout.fragment_ticket_payment_setting, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_ticket_payment_setting, because the
   * two-argument overload casts the result for that layout id.
   */
  @NonNull
  public static FragmentTicketPaymentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketPaymentSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTicketPaymentSettingBinding)bind(component, view, R.layout.fragment_ticket_payment_setting);
  }
}
