/*
 * Exposes the views of the template_poster1 layout as public final fields that callers fill with
 * the poster's images and text. The static inflate and bind entry points all route through
 * ViewDataBinding with that one layout resource. The shorter overloads only add the default
 * DataBindingComponent and delegate to the longer ones. A concrete subclass locates the views and
 * passes them to the constructor.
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

public abstract class TemplatePoster1Binding extends ViewDataBinding {
  /**
   * Each view field is set exactly once, by the constructor, from the subclass's mapped view
   * array. Callers use these fields directly instead of looking views up by id.
   */
  @NonNull
  public final AppCompatImageView ivAddress1;

  @NonNull
  public final AppCompatImageView ivAddress2;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLogoBg;

  @NonNull
  public final CircleImageView ivOrganizerIcon;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatTextView tvAddress2;

  @NonNull
  public final AppCompatTextView tvOrganizer;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Views arrive in the
   * order the fields are declared, not in layout order. Because several parameters share a type,
   * swapping two of them would compile but attach views to the wrong names.
   */
  protected TemplatePoster1Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivAddress1, AppCompatImageView ivAddress2, CircleImageView ivHead, AppCompatImageView ivLogo, AppCompatImageView ivLogoBg, CircleImageView ivOrganizerIcon, AppCompatImageView ivScan, AppCompatTextView tvAddress2, AppCompatTextView tvOrganizer, AppCompatTextView tvTime, AppCompatTextView tvTitle, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddress1 = ivAddress1;
    this.ivAddress2 = ivAddress2;
    this.ivHead = ivHead;
    this.ivLogo = ivLogo;
    this.ivLogoBg = ivLogoBg;
    this.ivOrganizerIcon = ivOrganizerIcon;
    this.ivScan = ivScan;
    this.tvAddress2 = tvAddress2;
    this.tvOrganizer = tvOrganizer;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static TemplatePoster1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil as the default, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePoster1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new root view. With attachToRoot true, the inflated
    // tree is also added to root.
    return ViewDataBinding.<TemplatePoster1Binding>inflateInternal(inflater, R.layout.template_poster1, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatePoster1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, relying on the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePoster1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root has no container layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<TemplatePoster1Binding>inflateInternal(inflater, R.layout.template_poster1, null, false, component);
  }

  @NonNull
  public static TemplatePoster1Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePoster1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the template_poster1 layout.
    return (TemplatePoster1Binding)bind(component, view, R.layout.template_poster1);
  }
}
