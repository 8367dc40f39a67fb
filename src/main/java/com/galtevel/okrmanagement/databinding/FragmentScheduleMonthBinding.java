/*
 * Binds the fragment_schedule_month layout: a ConstraintLayout root with a CalendarLayout, a
 * CalendarView and a RecyclerView. inflate creates the tree and delegates to bind. bind resolves
 * the three children by id and only then calls the private constructor, so an instance always has
 * every field set. A failed lookup ends in a NullPointerException that names the absent id rather
 * than producing a half-built object.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galtevel.okrmanagement.R;

public final class FragmentScheduleMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView rlvDailyList;

  private FragmentScheduleMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull RecyclerView rlvDailyList) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.rlvDailyList = rlvDailyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters
    // until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root, not the parent. This matters
    // because bind casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_schedule_month, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleMonthBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.calendarLayout;
      // These ids are also used by the daily list and timeline bindings. findViewById searches
      // only beneath rootView, so the shared ids resolve to this layout's own views.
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentScheduleMonthBinding((ConstraintLayout) rootView, calendarLayout,
          calendarView, rlvDailyList);
    }
    // For example, if calendarLayout and calendar_view are found but rlvDailyList is not, id is
    // R.id.rlvDailyList, and its full resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
