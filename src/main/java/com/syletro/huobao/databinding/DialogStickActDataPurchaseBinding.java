/*
 * Typed access to the data-purchase dialog layout. The constructor stores two buttons, an image
 * view and two RecyclerViews that the implementation class pulls from its bindings array. The
 * static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.dialog_stick_act_data_purchase, and those without a component argument supply
 * DataBindingUtil's default component.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;

public abstract class DialogStickActDataPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final AppCompatImageView ivCancel;

  /**
   * setLayoutManagerHorizontal is applied to this list in the implementation's executeBindings, so
   * that setting is not in place until a rebind has run.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Gets the same setLayoutManagerHorizontal call as rvList in the same pass.
   */
  @NonNull
  public final RecyclerView rvList1;

  /**
   * Arguments arrive already cast from the bindings array; this constructor only stores them.
   */
  protected DialogStickActDataPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCancel, Button btConfirm, AppCompatImageView ivCancel, RecyclerView rvList, RecyclerView rvList1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.ivCancel = ivCancel;
    this.rvList = rvList;
    this.rvList1 = rvList1;
  }

  @NonNull
  public static DialogStickActDataPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStickActDataPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the tree into root; false uses root only for layout params.
    return ViewDataBinding.<DialogStickActDataPurchaseBinding>inflateInternal(inflater, R.layout.dialog_stick_act_data_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStickActDataPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStickActDataPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and lacks container layout params.
    return ViewDataBinding.<DialogStickActDataPurchaseBinding>inflateInternal(inflater, R.layout.dialog_stick_act_data_purchase, null, false, component);
  }

  @NonNull
  public static DialogStickActDataPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStickActDataPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStickActDataPurchaseBinding)bind(component, view, R.layout.dialog_stick_act_data_purchase);
  }
}
