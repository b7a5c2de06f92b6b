/*
 * Declares the binding for a template sub-item row that holds an editable hint field and a delete
 * image. It has no bindable variables; the binding only exposes the two views as public final
 * fields, set once in the constructor, for callers to wire up directly. The static inflate
 * overloads build the layout with its binding, and the bind overloads wrap an existing view. The
 * overloads without a component fill in DataBindingUtil's default component before delegating.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;

public abstract class LayoutTemplateSubitemsItemBinding extends ViewDataBinding {
  /**
   * Non-null after construction; text entered here is not pushed into any variable by this
   * binding.
   */
  @NonNull
  public final AppCompatEditText etHint;

  /**
   * Non-null after construction; this binding attaches no click handling, so callers set it on
   * this view.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * The views are passed in already mapped from the inflated layout, and this constructor only
   * stores them.
   */
  protected LayoutTemplateSubitemsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etHint, AppCompatImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHint = etHint;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static LayoutTemplateSubitemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that both paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateSubitemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateSubitemsItemBinding>inflateInternal(inflater, R.layout.layout_template_subitems_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTemplateSubitemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateSubitemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return a detached root for the caller to place.
    return ViewDataBinding.<LayoutTemplateSubitemsItemBinding>inflateInternal(inflater, R.layout.layout_template_subitems_item, null, false, component);
  }

  public static LayoutTemplateSubitemsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateSubitemsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view of this layout id, cast to this type.
    return (LayoutTemplateSubitemsItemBinding)bind(component, view, R.layout.layout_template_subitems_item);
  }
}
