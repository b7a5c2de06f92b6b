/*
 * Binding base for the pop_org_class_type layout. It exposes a close image and a RecyclerView,
 * plus one data variable, a SponsorManageCreateViewModel. The views are assigned once in the
 * constructor. The model is held in a protected field that subclasses fill through the abstract
 * setVm, and getVm returns it. The static inflate overloads create a new tree from the layout, and
 * the bind overloads wrap an existing one, both through the ViewDataBinding base, with
 * DataBindingUtil's default component when none is passed.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.sponsor.model.SponsorManageCreateViewModel;

/**
 * Abstract because applying the model to the views is left to a subclass.
 */
public abstract class PopOrgClassTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected SponsorManageCreateViewModel mVm;

  /**
   * _localFieldCount sets the base's observable slots. ivClose and rvList are stored once and are
   * declared non-null.
   */
  protected PopOrgClassTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
  }

  /**
   * The subclass decides how the model is stored and used. Null is permitted.
   */
  public abstract void setVm(@Nullable SponsorManageCreateViewModel vm);

  @Nullable
  public SponsorManageCreateViewModel getVm() {
    // Returns the stored reference as is, null before any setVm call.
    return mVm;
  }

  @NonNull
  public static PopOrgClassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOrgClassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<PopOrgClassTypeBinding>inflateInternal(inflater, R.layout.pop_org_class_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopOrgClassTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOrgClassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached tree with no parent layout parameters.
    return ViewDataBinding.<PopOrgClassTypeBinding>inflateInternal(inflater, R.layout.pop_org_class_type, null, false, component);
  }

  @NonNull
  public static PopOrgClassTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOrgClassTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base creates for a view that was already
    // inflated.
    return (PopOrgClassTypeBinding)bind(component, view, R.layout.pop_org_class_type);
  }
}
