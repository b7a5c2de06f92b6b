/*
 * Holds typed references to the playback notification screen's three buttons, its
 * SmartRefreshLayout and a WebView from the fragment_play_back_playbacknotification layout. It
 * also holds bindable PlaybackNotificationViewModel and Presenter variables that a concrete
 * subclass applies. Static inflate and bind methods create instances through ViewDataBinding for
 * that layout, and overloads without a component argument pass DataBindingUtil's default
 * component. Callers set the two variables through the abstract setters, and the getters return
 * the protected fields those setters fill.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.promote.model.PlaybackNotificationViewModel;
import com.syletro.tools.base.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPlayBackPlaybacknotificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btSend;

  @NonNull
  public final Button btSend2;

  @NonNull
  public final Button btSend3;

  @NonNull
  public final SmartRefreshLayout slLayout;

  @NonNull
  public final WebView tvWeb;

  /**
   * Backing field for getVm; stays null until setVm is called.
   */
  @Bindable
  protected PlaybackNotificationViewModel mVm;

  /**
   * Backing field for getPresenter; stays null until setPresenter is called.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Takes view references already resolved from the layout and stores each in a final field.
   */
  protected FragmentPlayBackPlaybacknotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSend, Button btSend2, Button btSend3,
      SmartRefreshLayout slLayout, WebView tvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.btSend2 = btSend2;
    this.btSend3 = btSend3;
    this.slLayout = slLayout;
    this.tvWeb = tvWeb;
  }

  public abstract void setVm(@Nullable PlaybackNotificationViewModel vm);

  @Nullable
  public PlaybackNotificationViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentPlayBackPlaybacknotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayBackPlaybacknotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayBackPlaybacknotificationBinding>inflateInternal(inflater, R.layout.fragment_play_back_playbacknotification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayBackPlaybacknotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayBackPlaybacknotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the returned root view detached with no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentPlayBackPlaybacknotificationBinding>inflateInternal(inflater, R.layout.fragment_play_back_playbacknotification, null, false, component);
  }

  @NonNull
  public static FragmentPlayBackPlaybacknotificationBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayBackPlaybacknotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_play_back_playbacknotification.
    return (FragmentPlayBackPlaybacknotificationBinding)bind(component, view, R.layout.fragment_play_back_playbacknotification);
  }
}
