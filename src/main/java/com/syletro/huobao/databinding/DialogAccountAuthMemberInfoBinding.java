/*
 * Declares the typed views of R.layout.dialog_account_auth_member_info (a logo image, three
 * LinearLayout rows and tvDismiss) and one bindable HdxUserBean variable, item, together with
 * static factories. The inflate overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal; bind wraps a
 * view already inflated from that layout. setItem is left to the implementing subclass, so storing
 * the item can also schedule a rebind.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.model.HdxUserBean;

public abstract class DialogAccountAuthMemberInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final AppCompatTextView tvDismiss;

  /**
   * Set through the subclass's setItem and null until then, so getItem may return null.
   */
  @Bindable
  protected HdxUserBean mItem;

  /**
   * Each view argument is stored unchanged in the field of the same name, so callers must keep the
   * parameter order.
   */
  protected DialogAccountAuthMemberInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLogo, LinearLayout llAuth, LinearLayout llLive,
      LinearLayout llVip, AppCompatTextView tvDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llAuth = llAuth;
    this.llLive = llLive;
    this.llVip = llVip;
    this.tvDismiss = tvDismiss;
  }

  public abstract void setItem(@Nullable HdxUserBean item);

  @Nullable
  public HdxUserBean getItem() {
    return mItem;
  }

  @NonNull
  public static DialogAccountAuthMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccountAuthMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout; with attachToRoot true, the root of the result is added to root.
    return ViewDataBinding.<DialogAccountAuthMemberInfoBinding>inflateInternal(inflater, R.layout.dialog_account_auth_member_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountAuthMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccountAuthMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned unattached.
    return ViewDataBinding.<DialogAccountAuthMemberInfoBinding>inflateInternal(inflater, R.layout.dialog_account_auth_member_info, null, false, component);
  }

  @NonNull
  public static DialogAccountAuthMemberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccountAuthMemberInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.dialog_account_auth_member_info.
    return (DialogAccountAuthMemberInfoBinding)bind(component, view, R.layout.dialog_account_auth_member_info);
  }
}
