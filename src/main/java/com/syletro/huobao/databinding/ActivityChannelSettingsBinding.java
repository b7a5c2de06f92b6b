/*
 * Abstract binding for a layout with a confirm button, a channel-name field, a back button and a
 * list, plus a view model variable. The four views are fixed at construction. Every inflate and
 * bind overload ends in one of the deprecated overloads taking a component, which hand off to
 * ViewDataBinding with R.layout.activity_channel_settings. The concrete subclass supplies setVm
 * and the binding logic.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.setting.model.ChannelSettingsViewModel;

public abstract class ActivityChannelSettingsBinding extends ViewDataBinding {

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etChannelName;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ListView lvList;

  /**
   * Backs getVm and is stored by the subclass's setVm.
   */
  @Bindable
  protected ChannelSettingsViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass tracks.
   */
  protected ActivityChannelSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, EditText etChannelName, ImageButton ivBack, ListView lvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.etChannelName = etChannelName;
    this.ivBack = ivBack;
    this.lvList = lvList;
  }

  public abstract void setVm(@Nullable ChannelSettingsViewModel vm);

  @Nullable
  public ChannelSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChannelSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root also supplies layout
    // params.
    return ViewDataBinding.<ActivityChannelSettingsBinding>inflateInternal(inflater, R.layout.activity_channel_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityChannelSettingsBinding>inflateInternal(inflater, R.layout.activity_channel_settings, null, false, component);
  }

  @NonNull
  public static ActivityChannelSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_channel_settings, cast to this binding type.
    return (ActivityChannelSettingsBinding)bind(component, view, R.layout.activity_channel_settings);
  }
}
