/*
 * Typed access to the dismiss icon, item list and confirm text of the
 * dialog_multiple_choice_dialog layout, plus static factories for creating the binding. Inflation
 * runs through ViewDataBinding.inflateInternal with R.layout.dialog_multiple_choice_dialog, and
 * wrapping an existing view runs through ViewDataBinding.bind with the same id. The
 * one-argument-shorter overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;

public abstract class DialogMultipleChoiceDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvSure;

  /**
   * Stores the three views found by the subclass. The list arrives from slot 1 and the two other
   * views from slots 2 and 3.
   */
  protected DialogMultipleChoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivDismiss, RecyclerView rvList, AppCompatTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.rvList = rvList;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogMultipleChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root serves only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultipleChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the file to inflate and the binding class to return.
    return ViewDataBinding.<DialogMultipleChoiceDialogBinding>inflateInternal(inflater, R.layout.dialog_multiple_choice_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultipleChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultipleChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return ViewDataBinding.<DialogMultipleChoiceDialogBinding>inflateInternal(inflater, R.layout.dialog_multiple_choice_dialog, null, false, component);
  }

  @NonNull
  public static DialogMultipleChoiceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultipleChoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of this layout; otherwise the cast or lookup fails.
    return (DialogMultipleChoiceDialogBinding)bind(component, view, R.layout.dialog_multiple_choice_dialog);
  }
}
