/*
 * Gives the template_poster3 layout the same view set as poster 2: a round head image, a scan
 * image and three text views. They are exposed as public final fields. Static inflate and bind
 * methods pass the template_poster3 resource to ViewDataBinding. Overloads without a component use
 * the DataBindingUtil default and delegate to the longer forms.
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

import com.syletro.huobao.R;
import com.syletro.huobao.ui.widget.CircleImageView;

public abstract class TemplatePoster3Binding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped array, for callers to fill with poster
   * content.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatTextView tvOrganizer;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Views arrive in field order. The three text views share a type, so swapped arguments would
   * compile but put views under the wrong names.
   */
  protected TemplatePoster3Binding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivHead, AppCompatImageView ivScan, AppCompatTextView tvOrganizer, AppCompatTextView tvTitle, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivScan = ivScan;
    this.tvOrganizer = tvOrganizer;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static TemplatePoster3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the registered default component, which is null when unset.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePoster3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the new root view. attachToRoot also adds the tree to
    // it.
    return ViewDataBinding.<TemplatePoster3Binding>inflateInternal(inflater, R.layout.template_poster3, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatePoster3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePoster3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and parentless, so the caller decides where the root goes.
    return ViewDataBinding.<TemplatePoster3Binding>inflateInternal(inflater, R.layout.template_poster3, null, false, component);
  }

  @NonNull
  public static TemplatePoster3Binding bind(@NonNull View view) {
    // Wraps an already-inflated view rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePoster3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of template_poster3.
    return (TemplatePoster3Binding)bind(component, view, R.layout.template_poster3);
  }
}
