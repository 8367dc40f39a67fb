/*
 * Binds the fragment's three views by id and routes taps on tvSubmit, through a debouncing
 * listener, to the fragment's onClick. unbind nulls the fields and removes the click listener.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.BLMView;

public class MeetingStragegyMakingFragment_ViewBinding implements Unbinder {
  private MeetingStragegyMakingFragment target;

  /**
   * Keeps the submit view after target's fields are cleared, so unbind can still remove its
   * listener.
   */
  private View view2131300091;

  public MeetingStragegyMakingFragment_ViewBinding(
      final MeetingStragegyMakingFragment target, View source) {
    this.target = target;

    View view;
    // These lookups throw when the id is missing from source or the view has the wrong type.
    target.rlvQuestion = Utils.findRequiredViewAsType(source, R.id.rlvQuestion, "field 'rlvQuestion'", RecyclerView.class);
    target.blmView = Utils.findRequiredViewAsType(source, R.id.blmView, "field 'blmView'", BLMView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131300091 = view;
    // The debouncing listener drops rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingStragegyMakingFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvQuestion = null;
    target.blmView = null;
    target.tvSubmit = null;

    view2131300091.setOnClickListener(null);
    view2131300091 = null;
  }
}
