/*
 * Binding base for the pop_org_auth_type layout. It exposes a close image and two type rows, plus
 * one data variable, a SponsorManageCreateViewModel. The views are assigned once in the
 * constructor. The model is held in a protected field that subclasses fill through the abstract
 * setVm, and getVm reads it back. The inflate overloads create a view tree from the layout, and
 * the bind overloads wrap an existing one, all through the ViewDataBinding base, using
 * DataBindingUtil's default component when none is given.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.sponsor.model.SponsorManageCreateViewModel;

/**
 * Abstract because how the model drives the views is left to a subclass.
 */
public abstract class PopOrgAuthTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @Bindable
  protected SponsorManageCreateViewModel mVm;

  /**
   * The three views are stored as passed and are declared non-null.
   */
  protected PopOrgAuthTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, LinearLayout llType1, LinearLayout llType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llType1 = llType1;
    this.llType2 = llType2;
  }

  /**
   * The subclass decides how a new model is stored and applied. Null is permitted.
   */
  public abstract void setVm(@Nullable SponsorManageCreateViewModel vm);

  @Nullable
  public SponsorManageCreateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PopOrgAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOrgAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. When false, root only provides layout
    // parameters.
    return ViewDataBinding.<PopOrgAuthTypeBinding>inflateInternal(inflater, R.layout.pop_org_auth_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopOrgAuthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOrgAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached tree without parent layout parameters.
    return ViewDataBinding.<PopOrgAuthTypeBinding>inflateInternal(inflater, R.layout.pop_org_auth_type, null, false, component);
  }

  @NonNull
  public static PopOrgAuthTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOrgAuthTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base creates for an already inflated view.
    return (PopOrgAuthTypeBinding)bind(component, view, R.layout.pop_org_auth_type);
  }
}
