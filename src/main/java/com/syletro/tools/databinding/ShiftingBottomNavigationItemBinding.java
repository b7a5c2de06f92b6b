/*
 * Binds one item of the shifting bottom navigation so code can reach its badge, icon, icon
 * container and title without its own id lookups. inflate builds the
 * shifting_bottom_navigation_item tree and hands it to bind, which can also wrap a tree inflated
 * elsewhere. bind resolves four children in a fixed order and stops at the first missing one,
 * throwing with that view's resource name. The root FrameLayout is held twice, as the private root
 * behind getRoot and as the public shiftingBottomNavigationContainer field, so both refer to the
 * same object.
 */
package com.syletro.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syletro.tools.R;
import com.syletro.tools.widget.bottomnavigation.BadgeTextView;

public final class ShiftingBottomNavigationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BadgeTextView shiftingBottomNavigationBadge;

  @NonNull
  public final FrameLayout shiftingBottomNavigationContainer;

  @NonNull
  public final ImageView shiftingBottomNavigationIcon;

  @NonNull
  public final FrameLayout shiftingBottomNavigationIconContainer;

  @NonNull
  public final TextView shiftingBottomNavigationTitle;

  private ShiftingBottomNavigationItemBinding(@NonNull FrameLayout rootView,
      @NonNull BadgeTextView shiftingBottomNavigationBadge,
      @NonNull FrameLayout shiftingBottomNavigationContainer,
      @NonNull ImageView shiftingBottomNavigationIcon,
      @NonNull FrameLayout shiftingBottomNavigationIconContainer,
      @NonNull TextView shiftingBottomNavigationTitle) {
    this.rootView = rootView;
    this.shiftingBottomNavigationBadge = shiftingBottomNavigationBadge;
    this.shiftingBottomNavigationContainer = shiftingBottomNavigationContainer;
    this.shiftingBottomNavigationIcon = shiftingBottomNavigationIcon;
    this.shiftingBottomNavigationIconContainer = shiftingBottomNavigationIconContainer;
    this.shiftingBottomNavigationTitle = shiftingBottomNavigationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftingBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftingBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the item the parent's layout params,
    // and the flag below decides whether it is added.
    View root = inflater.inflate(R.layout.shifting_bottom_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftingBottomNavigationItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Lookup order is badge, icon, icon container, title; each stores its id first, so the thrown
    // error always names the earliest view that is absent.
    missingId: {
      id = R.id.shifting_bottom_navigation_badge;
      // findChildViewById returns null when rootView is not a ViewGroup and otherwise searches the
      // root's descendants, not rootView itself.
      BadgeTextView shiftingBottomNavigationBadge = ViewBindings.findChildViewById(rootView, id);
      if (shiftingBottomNavigationBadge == null) {
        break missingId;
      }

      // The container is the root, so it is cast rather than looked up, since a lookup would not
      // match the root's own id.
      FrameLayout shiftingBottomNavigationContainer = (FrameLayout) rootView;

      id = R.id.shifting_bottom_navigation_icon;
      ImageView shiftingBottomNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (shiftingBottomNavigationIcon == null) {
        break missingId;
      }

      id = R.id.shifting_bottom_navigation_icon_container;
      FrameLayout shiftingBottomNavigationIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftingBottomNavigationIconContainer == null) {
        break missingId;
      }

      id = R.id.shifting_bottom_navigation_title;
      TextView shiftingBottomNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (shiftingBottomNavigationTitle == null) {
        break missingId;
      }

      // The root is cast twice, once above for the container field and once here for the private
      // root, and both casts yield the same FrameLayout.
      return new ShiftingBottomNavigationItemBinding((FrameLayout) rootView,
          shiftingBottomNavigationBadge, shiftingBottomNavigationContainer,
          shiftingBottomNavigationIcon, shiftingBottomNavigationIconContainer,
          shiftingBottomNavigationTitle);
    }
    // With the icon missing, for example, the message becomes "Missing required view with ID:
    // <package>:id/shifting_bottom_navigation_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
