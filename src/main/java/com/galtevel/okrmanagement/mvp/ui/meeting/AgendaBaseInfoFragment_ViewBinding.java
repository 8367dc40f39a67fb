/*
 * Connects an AgendaBaseInfoFragment to its inflated layout. The constructor looks up views by id
 * in source, stores seven of them in the fragment's fields, and attaches click listeners to the
 * start time, end time and save views, all of which call the fragment's onClick. unbind reverses
 * this by clearing the fragment's fields and detaching the three listeners, and it may be called
 * only once.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class AgendaBaseInfoFragment_ViewBinding implements Unbinder {
  private AgendaBaseInfoFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View view2131300072;

  private View view2131299637;

  private View view2131300021;

  public AgendaBaseInfoFragment_ViewBinding(final AgendaBaseInfoFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when the id is missing from source or the view has another
    // type, and they name the field in the error message.
    target.tvAgendaDesc = Utils.findRequiredViewAsType(source, R.id.tvAgendaDesc, "field 'tvAgendaDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    view2131300072 = view;
    // The debouncing listener ignores repeat clicks that arrive before the current one has been
    // processed, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    view2131299637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHost = Utils.findRequiredViewAsType(source, R.id.tvHost, "field 'tvHost'", TextView.class);
    target.tvSecretary = Utils.findRequiredViewAsType(source, R.id.tvSecretary, "field 'tvSecretary'", TextView.class);
    target.tvAttendeeTag = Utils.findRequiredViewAsType(source, R.id.tvAttendeeTag, "field 'tvAttendeeTag'", TextView.class);
    target.rlvAttendee = Utils.findRequiredViewAsType(source, R.id.rlvAttendee, "field 'rlvAttendee'", RecyclerView.class);
    // The save view has no field on the fragment; it is looked up only so the listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    view2131300021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgendaBaseInfoFragment target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgendaDesc = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvHost = null;
    target.tvSecretary = null;
    target.tvAttendeeTag = null;
    target.rlvAttendee = null;

    // Detaching the listeners means the views no longer hold references back to the fragment.
    view2131300072.setOnClickListener(null);
    view2131300072 = null;
    view2131299637.setOnClickListener(null);
    view2131299637 = null;
    view2131300021.setOnClickListener(null);
    view2131300021 = null;
  }
}
