/*
 * Binds the month report layout: a LinearLayout root holding a CalendarLayout, a CalendarView and
 * two RecyclerViews. It uses the same ids as the daily report binding for the calendar views and
 * the daily list, and adds rlvPersonList for a second list. inflate builds the tree and hands its
 * root to bind, which looks up the four views in order and throws a NullPointerException naming
 * the first missing id. Each returned binding therefore holds all four views, but wiring the
 * calendar to either list is left to the caller.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galtevel.okrmanagement.R;

public final class ActivityScheduleMonthReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView rlvDailyList;

  /**
   * A second, separate list; like rlvDailyList it gets no adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView rlvPersonList;

  /**
   * Called only from bind once all four lookups have returned non-null.
   */
  private ActivityScheduleMonthReportBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull RecyclerView rlvDailyList, @NonNull RecyclerView rlvPersonList) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.rlvDailyList = rlvDailyList;
    this.rlvPersonList = rlvPersonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleMonthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root comes back itself; the explicit addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule_month_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleMonthReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.rlvDailyList;
      RecyclerView rlvDailyList = rootView.findViewById(id);
      if (rlvDailyList == null) {
        break missingId;
      }

      // Checked last, so if both lists are missing the error names rlvDailyList, because the
      // earlier break stops the lookups before this one.
      id = R.id.rlvPersonList;
      RecyclerView rlvPersonList = rootView.findViewById(id);
      if (rlvPersonList == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups pass; a root of another type
      // throws ClassCastException here.
      return new ActivityScheduleMonthReportBinding((LinearLayout) rootView, calendarLayout,
          calendarView, rlvDailyList, rlvPersonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
