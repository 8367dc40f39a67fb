/*
 * Binds the nine annotated views of MeetingMinutesActivity to their fields by id, and clears them
 * again on unbind. All lookups happen in the constructor, so every field is set before the
 * activity's own code reads them. unbind may be called only once per binding.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.galtevel.okrmanagement.R;

public class MeetingMinutesActivity_ViewBinding implements Unbinder {
  private MeetingMinutesActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found.
   */
  public MeetingMinutesActivity_ViewBinding(MeetingMinutesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingMinutesActivity_ViewBinding(MeetingMinutesActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has another type, so a layout that drops one of these ids fails at bind time instead of
    // later.
    target.tvMeetingTopic = Utils.findRequiredViewAsType(source, R.id.tvMeetingTopic, "field 'tvMeetingTopic'", TextView.class);
    target.tvMeetingTime = Utils.findRequiredViewAsType(source, R.id.tvMeetingTime, "field 'tvMeetingTime'", TextView.class);
    target.tvMeetingEndTime = Utils.findRequiredViewAsType(source, R.id.tvMeetingEndTime, "field 'tvMeetingEndTime'", TextView.class);
    target.tvDutyOfficer = Utils.findRequiredViewAsType(source, R.id.tvDutyOfficer, "field 'tvDutyOfficer'", TextView.class);
    target.tvAttendees = Utils.findRequiredViewAsType(source, R.id.tvAttendees, "field 'tvAttendees'", ExpandableTextView.class);
    target.rlvAgendaList = Utils.findRequiredViewAsType(source, R.id.rlvAgendaList, "field 'rlvAgendaList'", RecyclerView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    target.rlvMeetingAi = Utils.findRequiredViewAsType(source, R.id.rlvMeetingAi, "field 'rlvMeetingAi'", RecyclerView.class);
    target.rlvMeetingProject = Utils.findRequiredViewAsType(source, R.id.rlvMeetingProject, "field 'rlvMeetingProject'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeetingMinutesActivity target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above. Nulling each field
    // afterwards leaves the activity holding no references to the bound views.
    this.target = null;

    target.tvMeetingTopic = null;
    target.tvMeetingTime = null;
    target.tvMeetingEndTime = null;
    target.tvDutyOfficer = null;
    target.tvAttendees = null;
    target.rlvAgendaList = null;
    target.tvPublish = null;
    target.rlvMeetingAi = null;
    target.rlvMeetingProject = null;
  }
}
