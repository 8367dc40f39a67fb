/*
 * Binds MeetingTrackActivity's three view fields to views under a source view and wires
 * tvOversee's clicks to onViewClick through a DebouncingOnClickListener. The one-argument
 * constructor searches the activity window's decor view. Every lookup is required and fails at
 * bind time if the id is missing or the type is wrong. unbind clears the fields and the click
 * listener, and throws if called a second time.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class MeetingTrackActivity_ViewBinding implements Unbinder {
  private MeetingTrackActivity target;

  /**
   * Holds the tvOversee view so unbind can detach its click listener after the field on the
   * activity is nulled.
   */
  private View view7f090e20;

  public MeetingTrackActivity_ViewBinding(MeetingTrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingTrackActivity_ViewBinding(final MeetingTrackActivity target, View source) {
    this.target = target;

    View view;
    target.tvMeetingName = Utils.findRequiredViewAsType(source, R.id.tvMeetingName, "field 'tvMeetingName'", TextView.class);
    target.rlvMeetingTrack = Utils.findRequiredViewAsType(source, R.id.rlvMeetingTrack, "field 'rlvMeetingTrack'", RecyclerView.class);
    // The view is found once and then cast, so the same TextView is both the tvOversee field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.tvOversee, "field 'tvOversee' and method 'onViewClick'");
    target.tvOversee = Utils.castView(view, R.id.tvOversee, "field 'tvOversee'", TextView.class);
    view7f090e20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingTrackActivity target = this.target;
    // Guards against double unbinding: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeetingName = null;
    target.rlvMeetingTrack = null;
    target.tvOversee = null;

    // Removing the listener stops later clicks from calling onViewClick on an activity whose views
    // are unbound.
    view7f090e20.setOnClickListener(null);
    view7f090e20 = null;
  }
}
