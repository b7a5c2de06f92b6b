/*
 * Holds typed references to the eight views of the template_poster_two layout and offers the
 * factory methods that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.template_poster_two, either inflating into a given parent or detached with a null
 * parent and attachToRoot false, while bind wraps a view hierarchy that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The view
 * fields are final and set once by the subclass constructor, and the class declares no data
 * variables.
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

public abstract class TemplatePosterTwoBinding extends ViewDataBinding {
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
  public final AppCompatTextView tvOrganizer;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * The subclass passes each view already found in the inflated tree, and _localFieldCount tells
   * the base class how many observable slots it tracks.
   */
  protected TemplatePosterTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, AppCompatImageView ivLogo, AppCompatImageView ivLogoBg,
      CircleImageView ivOrganizerIcon, AppCompatImageView ivScan,
      AppCompatTextView tvOrganizer, AppCompatTextView tvTitle, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivLogo = ivLogo;
    this.ivLogoBg = ivLogoBg;
    this.ivOrganizerIcon = ivOrganizerIcon;
    this.ivScan = ivScan;
    this.tvOrganizer = tvOrganizer;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static TemplatePosterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePosterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplatePosterTwoBinding>inflateInternal(inflater, R.layout.template_poster_two, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatePosterTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePosterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached hierarchy, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<TemplatePosterTwoBinding>inflateInternal(inflater, R.layout.template_poster_two, null, false, component);
  }

  public static TemplatePosterTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplatePosterTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a template_poster_two hierarchy, because the lookup is keyed to
    // that layout id before the cast.
    return (TemplatePosterTwoBinding)bind(component, view, R.layout.template_poster_two);
  }
}
