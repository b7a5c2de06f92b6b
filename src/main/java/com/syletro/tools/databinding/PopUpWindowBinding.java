/*
 * Wraps the pop_up_window view tree so callers can reach its bottom bar, content container and
 * PopUpView through typed fields. Either inflate overload inflates the layout and then calls bind.
 * bind can also be used on a tree inflated elsewhere. bind looks up the children in a fixed order
 * and throws on the first one it cannot find. The root FrameLayout is exposed both by getRoot and
 * as layoutRoot.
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
import com.syletro.tools.widget.popwindow.view.PopUpView;

public final class PopUpWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutContain;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final PopUpView popUpView;

  private PopUpWindowBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutBottom,
      @NonNull FrameLayout layoutContain, @NonNull FrameLayout layoutRoot,
      @NonNull PopUpView popUpView) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutContain = layoutContain;
    this.layoutRoot = layoutRoot;
    this.popUpView = popUpView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching happens below, and only when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.pop_up_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpWindowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in the order bottom bar, container, PopUpView, so if several are absent the
      // error names layout_bottom.
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_contain;
      FrameLayout layoutContain = ViewBindings.findChildViewById(rootView, id);
      if (layoutContain == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because findChildViewById searches below rootView and
      // never matches rootView itself.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.popUpView;
      PopUpView popUpView = ViewBindings.findChildViewById(rootView, id);
      if (popUpView == null) {
        break missingId;
      }

      return new PopUpWindowBinding((FrameLayout) rootView, layoutBottom, layoutContain, layoutRoot,
          popUpView);
    }
    // getResourceName gives the full package:type/entry name, so a missing bottom bar reports
    // "Missing required view with ID: <package>:id/layout_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
