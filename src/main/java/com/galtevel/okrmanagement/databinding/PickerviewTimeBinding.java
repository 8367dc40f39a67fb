/*
 * Binds the pickerview_time layout to typed fields: seven WheelViews, a FrameLayout and a nested
 * LinearLayout under a LinearLayout root. inflate creates the tree and delegates to bind. bind
 * resolves the nine child views by ID and builds the holder only when every one is present. The
 * public fields let callers configure each wheel directly; this class only finds them.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.pickerview.lib.WheelView;

public final class PickerviewTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final FrameLayout llBellowTitle;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView quarter;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView week;

  @NonNull
  public final WheelView year;

  private PickerviewTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull FrameLayout llBellowTitle, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView quarter, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull WheelView week, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.llBellowTitle = llBellowTitle;
    this.min = min;
    this.month = month;
    this.quarter = quarter;
    this.second = second;
    this.timepicker = timepicker;
    this.week = week;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and its layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view itself is returned; the parent, if any, contributes
    // LayoutParams only.
    View root = inflater.inflate(R.layout.pickerview_time, parent, false);
    // When attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewTimeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of the IDs, not in on-screen order, and this order
    // decides which view is reported on failure. For example, if both min and year are absent,
    // lookup stops at min and only min is named.
    missingId: {
      id = R.id.day;
      // findViewById returns a View cast to WheelView by the assignment, so an element with this
      // ID that is not a WheelView throws a ClassCastException rather than reaching the missing-ID
      // path.
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.ll_bellow_title;
      FrameLayout llBellowTitle = rootView.findViewById(id);
      if (llBellowTitle == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.quarter;
      WheelView quarter = rootView.findViewById(id);
      if (quarter == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      // timepicker is a LinearLayout found under the root; it is a separate object from rootView.
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.week;
      WheelView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new PickerviewTimeBinding((LinearLayout) rootView, day, hour, llBellowTitle, min,
          month, quarter, second, timepicker, week, year);
    }
    // The NullPointerException carries the resource name of the first ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
