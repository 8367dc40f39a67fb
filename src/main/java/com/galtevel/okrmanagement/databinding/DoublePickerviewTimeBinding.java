/*
 * Turns the double_pickerview_time layout into a view tree and holds eight WheelView children and
 * one LinearLayout child in final public fields under a LinearLayout root. Both inflate overloads
 * end in bind, which checks every child by id in a fixed order and throws on the first absent one,
 * so a binding is only returned with all nine fields set.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.pickerview.lib.WheelView;

public final class DoublePickerviewTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView quarter;

  @NonNull
  public final WheelView second;

  /**
   * Looked up by the timepicker id, not cast from the root. It is the same object as rootView only
   * if the root itself carries that id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView week;

  @NonNull
  public final WheelView year;

  private DoublePickerviewTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView quarter, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull WheelView week, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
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
  public static DoublePickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoublePickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.double_pickerview_time, parent, false);
    // Attaching happens here rather than in the inflater, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoublePickerviewTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Lookups run in the order day, hour, min, month, quarter, second, timepicker, week, year.
    // When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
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

      // The LinearLayout cast of the root comes only after all nine lookups have passed.
      return new DoublePickerviewTimeBinding((LinearLayout) rootView, day, hour, min, month,
          quarter, second, timepicker, week, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
