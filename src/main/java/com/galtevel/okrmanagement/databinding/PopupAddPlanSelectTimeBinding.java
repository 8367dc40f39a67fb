/*
 * Binds the popup_add_plan_select_time layout, a LinearLayout root, to twenty-one typed child
 * fields: eight WheelViews, eight TextViews, two ConstraintLayouts, a LinearLayout, a TimeLineView
 * and a close ImageView. Both inflate overloads end in bind, which looks up every child once in
 * alphabetical field order. It either returns a binding with all fields set or throws, naming the
 * first missing id. After that, callers reach each view through its final field rather than
 * through findViewById.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.pickerview.lib.WheelView;
import com.galtevel.okrmanagement.customview.timeline.TimeLineView;

public final class PopupAddPlanSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field here is looked up under an id spelled exactly like the field, for example R.id.min
   * for min.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivClose;

  /**
   * layoutStartTime and layoutEndTime are distinct ConstraintLayouts. The date, time and week
   * TextViews for each side are bound separately from these containers.
   */
  @NonNull
  public final ConstraintLayout layoutEndTime;

  @NonNull
  public final ConstraintLayout layoutStartTime;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView quarter;

  @NonNull
  public final WheelView second;

  /**
   * timePickerView is a LinearLayout child distinct from rootView, which is also a LinearLayout.
   * Both are kept: the root through getRoot and this one through the field.
   */
  @NonNull
  public final LinearLayout timePickerView;

  @NonNull
  public final TimeLineView timelineView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndWeek;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartWeek;

  @NonNull
  public final TextView tvSwitchMode;

  @NonNull
  public final WheelView week;

  @NonNull
  public final WheelView year;

  /**
   * The private constructor takes all twenty-one children in field order after the root. Only bind
   * calls it, so no binding exists with a null field.
   */
  private PopupAddPlanSelectTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutEndTime, @NonNull ConstraintLayout layoutStartTime,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView quarter,
      @NonNull WheelView second, @NonNull LinearLayout timePickerView,
      @NonNull TimeLineView timelineView, @NonNull TextView tvComplete, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndWeek, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartWeek, @NonNull TextView tvSwitchMode,
      @NonNull WheelView week, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.ivClose = ivClose;
    this.layoutEndTime = layoutEndTime;
    this.layoutStartTime = layoutStartTime;
    this.min = min;
    this.month = month;
    this.quarter = quarter;
    this.second = second;
    this.timePickerView = timePickerView;
    this.timelineView = timelineView;
    this.tvComplete = tvComplete;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvEndWeek = tvEndWeek;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvStartWeek = tvStartWeek;
    this.tvSwitchMode = tvSwitchMode;
    this.week = week;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddPlanSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so the root gets no parent
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddPlanSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself, which bind casts.
    // A true attachToParent adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_add_plan_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddPlanSelectTimeBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Twenty-one checks run in sequence, and each failure jumps past the constructor call. With
    // both min and year missing, id still holds R.id.min when the block is left, so only min is
    // reported.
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

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutEndTime;
      ConstraintLayout layoutEndTime = rootView.findViewById(id);
      if (layoutEndTime == null) {
        break missingId;
      }

      id = R.id.layoutStartTime;
      ConstraintLayout layoutStartTime = rootView.findViewById(id);
      if (layoutStartTime == null) {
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

      // findViewById searches rootView and all its descendants, so none of these lookups depends
      // on how deeply the layout nests a view.
      id = R.id.timePickerView;
      LinearLayout timePickerView = rootView.findViewById(id);
      if (timePickerView == null) {
        break missingId;
      }

      id = R.id.timelineView;
      TimeLineView timelineView = rootView.findViewById(id);
      if (timelineView == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndWeek;
      TextView tvEndWeek = rootView.findViewById(id);
      if (tvEndWeek == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartWeek;
      TextView tvStartWeek = rootView.findViewById(id);
      if (tvStartWeek == null) {
        break missingId;
      }

      id = R.id.tvSwitchMode;
      TextView tvSwitchMode = rootView.findViewById(id);
      if (tvSwitchMode == null) {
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

      // The cast to LinearLayout holds only while the layout's top element stays a LinearLayout;
      // if it changes to another type, this line throws ClassCastException.
      return new PopupAddPlanSelectTimeBinding((LinearLayout) rootView, day, hour, ivClose,
          layoutEndTime, layoutStartTime, min, month, quarter, second, timePickerView, timelineView,
          tvComplete, tvEndDate, tvEndTime, tvEndWeek, tvStartDate, tvStartTime, tvStartWeek,
          tvSwitchMode, week, year);
    }
    // getResourceName gives the package:type/name form of the id left by the last lookup, which is
    // the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
