/*
 * Declares typed view handles and two bindable variables, a view model and a click presenter, for
 * the event AI layout, and leaves the setters to a subclass that reacts to changes. The static
 * inflate and bind helpers resolve the fragment_event_ai layout and return the concrete binding.
 * Callers inflate or bind first, then supply the view model and presenter through the abstract
 * setters so the views are refreshed.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.fragment.model.EventAiDescViewModel;
import com.syletro.tools.base.Presenter;

public abstract class FragmentEventAiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEventAi;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatEditText tvDesc;

  @NonNull
  public final AppCompatImageView tvDismiss;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Read back by getVm; assigning it directly would skip the dirty-flag update and rebind request
   * that the Impl setter makes.
   */
  @Bindable
  protected EventAiDescViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount sets how many observable slots the subclass can register; the view arguments
   * arrive already resolved from the parsed layout.
   */
  protected FragmentEventAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEventAi, AppCompatTextView tvCopy, AppCompatEditText tvDesc,
      AppCompatImageView tvDismiss, AppCompatTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEventAi = ivEventAi;
    this.tvCopy = tvCopy;
    this.tvDesc = tvDesc;
    this.tvDismiss = tvDismiss;
    this.tvShare = tvShare;
  }

  public abstract void setVm(@Nullable EventAiDescViewModel vm);

  @Nullable
  public EventAiDescViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; with attachToRoot false, LayoutInflater uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentEventAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventAiBinding>inflateInternal(inflater, R.layout.fragment_event_ai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventAiBinding>inflateInternal(inflater, R.layout.fragment_event_ai, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_event_ai; the cast assumes the view came from that
   * layout.
   */
  @NonNull
  public static FragmentEventAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventAiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventAiBinding)bind(component, view, R.layout.fragment_event_ai);
  }
}
