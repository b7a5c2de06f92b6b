/*
 * Declares the typed view fields, the vm and presenter variables, and the inflate and bind entry
 * points for the fragment_ticket_org_invoicing_setting layout;
 * FragmentTicketOrgInvoicingSettingBindingImpl supplies the setters and the binding logic. Every
 * overload ends in inflateInternal or ViewDataBinding.bind with that one layout id, and uses
 * DataBindingUtil's default component when none is given.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.ticket.model.OrgInvoicingViewModel;
import com.syletro.tools.base.Presenter;

public abstract class FragmentTicketOrgInvoicingSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btAvRelease;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTaxRate;

  /**
   * mPresenter and mVm are written only by the subclass setters. The getters below return them
   * without triggering a rebind.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected OrgInvoicingViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass may register. The five views arrive
   * already looked up and cast by the subclass.
   */
  protected FragmentTicketOrgInvoicingSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAvRelease, FrameLayout fl1, FrameLayout fl2,
      AppCompatImageView ivClose, AppCompatTextView tvTaxRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAvRelease = btAvRelease;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.ivClose = ivClose;
    this.tvTaxRate = tvTaxRate;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable OrgInvoicingViewModel vm);

  @Nullable
  public OrgInvoicingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTicketOrgInvoicingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overloads that take a component explicitly are marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketOrgInvoicingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketOrgInvoicingSettingBinding>inflateInternal(inflater, R.layout.fragment_ticket_org_invoicing_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketOrgInvoicingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketOrgInvoicingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached: the root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentTicketOrgInvoicingSettingBinding>inflateInternal(inflater, R.layout.fragment_ticket_org_invoicing_setting, null, false, component);
  }

  public static FragmentTicketOrgInvoicingSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketOrgInvoicingSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (FragmentTicketOrgInvoicingSettingBinding)bind(component, view, R.layout.fragment_ticket_org_invoicing_setting);
  }
}
