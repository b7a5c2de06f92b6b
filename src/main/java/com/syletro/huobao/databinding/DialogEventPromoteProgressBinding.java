/*
 * Holds the six views of the dialog_event_promote_progress layout as final fields: a frame, a
 * linear container, the close icon, two progress bars and a text view. It also offers static ways
 * to create the binding. The inflate overloads pass R.layout.dialog_event_promote_progress to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. Each
 * variant without a component uses DataBindingUtil.getDefaultComponent().
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public abstract class DialogEventPromoteProgressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar p1;

  @NonNull
  public final ProgressBar p2;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * The parameter order differs from the slot order in the subclass, which passes slot 3 as
   * ivClose before slot 2 as ll. Keep both sides in step if either order changes.
   */
  protected DialogEventPromoteProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fl, AppCompatImageView ivClose, LinearLayout ll, ProgressBar p1, ProgressBar p2, AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.ivClose = ivClose;
    this.ll = ll;
    this.p1 = p1;
    this.p2 = p2;
    this.tv = tv;
  }

  @NonNull
  public static DialogEventPromoteProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventPromoteProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id.
    return ViewDataBinding.<DialogEventPromoteProgressBinding>inflateInternal(inflater, R.layout.dialog_event_promote_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEventPromoteProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventPromoteProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<DialogEventPromoteProgressBinding>inflateInternal(inflater, R.layout.dialog_event_promote_progress, null, false, component);
  }

  @NonNull
  public static DialogEventPromoteProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventPromoteProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the cast and lookup fail.
    return (DialogEventPromoteProgressBinding)bind(component, view, R.layout.dialog_event_promote_progress);
  }
}
