/*
 * Binds the layout_date_time_picker layout, whose root must be a ConstraintLayout. bind looks up
 * eight children by id: the ll_time container, two AppCompatTextViews and five WheelViews for day,
 * hour, minute, month and year. It builds the binding only when all eight are found. Otherwise it
 * throws a NullPointerException naming the first missing id. The inflate overloads inflate the
 * layout, add it to the parent only on request, and then delegate to bind.
 */
package com.syletro.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syletro.tools.R;
import com.syletro.huobao.ui.widget.wheelview.WheelView;

public final class LayoutDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final AppCompatTextView tvDismiss;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final WheelView wlDay;

  @NonNull
  public final WheelView wlHour;

  @NonNull
  public final WheelView wlMinute;

  @NonNull
  public final WheelView wlMonth;

  @NonNull
  public final WheelView wlYear;

  private LayoutDateTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTime, @NonNull AppCompatTextView tvDismiss,
      @NonNull AppCompatTextView tvSure, @NonNull WheelView wlDay, @NonNull WheelView wlHour,
      @NonNull WheelView wlMinute, @NonNull WheelView wlMonth, @NonNull WheelView wlYear) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.tvDismiss = tvDismiss;
    this.tvSure = tvSure;
    this.wlDay = wlDay;
    this.wlHour = wlHour;
    this.wlMinute = wlMinute;
    this.wlMonth = wlMonth;
    this.wlYear = wlYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. If attachToParent is true with a null parent, the addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is ll_time, tv_dismiss, tv_sure, then the wheels as day, hour, minute, month,
      // year. This is not calendar order: if wl_month and wl_year are both missing, the error
      // names wl_month.
      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      AppCompatTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Each wheel is a separate field, so a layout that drops one wheel fails binding entirely
      // instead of leaving that field null.
      id = R.id.wl_day;
      WheelView wlDay = ViewBindings.findChildViewById(rootView, id);
      if (wlDay == null) {
        break missingId;
      }

      id = R.id.wl_hour;
      WheelView wlHour = ViewBindings.findChildViewById(rootView, id);
      if (wlHour == null) {
        break missingId;
      }

      id = R.id.wl_minute;
      WheelView wlMinute = ViewBindings.findChildViewById(rootView, id);
      if (wlMinute == null) {
        break missingId;
      }

      id = R.id.wl_month;
      WheelView wlMonth = ViewBindings.findChildViewById(rootView, id);
      if (wlMonth == null) {
        break missingId;
      }

      id = R.id.wl_year;
      WheelView wlYear = ViewBindings.findChildViewById(rootView, id);
      if (wlYear == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException after all children were found.
      return new LayoutDateTimePickerBinding((ConstraintLayout) rootView, llTime, tvDismiss, tvSure,
          wlDay, wlHour, wlMinute, wlMonth, wlYear);
    }
    // id still holds the id of the lookup that broke out, which becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
