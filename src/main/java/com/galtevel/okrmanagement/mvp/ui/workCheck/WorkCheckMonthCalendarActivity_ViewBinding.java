/*
 * Wires the calendar screen's widgets into WorkCheckMonthCalendarActivity's fields and routes
 * clicks on the rule link to onViewClick. The constructor looks up every view under one root, and
 * unbind later clears those same fields and the one listener. An instance binds one activity
 * exactly once: after unbind, a second unbind throws.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.galtevel.okrmanagement.R;

public class WorkCheckMonthCalendarActivity_ViewBinding implements Unbinder {
  private WorkCheckMonthCalendarActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own seeRuleTv field is
   * nulled separately.
   */
  private View seeRuleTvView;

  public WorkCheckMonthCalendarActivity_ViewBinding(WorkCheckMonthCalendarActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public WorkCheckMonthCalendarActivity_ViewBinding(final WorkCheckMonthCalendarActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here with an exception that quotes the field
    // description, rather than leaving a null field.
    target.firstNameTv = Utils.findRequiredViewAsType(source, R.id.first_name_tv, "field 'firstNameTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.workCheckTeamTv = Utils.findRequiredViewAsType(source, R.id.work_check_team_tv, "field 'workCheckTeamTv'", TextView.class);
    View view;
    // This view is looked up untyped first because it serves both as a typed field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.see_rule_tv, "field 'seeRuleTv' and method 'onViewClick'");
    target.seeRuleTv = Utils.castView(view, R.id.see_rule_tv, "field 'seeRuleTv'", TextView.class);
    seeRuleTvView = view;
    // The debouncing listener drops extra clicks that arrive before an earlier click has been
    // handled, so rapid double taps open the rule page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkCheckMonthCalendarActivity target = this.target;
    // A null target means unbind already ran; the exception stops a second clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameTv = null;
    target.nameTv = null;
    target.workCheckTeamTv = null;
    target.seeRuleTv = null;
    target.timeTv = null;
    target.calendarView = null;
    target.recyclerView = null;

    // Removing the listener releases the anonymous class, which holds a reference to the activity.
    seeRuleTvView.setOnClickListener(null);
    seeRuleTvView = null;
  }
}
