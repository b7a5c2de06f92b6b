/*
 * Abstract binding for the fragment_dialog_fragment2 layout that exposes its FrameLayout fl to
 * callers. Every inflate and bind overload ends in the library's inflateInternal or bind with that
 * one layout id, and the concrete subclass the library selects does the view lookup. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public abstract class FragmentDialogFragment2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  /**
   * The subclass passes in the FrameLayout it has already found, along with its observable slot
   * count; this class only stores the view.
   */
  protected FragmentDialogFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  @NonNull
  public static FragmentDialogFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the LayoutInflater rule: when attachToRoot is true the new view is added to root,
    // and when false root only supplies layout params.
    return ViewDataBinding.<FragmentDialogFragment2Binding>inflateInternal(inflater, R.layout.fragment_dialog_fragment2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so the layout is inflated with no parent and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentDialogFragment2Binding>inflateInternal(inflater, R.layout.fragment_dialog_fragment2, null, false, component);
  }

  public static FragmentDialogFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDialogFragment2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build. The cast holds only if the view was
    // inflated from fragment_dialog_fragment2.
    return (FragmentDialogFragment2Binding)bind(component, view, R.layout.fragment_dialog_fragment2);
  }
}
