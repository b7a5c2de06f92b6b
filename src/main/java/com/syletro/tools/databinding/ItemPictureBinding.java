/*
 * Abstract data-binding class for the item_picture layout. It exposes four views: a ProgressBar, a
 * SubsamplingScaleImageView, a PhotoView and the FrameLayout rootF. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads inflate R.layout.item_picture through ViewDataBinding.inflateInternal, or bind an
 * existing view through ViewDataBinding.bind. The subclass constructor supplies the four views.
 */
package com.syletro.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletro.tools.R;
import com.syletro.tools.widget.longimage.SubsamplingScaleImageView;
import com.syletro.tools.widget.photoviewerlibrary.photoview.PhotoView;

public abstract class ItemPictureBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SubsamplingScaleImageView longImg;

  @NonNull
  public final PhotoView mIv;

  @NonNull
  public final FrameLayout rootF;

  /**
   * The views are stored once and never reassigned. _localFieldCount is handed to ViewDataBinding,
   * and ItemPictureBindingImpl passes 0 because it observes no fields.
   */
  protected ItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, SubsamplingScaleImageView longImg, PhotoView mIv, FrameLayout rootF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.longImg = longImg;
    this.mIv = mIv;
    this.rootF = rootF;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns a binding for this layout id. attachToParent and parent are passed through
    // unchanged.
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, null, false, component);
  }

  public static ItemPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the binding produced for R.layout.item_picture to be an ItemPictureBinding.
    // Any other type throws ClassCastException.
    return (ItemPictureBinding)bind(component, view, R.layout.item_picture);
  }
}
