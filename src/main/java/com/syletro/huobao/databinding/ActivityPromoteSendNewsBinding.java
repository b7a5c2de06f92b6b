/*
 * Abstract binding for the promote-send-news layout. It holds final references to the sixteen
 * views a concrete binding passes to its constructor, plus two bindable variables, a view model
 * and a Presenter, whose setters subclasses supply. The static inflate overloads build a new view
 * tree from R.layout.activity_promote_send_news through ViewDataBinding.inflateInternal, while the
 * bind overloads wrap a view that is already inflated. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.promote.model.PromoteSendNewsViewModel;
import com.syletro.lib_base.widget.PromoteProgressbarStateView;
import com.syletro.lib_base.widget.SmsTemplateEditText;
import com.syletro.tools.base.Presenter;
import com.syletro.tools.widget.webview.X5WebView;

public abstract class ActivityPromoteSendNewsBinding extends ViewDataBinding {
  @NonNull
  public final PromoteProgressbarStateView epStateView;

  @NonNull
  public final X5WebView fullWebView;

  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final AppCompatTextView tvAuthWarn;

  @NonNull
  public final AppCompatTextView tvBalanceDetails;

  @NonNull
  public final SmsTemplateEditText tvEdit;

  @NonNull
  public final AppCompatTextView tvHintDesc;

  @NonNull
  public final AppCompatTextView tvHintDesc2;

  @NonNull
  public final AppCompatTextView tvHistoryRecord;

  @NonNull
  public final AppCompatTextView tvRecharge;

  @NonNull
  public final AppCompatTextView tvRz;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvSendMe;

  @Bindable
  protected PromoteSendNewsViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Views arrive already located and cast by the subclass, in the order of this parameter list;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityPromoteSendNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PromoteProgressbarStateView epStateView, X5WebView fullWebView,
      LinearLayoutCompat llSelect, RecyclerView rvTemplate, RecyclerView rvType,
      AppCompatTextView tvAuthWarn, AppCompatTextView tvBalanceDetails, SmsTemplateEditText tvEdit,
      AppCompatTextView tvHintDesc, AppCompatTextView tvHintDesc2,
      AppCompatTextView tvHistoryRecord, AppCompatTextView tvRecharge, AppCompatTextView tvRz,
      AppCompatTextView tvSelect, AppCompatTextView tvSend, AppCompatTextView tvSendMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epStateView = epStateView;
    this.fullWebView = fullWebView;
    this.llSelect = llSelect;
    this.rvTemplate = rvTemplate;
    this.rvType = rvType;
    this.tvAuthWarn = tvAuthWarn;
    this.tvBalanceDetails = tvBalanceDetails;
    this.tvEdit = tvEdit;
    this.tvHintDesc = tvHintDesc;
    this.tvHintDesc2 = tvHintDesc2;
    this.tvHistoryRecord = tvHistoryRecord;
    this.tvRecharge = tvRecharge;
    this.tvRz = tvRz;
    this.tvSelect = tvSelect;
    this.tvSend = tvSend;
    this.tvSendMe = tvSendMe;
  }

  /**
   * Left abstract so the concrete binding decides which dirty bits and rebind requests a new value
   * triggers.
   */
  public abstract void setVm(@Nullable PromoteSendNewsViewModel vm);

  @Nullable
  public PromoteSendNewsViewModel getVm() {
    // Returns the last value a subclass stored through setVm, or null if none has been set.
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityPromoteSendNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component; attachToRoot decides whether
    // the new tree is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPromoteSendNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the result typed as this binding.
    return ViewDataBinding.<ActivityPromoteSendNewsBinding>inflateInternal(inflater, R.layout.activity_promote_send_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoteSendNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the overload below passes a null root and false for attaching, so
    // the new tree is not added anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPromoteSendNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromoteSendNewsBinding>inflateInternal(inflater, R.layout.activity_promote_send_news, null, false, component);
  }

  public static ActivityPromoteSendNewsBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPromoteSendNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id activity_promote_send_news is passed along, so the view is expected to be the
    // root of a tree inflated from that layout.
    return (ActivityPromoteSendNewsBinding)bind(component, view, R.layout.activity_promote_send_news);
  }
}
