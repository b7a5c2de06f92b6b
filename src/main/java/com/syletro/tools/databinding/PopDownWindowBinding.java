/*
 * Wraps the pop_down_window view tree so callers can reach its content container, top bar and
 * PopDownView through typed fields instead of repeated id lookups. Either inflate overload builds
 * the tree and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves each child by id and builds the binding. The outer FrameLayout serves both as the root
 * returned by getRoot and as layoutRoot. If any required child is absent, bind throws rather than
 * returning a partly filled binding.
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
import com.syletro.tools.widget.popwindow.view.PopDownView;

public final class PopDownWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContain;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final PopDownView popDownView;

  private PopDownWindowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContain,
      @NonNull FrameLayout layoutRoot, @NonNull LinearLayout layoutTop,
      @NonNull PopDownView popDownView) {
    this.rootView = rootView;
    this.layoutContain = layoutContain;
    this.layoutRoot = layoutRoot;
    this.layoutTop = layoutTop;
    this.popDownView = popDownView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params, while
    // attaching stays with the caller's flag below.
    View root = inflater.inflate(R.layout.pop_down_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownWindowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Every failed lookup breaks out to the shared error path after the block, so the return at
    // its end is the only normal exit.
    missingId: {
      id = R.id.layout_contain;
      FrameLayout layoutContain = ViewBindings.findChildViewById(rootView, id);
      if (layoutContain == null) {
        break missingId;
      }

      // layoutRoot needs no lookup because it is the root itself; a root of another type fails
      // here with ClassCastException.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.popDownView;
      PopDownView popDownView = ViewBindings.findChildViewById(rootView, id);
      if (popDownView == null) {
        break missingId;
      }

      return new PopDownWindowBinding((FrameLayout) rootView, layoutContain, layoutRoot, layoutTop,
          popDownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
