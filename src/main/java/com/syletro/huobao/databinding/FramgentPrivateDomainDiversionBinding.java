/*
 * Declares the binding surface for the framgent_private_domain_diversion layout: nine view
 * references (two images, an editable description field and six text views), plus a Presenter and
 * a PrivateDomainDiversionViewModel. A subclass supplies setPresenter and setVm, which store the
 * variables that the getters here return. The static inflate and bind factories delegate to
 * ViewDataBinding with this layout id. Callers obtain a binding from one of the factories first,
 * then set both variables.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.promote.model.PrivateDomainDiversionViewModel;
import com.syletro.tools.base.Presenter;

public abstract class FramgentPrivateDomainDiversionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCode;

  /**
   * tvDesc is an AppCompatEditText, so unlike the other tv-prefixed views it accepts text input.
   */
  @NonNull
  public final AppCompatEditText tvDesc;

  @NonNull
  public final TextView tvShowClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToEdit;

  @NonNull
  public final AppCompatTextView tvUp;

  @NonNull
  public final AppCompatTextView tvUp1;

  @NonNull
  public final AppCompatTextView tvUpFile;

  /**
   * The getters here only read mPresenter and mVm; writes go through the subclass's setters.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected PrivateDomainDiversionViewModel mVm;

  /**
   * Stores the nine views handed over from the inflated hierarchy. _localFieldCount goes to the
   * base class, which tracks that many observable slots.
   */
  protected FramgentPrivateDomainDiversionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivCode,
      AppCompatEditText tvDesc, TextView tvShowClose, TextView tvTitle, AppCompatTextView tvToEdit,
      AppCompatTextView tvUp, AppCompatTextView tvUp1, AppCompatTextView tvUpFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.tvDesc = tvDesc;
    this.tvShowClose = tvShowClose;
    this.tvTitle = tvTitle;
    this.tvToEdit = tvToEdit;
    this.tvUp = tvUp;
    this.tvUp1 = tvUp1;
    this.tvUpFile = tvUpFile;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable PrivateDomainDiversionViewModel vm);

  @Nullable
  public PrivateDomainDiversionViewModel getVm() {
    return mVm;
  }

  /**
   * Default-component overload. When attachToRoot is false, root only supplies layout parameters
   * and the view is not added to it.
   */
  @NonNull
  public static FramgentPrivateDomainDiversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramgentPrivateDomainDiversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FramgentPrivateDomainDiversionBinding>inflateInternal(inflater, R.layout.framgent_private_domain_diversion, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FramgentPrivateDomainDiversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramgentPrivateDomainDiversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FramgentPrivateDomainDiversionBinding>inflateInternal(inflater, R.layout.framgent_private_domain_diversion, null, false, component);
  }

  /**
   * The view must have been inflated from framgent_private_domain_diversion, because the
   * two-argument overload casts the result for that layout id.
   */
  @NonNull
  public static FramgentPrivateDomainDiversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramgentPrivateDomainDiversionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FramgentPrivateDomainDiversionBinding)bind(component, view, R.layout.framgent_private_domain_diversion);
  }
}
