/*
 * Binds the four count and name TextViews of MeetingTrackDetailActivity to views under a source
 * view. It sets no click listeners, so the constructor only assigns fields and unbind only clears
 * them. The one-argument constructor uses the activity window's decor view as the source. Each
 * lookup is required and fails at bind time on a missing id or wrong view type.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class MeetingTrackDetailActivity_ViewBinding implements Unbinder {
  private MeetingTrackDetailActivity target;

  public MeetingTrackDetailActivity_ViewBinding(MeetingTrackDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view lookup runs here at construction, so binding must happen after the layout is
   * inflated.
   */
  public MeetingTrackDetailActivity_ViewBinding(MeetingTrackDetailActivity target, View source) {
    this.target = target;

    target.tvNoCompletedNum = Utils.findRequiredViewAsType(source, R.id.tvNoCompletedNum, "field 'tvNoCompletedNum'", TextView.class);
    target.tvNoCompletedPerson = Utils.findRequiredViewAsType(source, R.id.tvNoCompletedPerson, "field 'tvNoCompletedPerson'", TextView.class);
    target.tvCompletedNum = Utils.findRequiredViewAsType(source, R.id.tvCompletedNum, "field 'tvCompletedNum'", TextView.class);
    target.tvCompletedPerson = Utils.findRequiredViewAsType(source, R.id.tvCompletedPerson, "field 'tvCompletedPerson'", TextView.class);
  }

  @Override
  public void unbind() {
    MeetingTrackDetailActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoCompletedNum = null;
    target.tvNoCompletedPerson = null;
    target.tvCompletedNum = null;
    target.tvCompletedPerson = null;
  }
}
