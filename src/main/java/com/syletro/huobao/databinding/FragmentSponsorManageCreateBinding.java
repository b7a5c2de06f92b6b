/*
 * Abstract binding for the fragment_sponsor_manage_create layout. It exposes final references to
 * twelve views, two bindable variables (a Presenter and a SponsorManageCreateViewModel), and
 * static factories that either inflate the layout or wrap a view that already exists. The setters
 * are abstract, so an implementation decides how the values reach the views. The getters only
 * return what that implementation stored in the protected fields.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.sponsor.model.SponsorManageCreateViewModel;
import com.syletro.tools.base.Presenter;

public abstract class FragmentSponsorManageCreateBinding extends ViewDataBinding {
  public final ConstraintLayout clPoster;

  public final FrameLayout flBt;

  public final AppCompatImageView ivLogo1;

  public final AppCompatImageView ivLogo2;

  public final AppCompatImageView ivLogo3;

  public final LinearLayout llOrgType;

  public final RecyclerView rvPic;

  public final AppCompatTextView tvAddLogo;

  public final AppCompatTextView tvAddLogo2;

  public final AppCompatTextView tvAddLogo3;

  public final AppCompatTextView tvSave;

  public final AppCompatTextView tvSelectAuthtype;

  /**
   * Protected so the implementing setter can assign it; getPresenter returns null until a value is
   * stored.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected SponsorManageCreateViewModel mVm;

  /**
   * Each view argument is stored in the field of the same name; _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  protected FragmentSponsorManageCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPoster, FrameLayout flBt,
      AppCompatImageView ivLogo1, AppCompatImageView ivLogo2, AppCompatImageView ivLogo3,
      LinearLayout llOrgType, RecyclerView rvPic, AppCompatTextView tvAddLogo,
      AppCompatTextView tvAddLogo2, AppCompatTextView tvAddLogo3, AppCompatTextView tvSave,
      AppCompatTextView tvSelectAuthtype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPoster = clPoster;
    this.flBt = flBt;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.ivLogo3 = ivLogo3;
    this.llOrgType = llOrgType;
    this.rvPic = rvPic;
    this.tvAddLogo = tvAddLogo;
    this.tvAddLogo2 = tvAddLogo2;
    this.tvAddLogo3 = tvAddLogo3;
    this.tvSave = tvSave;
    this.tvSelectAuthtype = tvSelectAuthtype;
  }

  /**
   * Abstract: the subclass must store the value in mPresenter for getPresenter to return it.
   */
  public abstract void setPresenter(@Nullable Presenter Presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable SponsorManageCreateViewModel Vm);

  @Nullable
  public SponsorManageCreateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSponsorManageCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set on DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSponsorManageCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters and the returned root
    // is not added to it, as LayoutInflater does.
    return ViewDataBinding.<FragmentSponsorManageCreateBinding>inflateInternal(inflater, R.layout.fragment_sponsor_manage_create, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSponsorManageCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSponsorManageCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSponsorManageCreateBinding>inflateInternal(inflater, R.layout.fragment_sponsor_manage_create, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of
   * fragment_sponsor_manage_create.
   */
  public static FragmentSponsorManageCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSponsorManageCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the
    // result is cast to this type.
    return (FragmentSponsorManageCreateBinding)bind(component, view, R.layout.fragment_sponsor_manage_create);
  }
}
