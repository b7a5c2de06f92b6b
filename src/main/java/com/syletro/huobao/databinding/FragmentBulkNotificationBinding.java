/*
 * Declares the binding type for the bulk-notification layout: it holds six views from that layout
 * and two bindable variables, a BulkNotificationViewModel and a Presenter, plus static inflate and
 * bind helpers. The setters are abstract, while the getters just return whatever mVm and
 * mPresenter hold.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.fragment.model.BulkNotificationViewModel;
import com.syletro.tools.base.Presenter;

public abstract class FragmentBulkNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dashToactivitylist;

  @NonNull
  public final LinearLayoutCompat llSendYq;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvBalanceDetails;

  @NonNull
  public final AppCompatTextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BulkNotificationViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass may register; each
   * view argument is stored in its field as given.
   */
  protected FragmentBulkNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dashToactivitylist, LinearLayoutCompat llSendYq, RecyclerView rv,
      AppCompatTextView tvBalanceDetails, AppCompatTextView tvRecharge, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashToactivitylist = dashToactivitylist;
    this.llSendYq = llSendYq;
    this.rv = rv;
    this.tvBalanceDetails = tvBalanceDetails;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable BulkNotificationViewModel vm);

  @Nullable
  public BulkNotificationViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; the four-argument overload inflates
   * R.layout.fragment_bulk_notification against root and attaches it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentBulkNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBulkNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBulkNotificationBinding>inflateInternal(inflater, R.layout.fragment_bulk_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root gets no layout params from
   * a parent.
   */
  @NonNull
  public static FragmentBulkNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBulkNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBulkNotificationBinding>inflateInternal(inflater, R.layout.fragment_bulk_notification, null, false, component);
  }

  /**
   * Takes a view already inflated from R.layout.fragment_bulk_notification; the two-argument
   * overload looks up the binding for that layout and casts it to this type.
   */
  public static FragmentBulkNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBulkNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBulkNotificationBinding)bind(component, view, R.layout.fragment_bulk_notification);
  }
}
