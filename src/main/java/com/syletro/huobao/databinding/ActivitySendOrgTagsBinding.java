/*
 * Declares the typed handle for the send-org-tags layout. It exposes a DynamicPagerIndicator, a
 * send text view and a ViewPager as final fields, and holds a SendOrgTagViewModel and a Presenter
 * for the layout's expressions. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_send_org_tags, and bind casts the base
 * bind result for that layout. Storing a new view model or presenter, and scheduling the rebind,
 * is left to a subclass; the getters only return the stored field.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.promote.model.SendOrgTagViewModel;
import com.syletro.tools.base.Presenter;
import com.syletro.tools.widget.indicator.DynamicPagerIndicator;

@SuppressWarnings("unchecked")
public abstract class ActivitySendOrgTagsBinding extends ViewDataBinding {
  @NonNull
  public final DynamicPagerIndicator dynamic;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final ViewPager vp;

  /**
   * Read when bindings run; it should be set through setVm so that the subclass can mark it dirty.
   */
  @Bindable
  protected SendOrgTagViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views
   * come from the mapped layout.
   */
  protected ActivitySendOrgTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicPagerIndicator dynamic, AppCompatTextView tvSend, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamic = dynamic;
    this.tvSend = tvSend;
    this.vp = vp;
  }

  public abstract void setVm(@Nullable SendOrgTagViewModel vm);

  @Nullable
  public SendOrgTagViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivitySendOrgTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so binding adapters supplied there
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_send_org_tags, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySendOrgTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendOrgTagsBinding>inflateInternal(inflater, R.layout.activity_send_org_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendOrgTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params; the caller must
    // add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_send_org_tags, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySendOrgTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendOrgTagsBinding>inflateInternal(inflater, R.layout.activity_send_org_tags, null, false, component);
  }

  /**
   * The view must come from activity_send_org_tags, because the overload below casts the result to
   * this type.
   */
  public static ActivitySendOrgTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySendOrgTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendOrgTagsBinding)bind(component, view, R.layout.activity_send_org_tags);
  }
}
