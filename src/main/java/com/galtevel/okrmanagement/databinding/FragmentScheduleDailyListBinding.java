/*
 * Holds typed references to the views of the fragment_schedule_daily_list layout: a
 * ConstraintLayout root with a CalendarLayout, a CalendarView, a RecyclerView and four TextViews
 * beneath it. Callers get an instance from inflate, which builds the tree from the layout resource
 * and passes its root to bind, or from bind directly on a tree inflated elsewhere. bind resolves
 * every child by id before calling the private constructor, so it either returns an instance whose
 * fields are all set or throws. The fields are final and the class keeps no other state.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galtevel.okrmanagement.R;

public final class FragmentScheduleDailyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView rlvDailyList;

  @NonNull
  public final TextView tvFeeTag;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvWorkTimeTag;

  @NonNull
  public final TextView tvWorkTimeValue;

  /**
   * Private, so bind is the only caller, and it calls this only after each lookup has returned a
   * non-null view.
   */
  private FragmentScheduleDailyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull RecyclerView rlvDailyList, @NonNull TextView tvFeeTag, @NonNull TextView tvFeeValue,
      @NonNull TextView tvWorkTimeTag, @NonNull TextView tvWorkTimeValue) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.rlvDailyList = rlvDailyList;
    this.tvFeeTag = tvFeeTag;
    this.tvFeeValue = tvFeeValue;
    this.tvWorkTimeTag = tvWorkTimeTag;
    this.tvWorkTimeValue = tvWorkTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleDailyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind expects. A non-null parent still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.fragment_schedule_daily_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleDailyListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.calendarLayout;
      // findViewById searches rootView and its descendants. The lookups run in this fixed order,
      // so if both calendar_view and tvFeeTag are absent, only calendar_view is reported.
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

      id = R.id.tvFeeTag;
      TextView tvFeeTag = rootView.findViewById(id);
      if (tvFeeTag == null) {
        break missingId;
      }

      id = R.id.tvFeeValue;
      TextView tvFeeValue = rootView.findViewById(id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeTag;
      TextView tvWorkTimeTag = rootView.findViewById(id);
      if (tvWorkTimeTag == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeValue;
      TextView tvWorkTimeValue = rootView.findViewById(id);
      if (tvWorkTimeValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all seven lookups have already succeeded.
      return new FragmentScheduleDailyListBinding((ConstraintLayout) rootView, calendarLayout,
          calendarView, rlvDailyList, tvFeeTag, tvFeeValue, tvWorkTimeTag, tvWorkTimeValue);
    }
    // id still holds the last id tried. For example, if calendarLayout is found but calendar_view
    // is not, id is R.id.calendar_view, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
