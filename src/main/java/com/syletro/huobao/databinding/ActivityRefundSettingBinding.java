/*
 * Declares the typed handle for the refund-setting layout. It exposes eight views as final fields
 * and holds the view model and presenter that the layout's expressions read. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_refund_setting, and bind
 * casts what the base bind returns for that layout. Storing a new view model or presenter, and
 * scheduling the rebind that must follow, is left to the concrete subclass. The getters only
 * return the stored field.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.model.RefundSettingViewModel;
import com.syletro.tools.base.Presenter;

@SuppressWarnings("unchecked")
public abstract class ActivityRefundSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final Button feedbackRewrite;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llPay0;

  @NonNull
  public final LinearLayout llPay1;

  @NonNull
  public final LinearLayout llRefund0;

  @NonNull
  public final LinearLayout llRefund1;

  @NonNull
  public final TextView tvHint;

  /**
   * Read when bindings run; callers should change it through setVm so that dirty bits are set and
   * a rebind is requested.
   */
  @Bindable
  protected RefundSettingViewModel mVm;

  /**
   * Not used to draw anything; it is looked up at click time, so it can be replaced without
   * redrawing views.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments are the views already mapped out of the inflated layout.
   */
  protected ActivityRefundSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etReason, Button feedbackRewrite, AppCompatImageView ivBack,
      LinearLayout llPay0, LinearLayout llPay1, LinearLayout llRefund0, LinearLayout llRefund1,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.feedbackRewrite = feedbackRewrite;
    this.ivBack = ivBack;
    this.llPay0 = llPay0;
    this.llPay1 = llPay1;
    this.llRefund0 = llRefund0;
    this.llRefund1 = llRefund1;
    this.tvHint = tvHint;
  }

  public abstract void setVm(@Nullable RefundSettingViewModel vm);

  @Nullable
  public RefundSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityRefundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, so any binding adapters supplied
    // there are used for this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_refund_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRefundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundSettingBinding>inflateInternal(inflater, R.layout.activity_refund_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent; the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_refund_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRefundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundSettingBinding>inflateInternal(inflater, R.layout.activity_refund_setting, null, false, component);
  }

  /**
   * The view must come from activity_refund_setting; the cast in the overload below assumes the
   * base bind produced this layout's binding.
   */
  public static ActivityRefundSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRefundSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRefundSettingBinding)bind(component, view, R.layout.activity_refund_setting);
  }
}
