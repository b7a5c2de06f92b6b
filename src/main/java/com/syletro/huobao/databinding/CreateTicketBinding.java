/*
 * Declares the typed view references and the two bindable variables, a Presenter and a
 * CreateTicketViewModel, for the R.layout.create_ticket screen, plus static factories that produce
 * an instance of it. Subclasses pass every view into the protected constructor already resolved
 * and cast. They also implement setPresenter and setVm, so that assigning a variable can schedule
 * a rebind; the getters here only return the stored reference. The inflate overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal, while bind wraps a view that was already inflated from the same
 * layout.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.ticket.model.CreateTicketViewModel;
import com.syletro.tools.base.Presenter;

public abstract class CreateTicketBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittextTicketCount;

  @NonNull
  public final EditText edittextTicketShuoming;

  @NonNull
  public final AppCompatEditText edittextTicketTitle;

  @NonNull
  public final EditText etTicketAmount;

  @NonNull
  public final CheckBox eventCheckShenhe;

  @NonNull
  public final FrameLayout flBt;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivValidity;

  @NonNull
  public final LinearLayout llAvRefund;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llTicketAmount;

  @NonNull
  public final LinearLayout llTimeOrder;

  @NonNull
  public final LinearLayout llTimeValidity;

  @NonNull
  public final LinearLayout llValidity;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvEndOrder;

  @NonNull
  public final TextView tvEndValidity;

  @NonNull
  public final TextView tvMianfei;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvShoufei;

  @NonNull
  public final TextView tvStartOrder;

  @NonNull
  public final TextView tvStartValidity;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final TextView tvValidity;

  /**
   * Written by the subclass's setPresenter and kept here so that getPresenter and the subclass can
   * read the current value later.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Holds the view model whose values drive view state; it stays null until setVm is called, so
   * readers must handle null.
   */
  @Bindable
  protected CreateTicketViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Each view argument is
   * stored unchanged in the field of the same name, so the caller must pass the views in the
   * declared order or the fields will point at the wrong views.
   */
  protected CreateTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittextTicketCount, EditText edittextTicketShuoming,
      AppCompatEditText edittextTicketTitle, EditText etTicketAmount, CheckBox eventCheckShenhe,
      FrameLayout flBt, ImageView ivOrder, ImageView ivValidity, LinearLayout llAvRefund,
      LinearLayout llOrder, LinearLayout llTicketAmount, LinearLayout llTimeOrder,
      LinearLayout llTimeValidity, LinearLayout llValidity, ScrollView sv, ImageView tvCancel,
      TextView tvEndOrder, TextView tvEndValidity, TextView tvMianfei, TextView tvOrder,
      TextView tvRefund, TextView tvShoufei, TextView tvStartOrder, TextView tvStartValidity,
      AppCompatTextView tvSure, TextView tvValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextTicketCount = edittextTicketCount;
    this.edittextTicketShuoming = edittextTicketShuoming;
    this.edittextTicketTitle = edittextTicketTitle;
    this.etTicketAmount = etTicketAmount;
    this.eventCheckShenhe = eventCheckShenhe;
    this.flBt = flBt;
    this.ivOrder = ivOrder;
    this.ivValidity = ivValidity;
    this.llAvRefund = llAvRefund;
    this.llOrder = llOrder;
    this.llTicketAmount = llTicketAmount;
    this.llTimeOrder = llTimeOrder;
    this.llTimeValidity = llTimeValidity;
    this.llValidity = llValidity;
    this.sv = sv;
    this.tvCancel = tvCancel;
    this.tvEndOrder = tvEndOrder;
    this.tvEndValidity = tvEndValidity;
    this.tvMianfei = tvMianfei;
    this.tvOrder = tvOrder;
    this.tvRefund = tvRefund;
    this.tvShoufei = tvShoufei;
    this.tvStartOrder = tvStartOrder;
    this.tvStartValidity = tvStartValidity;
    this.tvSure = tvSure;
    this.tvValidity = tvValidity;
  }

  /**
   * Abstract so that the implementation can mark the binding dirty and request a rebind, besides
   * storing the reference.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable CreateTicketViewModel vm);

  @Nullable
  public CreateTicketViewModel getVm() {
    return mVm;
  }

  /**
   * Convenience form that uses the default binding component; with attachToRoot true, the inflated
   * root is added to root.
   */
  @NonNull
  public static CreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.create_ticket and returns the binding object tied to it, typed as this
    // class.
    return ViewDataBinding.<CreateTicketBinding>inflateInternal(inflater, R.layout.create_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static CreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view is created with no parent and is
    // returned unattached.
    return ViewDataBinding.<CreateTicketBinding>inflateInternal(inflater, R.layout.create_ticket, null, false, component);
  }

  @NonNull
  public static CreateTicketBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to CreateTicketBinding holds only when view was inflated from
    // R.layout.create_ticket.
    return (CreateTicketBinding)bind(component, view, R.layout.create_ticket);
  }
}
