/*
 * Exposes the views of the base_setting_dialog_sigle_line_layout2 layout as typed final fields and
 * provides static factories that return a binding for it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads wrap a view that is
 * already inflated, using the same id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass looks up the views and hands them
 * to the protected constructor, which only stores them.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;

public abstract class BaseSettingDialogSigleLineLayout2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSexDismiss;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RecyclerView wheelview;

  /**
   * Takes the three views already found in the inflated tree. Because each field is final, a
   * binding keeps referring to the views it was built with.
   */
  protected BaseSettingDialogSigleLineLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvSexDismiss, AppCompatTextView tvTitle, RecyclerView wheelview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSexDismiss = tvSexDismiss;
    this.tvTitle = tvTitle;
    this.wheelview = wheelview;
  }

  @NonNull
  public static BaseSettingDialogSigleLineLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new root is added to root only when attachToRoot is true. When it is false, root can
    // still supply layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSettingDialogSigleLineLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseSettingDialogSigleLineLayout2Binding>inflateInternal(inflater, R.layout.base_setting_dialog_sigle_line_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSettingDialogSigleLineLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSettingDialogSigleLineLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<BaseSettingDialogSigleLineLayout2Binding>inflateInternal(inflater, R.layout.base_setting_dialog_sigle_line_layout2, null, false, component);
  }

  @NonNull
  public static BaseSettingDialogSigleLineLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSettingDialogSigleLineLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of this same layout. The layout id is what lets the
    // library pick the matching binding class.
    return (BaseSettingDialogSigleLineLayout2Binding)bind(component, view, R.layout.base_setting_dialog_sigle_line_layout2);
  }
}
