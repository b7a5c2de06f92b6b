/*
 * Holds typed references to the notice-setting screen's two rows and four switches from the
 * fragment_notice_setting layout, plus bindable NoticeSettingViewModel and Presenter variables
 * that a concrete subclass applies. The static inflate and bind methods create instances through
 * ViewDataBinding for that layout, and overloads without a component argument use
 * DataBindingUtil's default component. The rows and switches are public final fields for callers
 * to use directly, while the two variables go through abstract setters and plain getters that read
 * the protected fields.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.fragment.model.NoticeSettingViewModel;
import com.syletro.tools.base.Presenter;

public abstract class FragmentNoticeSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llNotice;

  @NonNull
  public final LinearLayoutCompat llPersonalise;

  @NonNull
  public final Switch swContent;

  @NonNull
  public final Switch swNotice;

  @NonNull
  public final Switch swPersonalise;

  @NonNull
  public final Switch swSetting;

  /**
   * Backing field for getVm; stays null until setVm is called.
   */
  @Bindable
  protected NoticeSettingViewModel mVm;

  /**
   * Backing field for getPresenter; stays null until setPresenter is called.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Each view reference is stored once in a final field and never replaced.
   */
  protected FragmentNoticeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llNotice, LinearLayoutCompat llPersonalise,
      Switch swContent, Switch swNotice, Switch swPersonalise, Switch swSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotice = llNotice;
    this.llPersonalise = llPersonalise;
    this.swContent = swContent;
    this.swNotice = swNotice;
    this.swPersonalise = swPersonalise;
    this.swSetting = swSetting;
  }

  public abstract void setVm(@Nullable NoticeSettingViewModel vm);

  @Nullable
  public NoticeSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeSettingBinding>inflateInternal(inflater, R.layout.fragment_notice_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root view detached.
    return ViewDataBinding.<FragmentNoticeSettingBinding>inflateInternal(inflater, R.layout.fragment_notice_setting, null, false, component);
  }

  @NonNull
  public static FragmentNoticeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_notice_setting.
    return (FragmentNoticeSettingBinding)bind(component, view, R.layout.fragment_notice_setting);
  }
}
