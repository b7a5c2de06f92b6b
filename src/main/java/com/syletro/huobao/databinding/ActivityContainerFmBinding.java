/*
 * Binds the `activity_container_fm` layout and exposes its `FrameLayout` container; the layout has
 * no variables. Every static factory resolves to that one layout resource, so the concrete object
 * returned is whichever binding class the registry maps to it. The overloads that take no
 * component pass `DataBindingUtil.getDefaultComponent()`.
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

public abstract class ActivityContainerFmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * `_localFieldCount` tells the base class how many observable slots the subclass registers.
   */
  protected ActivityContainerFmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityContainerFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout and hands back the binding created for its root.
    return ViewDataBinding.<ActivityContainerFmBinding>inflateInternal(inflater, R.layout.activity_container_fm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContainerFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityContainerFmBinding>inflateInternal(inflater, R.layout.activity_container_fm, null, false, component);
  }

  public static ActivityContainerFmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerFmBinding bind(@NonNull View view, @Nullable Object component) {
    // `view` must be the root of `activity_container_fm`, or the cast has no matching binding to
    // work with.
    return (ActivityContainerFmBinding)bind(component, view, R.layout.activity_container_fm);
  }
}
