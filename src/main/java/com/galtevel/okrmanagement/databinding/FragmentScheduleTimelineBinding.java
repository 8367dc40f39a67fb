/*
 * Holds typed references to the views of the fragment_schedule_timeline layout: a ConstraintLayout
 * root with a CalendarLayout, a CalendarView, a TimeLineView and four TextViews. inflate builds
 * the tree and passes its root to bind. bind checks the seven children in a fixed order and
 * constructs the binding only when all are found, so its public fields are never null. When a
 * lookup fails, bind throws a NullPointerException whose message carries the resource name of that
 * id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.timeline.TimeLineView;

public final class FragmentScheduleTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TimeLineView timelineView;

  @NonNull
  public final TextView tvFeeTag;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvWorkTimeTag;

  @NonNull
  public final TextView tvWorkTimeValue;

  /**
   * Private so that instances come only from bind, after every lookup has been checked.
   */
  private FragmentScheduleTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull TimeLineView timelineView, @NonNull TextView tvFeeTag, @NonNull TextView tvFeeValue,
      @NonNull TextView tvWorkTimeTag, @NonNull TextView tvWorkTimeValue) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.timelineView = timelineView;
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
  public static FragmentScheduleTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root then has no layout parameters built
    // from its layout_ attributes until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root; attaching would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_schedule_timeline, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleTimelineBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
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

      id = R.id.timelineView;
      // The view under timelineView must be a TimeLineView or a subclass of it. Otherwise the
      // implicit cast on assignment throws ClassCastException before the null test is reached.
      TimeLineView timelineView = rootView.findViewById(id);
      if (timelineView == null) {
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

      // Reached only when all seven views are non-null. The cast then requires the root to be a
      // ConstraintLayout.
      return new FragmentScheduleTimelineBinding((ConstraintLayout) rootView, calendarLayout,
          calendarView, timelineView, tvFeeTag, tvFeeValue, tvWorkTimeTag, tvWorkTimeValue);
    }
    // id is the last id attempted. For example, a layout lacking tvFeeValue but holding the views
    // before it yields R.id.tvFeeValue, which getResourceName turns into the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
