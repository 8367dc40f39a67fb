/*
 * Binds the popup's views and clicks in the constructor and undoes both in unbind. Five text views
 * are looked up in source and stored in the target's fields. Six views get debouncing click
 * listeners that all forward to target.onClick, so the target tells them apart by view id: four of
 * the five text views (all but tvMeetingName) plus tvCopy and tvCancle. Each clickable view is
 * also kept in a field here so unbind can detach its listener; unbind may run once, and a second
 * call throws.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class MeetingListMenuPopup_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value marks the bindings as already released.
   */
  private MeetingListMenuPopup target;

  private View view7f080198;

  private View view7f0801a0;

  private View view7f0801a3;

  private View view7f0801a2;

  private View view7f080162;

  private View view7f080168;

  /**
   * findRequiredView and castView throw if an id is missing from source or its view has the wrong
   * type, so the layout must contain tvMeetingName and all six clickable ids.
   */
  public MeetingListMenuPopup_ViewBinding(final MeetingListMenuPopup target, View source) {
    this.target = target;

    View view;
    target.tvMeetingName = Utils.findRequiredViewAsType(source, R.id.tvMeetingName, "field 'tvMeetingName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvInvite, "field 'tvInvite' and method 'onClick'");
    target.tvInvite = Utils.castView(view, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    view7f080198 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTrack, "field 'tvTrack' and method 'onClick'");
    target.tvTrack = Utils.castView(view, R.id.tvTrack, "field 'tvTrack'", TextView.class);
    view7f0801a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMeetingMinutes, "field 'tvMeetingMinutes' and method 'onClick'");
    target.tvMeetingMinutes = Utils.castView(view, R.id.tvMeetingMinutes, "field 'tvMeetingMinutes'", TextView.class);
    view7f0801a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMeetingFeedback, "field 'tvMeetingFeedback' and method 'onClick'");
    target.tvMeetingFeedback = Utils.castView(view, R.id.tvMeetingFeedback, "field 'tvMeetingFeedback'", TextView.class);
    view7f0801a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvCopy and tvCancle get only a click listener; the target has no field for them, so only
    // this binding holds their views.
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onClick'");
    view7f080162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancle, "method 'onClick'");
    view7f080168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field nulled before anything is cleared, so a second unbind
    // hits the null check and throws.
    MeetingListMenuPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeetingName = null;
    target.tvInvite = null;
    target.tvTrack = null;
    target.tvMeetingMinutes = null;
    target.tvMeetingFeedback = null;

    // Detaching each listener drops the anonymous listener's reference to target, and nulling the
    // field drops this binding's hold on the view.
    view7f080198.setOnClickListener(null);
    view7f080198 = null;
    view7f0801a0.setOnClickListener(null);
    view7f0801a0 = null;
    view7f0801a3.setOnClickListener(null);
    view7f0801a3 = null;
    view7f0801a2.setOnClickListener(null);
    view7f0801a2 = null;
    view7f080162.setOnClickListener(null);
    view7f080162 = null;
    view7f080168.setOnClickListener(null);
    view7f080168 = null;
  }
}
