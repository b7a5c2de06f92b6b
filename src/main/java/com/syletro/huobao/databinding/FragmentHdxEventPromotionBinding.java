/*
 * Holds typed references to the views of the fragment_hdx_event_promotion layout, plus two
 * bindable variables: an EventPromotionViewModel and a Presenter. Callers get an instance from an
 * inflate overload, which inflates that layout resource, or from bind, which wraps a view that is
 * already inflated. Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The constructor only stores the views a concrete subclass passes in. The
 * setters are abstract, so that subclass decides how assigning a variable updates mVm, mPresenter
 * and the views.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.fragment.model.EventPromotionViewModel;
import com.syletro.lib_base.widget.NoPaddingTextView;
import com.syletro.tools.base.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHdxEventPromotionBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so it keeps pointing
   * at the same view for the whole life of the binding.
   */
  @NonNull
  public final FrameLayout dashToactivitylist;

  @NonNull
  public final FrameLayout flPromote;

  @NonNull
  public final FrameLayout flPromoteProgress;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final FrameLayout flUp;

  @NonNull
  public final AppCompatImageView ivPromote;

  @NonNull
  public final AppCompatImageView ivPromoteClose;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llEventContact;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvShareList;

  @NonNull
  public final SmartRefreshLayout slLayout;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final AppCompatTextView tvCopyQr;

  @NonNull
  public final AppCompatTextView tvDownApp;

  @NonNull
  public final AppCompatTextView tvDownQr;

  @NonNull
  public final TextView tvEventView;

  @NonNull
  public final NoPaddingTextView tvProgress;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final AppCompatTextView tvUpLeave;

  @NonNull
  public final AppCompatTextView tvVipHelp;

  @NonNull
  public final TextView tvYesterdayBrowse;

  @NonNull
  public final TextView tvYesterdaySign;

  @NonNull
  public final View vProgressTotal;

  /**
   * Stays null until setVm is given a model; getVm returns this field unchanged.
   */
  @Bindable
  protected EventPromotionViewModel mVm;

  /**
   * Set only through the abstract setPresenter, so it stays null if a presenter is never supplied.
   */
  @Bindable
  protected Presenter mPresenter;

  protected FragmentHdxEventPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout dashToactivitylist, FrameLayout flPromote,
      FrameLayout flPromoteProgress, FrameLayout flShare, FrameLayout flUp,
      AppCompatImageView ivPromote, AppCompatImageView ivPromoteClose, AppCompatImageView ivQrCode,
      LinearLayout llEmail, LinearLayout llEventContact, LinearLayout llPhone, RecyclerView rvList,
      RecyclerView rvShareList, SmartRefreshLayout slLayout, TextView tvBrowse,
      AppCompatTextView tvCopyQr, AppCompatTextView tvDownApp, AppCompatTextView tvDownQr,
      TextView tvEventView, NoPaddingTextView tvProgress, TextView tvSign,
      AppCompatTextView tvUpLeave, AppCompatTextView tvVipHelp, TextView tvYesterdayBrowse,
      TextView tvYesterdaySign, View vProgressTotal) {
    // The super constructor receives the binding component, the root view and the count of local
    // fields that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dashToactivitylist = dashToactivitylist;
    this.flPromote = flPromote;
    this.flPromoteProgress = flPromoteProgress;
    this.flShare = flShare;
    this.flUp = flUp;
    this.ivPromote = ivPromote;
    this.ivPromoteClose = ivPromoteClose;
    this.ivQrCode = ivQrCode;
    this.llEmail = llEmail;
    this.llEventContact = llEventContact;
    this.llPhone = llPhone;
    this.rvList = rvList;
    this.rvShareList = rvShareList;
    this.slLayout = slLayout;
    this.tvBrowse = tvBrowse;
    this.tvCopyQr = tvCopyQr;
    this.tvDownApp = tvDownApp;
    this.tvDownQr = tvDownQr;
    this.tvEventView = tvEventView;
    this.tvProgress = tvProgress;
    this.tvSign = tvSign;
    this.tvUpLeave = tvUpLeave;
    this.tvVipHelp = tvVipHelp;
    this.tvYesterdayBrowse = tvYesterdayBrowse;
    this.tvYesterdaySign = tvYesterdaySign;
    this.vProgressTotal = vProgressTotal;
  }

  /**
   * Abstract, so the concrete subclass implements the assignment of mVm and any view refresh that
   * follows; a null argument is allowed.
   */
  public abstract void setVm(@Nullable EventPromotionViewModel vm);

  @Nullable
  public EventPromotionViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Parent-aware overload: when attachToRoot is true, the inflated hierarchy is added to root.
   */
  @NonNull
  public static FragmentHdxEventPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil so callers do not need to
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHdxEventPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this overload can only produce a binding for
    // fragment_hdx_event_promotion.
    return ViewDataBinding.<FragmentHdxEventPromotionBinding>inflateInternal(inflater, R.layout.fragment_hdx_event_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHdxEventPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is never attached and the caller must add the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHdxEventPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means LayoutInflater has no parent from which to build
    // the root's layout params.
    return ViewDataBinding.<FragmentHdxEventPromotionBinding>inflateInternal(inflater, R.layout.fragment_hdx_event_promotion, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one; the view is expected to be the root
   * of this layout.
   */
  public static FragmentHdxEventPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHdxEventPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind returns a general ViewDataBinding, so the result is cast to this type for
    // the layout id given.
    return (FragmentHdxEventPromotionBinding)bind(component, view, R.layout.fragment_hdx_event_promotion);
  }
}
