/*
 * Abstract binding for the fragment_dialog_fragment layout that exposes its FrameLayout fl, the
 * image ivClose and the FrameLayout ivDialogClose. Each inflate and bind overload ends in the
 * library's inflateInternal or bind with that layout id. Overloads without a component argument
 * pass DataBindingUtil's default component. The concrete subclass the library selects finds the
 * three views and hands them to the protected constructor.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public abstract class FragmentDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final FrameLayout ivDialogClose;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the three views
   * arrive already found and are kept as public final fields.
   */
  protected FragmentDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl, AppCompatImageView ivClose, FrameLayout ivDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.ivClose = ivClose;
    this.ivDialogClose = ivDialogClose;
  }

  @NonNull
  public static FragmentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentDialogFragmentBinding>inflateInternal(inflater, R.layout.fragment_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentDialogFragmentBinding>inflateInternal(inflater, R.layout.fragment_dialog_fragment, null, false, component);
  }

  public static FragmentDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build for the view. The cast holds only if the
    // view came from fragment_dialog_fragment.
    return (FragmentDialogFragmentBinding)bind(component, view, R.layout.fragment_dialog_fragment);
  }
}
