/*
 * Wraps the inflated monthly work-check calendar layout and exposes a CalendarLayout, a
 * CalendarView, a RecyclerView, an RTextView and four TextView labels as typed fields. Both
 * inflate methods build the tree from activity_work_check_month_calendar and hand it to bind,
 * which is also the entry point for trees inflated elsewhere. bind checks the eight views in
 * declaration order and throws at the first one it cannot find, so callers receive either a
 * complete binding or none. The constructor stores each view in a final field, and later code
 * reads these fields directly instead of searching the tree again.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityWorkCheckMonthCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The calendar container and the calendar view are separate views with separate IDs; bind only
   * checks that both exist somewhere in the tree.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeRuleTv;

  /**
   * The time label is an RTextView rather than a plain TextView, so the view with ID time_tv must
   * be of that type or its subclass.
   */
  @NonNull
  public final RTextView timeTv;

  @NonNull
  public final TextView workCheckTeamTv;

  private ActivityWorkCheckMonthCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull TextView firstNameTv, @NonNull TextView nameTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView seeRuleTv, @NonNull RTextView timeTv, @NonNull TextView workCheckTeamTv) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.firstNameTv = firstNameTv;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.seeRuleTv = seeRuleTv;
    this.timeTv = timeTv;
    this.workCheckTeamTv = workCheckTeamTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkCheckMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkCheckMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the tree; the parent, which must be non-null when
    // attachToParent is true, is attached to in the step below.
    View root = inflater.inflate(R.layout.activity_work_check_month_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkCheckMonthCalendarBinding bind(@NonNull View rootView) {
    // Jumps to the error below as soon as a required view is missing.
    int id;
    // Each lookup assigns id first, so the break carries the ID that failed; if calendarLayout and
    // calendar_view are found but first_name_tv is not, id holds R.id.first_name_tv.
    missingId: {
      // This ID is camel-cased as calendarLayout while the others use underscores; the layout
      // resource must use the same spelling.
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

      id = R.id.first_name_tv;
      TextView firstNameTv = rootView.findViewById(id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.see_rule_tv;
      TextView seeRuleTv = rootView.findViewById(id);
      if (seeRuleTv == null) {
        break missingId;
      }

      // findViewById returns the view cast to the declared type, so a time_tv that is not an
      // RTextView fails with ClassCastException rather than being reported as missing.
      id = R.id.time_tv;
      RTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.work_check_team_tv;
      TextView workCheckTeamTv = rootView.findViewById(id);
      if (workCheckTeamTv == null) {
        break missingId;
      }

      // All eight lookups returned views; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityWorkCheckMonthCalendarBinding((LinearLayout) rootView, calendarLayout,
          calendarView, firstNameTv, nameTv, recyclerView, seeRuleTv, timeTv, workCheckTeamTv);
    }
    // Turns the failing numeric ID into its package:id/entry name, so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
