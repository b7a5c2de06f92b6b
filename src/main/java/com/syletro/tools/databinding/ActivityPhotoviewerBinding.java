/*
 * Binds the activity_photoviewer layout, whose root is itself the only bound view, a
 * ViewPagerFixed. bind does no child lookups. It only rejects a null root and casts it, so
 * rootView and mLookPicVP refer to the same object.
 */
package com.syletro.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syletro.tools.R;
import com.syletro.tools.widget.photoviewerlibrary.ViewPagerFixed;

public final class ActivityPhotoviewerBinding implements ViewBinding {
  @NonNull
  private final ViewPagerFixed rootView;

  @NonNull
  public final ViewPagerFixed mLookPicVP;

  private ActivityPhotoviewerBinding(@NonNull ViewPagerFixed rootView,
      @NonNull ViewPagerFixed mLookPicVP) {
    this.rootView = rootView;
    this.mLookPicVP = mLookPicVP;
  }

  @Override
  @NonNull
  public ViewPagerFixed getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photoviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoviewerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ViewPagerFixed mLookPicVP = (ViewPagerFixed) rootView;

    return new ActivityPhotoviewerBinding((ViewPagerFixed) rootView, mLookPicVP);
  }
}
