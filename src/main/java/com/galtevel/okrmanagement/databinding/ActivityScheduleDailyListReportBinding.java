/*
 * Binds the daily list report layout: a LinearLayout root holding a CalendarLayout, a CalendarView
 * and a RecyclerView. inflate creates the tree and hands its root to bind, which looks up the
 * three views in order and throws a NullPointerException naming the first missing id, so every
 * binding it returns has all three fields set. The binding only holds references; wiring the
 * calendar to the list, such as reloading rows when a date is picked, is left to the caller.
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

public final class ActivityScheduleDailyListReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * The list comes with no adapter or layout manager; the caller must attach both before it shows
   * rows.
   */
  @NonNull
  public final RecyclerView rlvDailyList;

  private ActivityScheduleDailyListReportBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull RecyclerView rlvDailyList) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.rlvDailyList = rlvDailyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleDailyListReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleDailyListReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root is returned rather than parent; attaching happens next,
    // and only if asked.
    View root = inflater.inflate(R.layout.activity_schedule_daily_list_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleDailyListReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error can name the missing view.
    int id;
    // The lookups mix id styles, camelCase calendarLayout and rlvDailyList beside snake_case
    // calendar_view, so each field name differs from its id where they do not match.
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

      // The cast to LinearLayout runs only after every lookup succeeds, so a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityScheduleDailyListReportBinding((LinearLayout) rootView, calendarLayout,
          calendarView, rlvDailyList);
    }
    // id still holds the value set just before the failed lookup, so the message names that view
    // and not any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
