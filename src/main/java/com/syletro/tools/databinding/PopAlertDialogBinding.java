/*
 * Holds typed references to the pop alert dialog layout: a FrameLayout root that doubles as
 * layoutRoot, plus a LinearLayout, an inner FrameLayout and a PopAlertView. inflate builds
 * R.layout.pop_alert_dialog, attaches it to parent only when asked, and calls bind. bind resolves
 * layout_center, layout_contain and popAlertView in that order, taking layoutRoot from the root
 * itself, and throws NullPointerException naming the first ID it cannot find.
 */
package com.syletro.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syletro.tools.R;
import com.syletro.tools.widget.popwindow.view.PopAlertView;

public final class PopAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final FrameLayout layoutContain;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final PopAlertView popAlertView;

  private PopAlertDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutCenter, @NonNull FrameLayout layoutContain,
      @NonNull FrameLayout layoutRoot, @NonNull PopAlertView popAlertView) {
    this.rootView = rootView;
    this.layoutCenter = layoutCenter;
    this.layoutContain = layoutContain;
    this.layoutRoot = layoutRoot;
    this.popAlertView = popAlertView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView is the only attachment and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_center;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_contain;
      FrameLayout layoutContain = ViewBindings.findChildViewById(rootView, id);
      if (layoutContain == null) {
        break missingId;
      }

      // layoutRoot needs no lookup because it is the root view, so it cannot be missing and never
      // changes id; a root that is not a FrameLayout fails this cast.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.popAlertView;
      // This is the last check. For example, if layout_center and layout_contain exist but
      // popAlertView does not, id is R.id.popAlertView when the break runs.
      PopAlertView popAlertView = ViewBindings.findChildViewById(rootView, id);
      if (popAlertView == null) {
        break missingId;
      }

      return new PopAlertDialogBinding((FrameLayout) rootView, layoutCenter, layoutContain,
          layoutRoot, popAlertView);
    }
    // Reached only through a break from the block above, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
