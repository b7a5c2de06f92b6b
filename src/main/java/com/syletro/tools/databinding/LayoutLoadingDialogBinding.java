/*
 * Holds typed references to the loading dialog layout: a root LinearLayout that also serves as the
 * loading field, and an AppCompatTextView with ID tv. Either inflate overload inflates
 * R.layout.layout_loading_dialog without attaching it, optionally adds it to the parent, then
 * hands the root to bind. bind looks up the required child and throws NullPointerException naming
 * the ID if it is missing.
 */
package com.syletro.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syletro.tools.R;

public final class LayoutLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final AppCompatTextView tv;

  private LayoutLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loading, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.loading = loading;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_dialog, parent, false);
    // Inflation always passes false, so addView here is the only attachment; parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the loading view, so rootView and loading point to the same object. A
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        // Leaving the labeled block with id still set to R.id.tv lets the code below report that
        // exact resource name.
        break missingId;
      }

      return new LayoutLoadingDialogBinding((LinearLayout) rootView, loading, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
