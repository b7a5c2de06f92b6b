/*
 * Declares the poster preview row binding, with a presenter and an EventPosterEntity item as
 * bindable fields. It offers inflate and bind factories that all resolve to the
 * layout_event_poster_preview_item layout. The factories without a component argument pass the
 * default component on to the deprecated overloads.
 */
package com.syletro.huobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.huobao.R;
import com.syletro.huobao.model.EventPosterEntity;
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter;

public abstract class LayoutEventPosterPreviewItemBinding extends ViewDataBinding {
  /**
   * Both fields are protected and only read here. The subclass setters assign them and schedule
   * the view updates.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected EventPosterEntity mItem;

  protected LayoutEventPosterPreviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable EventPosterEntity item);

  @Nullable
  public EventPosterEntity getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutEventPosterPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventPosterPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding for its root.
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<LayoutEventPosterPreviewItemBinding>inflateInternal(inflater, R.layout.layout_event_poster_preview_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventPosterPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventPosterPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutEventPosterPreviewItemBinding>inflateInternal(inflater, R.layout.layout_event_poster_preview_item, null, false, component);
  }

  public static LayoutEventPosterPreviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventPosterPreviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds a view that is already inflated. The cast fails if the view was built from a
    // different layout.
    return (LayoutEventPosterPreviewItemBinding)bind(component, view, R.layout.layout_event_poster_preview_item);
  }
}
