/*
 * Binds MeetingEditDataActivity's four fields to views under a root. Taps on tvDeadline,
 * tvSaveDraft and tvSubmit go to onViewClici through listeners that ignore clicks following
 * another too quickly. unbind then clears the fields, detaches the three listeners and forgets the
 * views. The one-argument constructor uses the window's decor view, so the content view must be
 * set first, or the required lookups throw.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.BLMView;

public class MeetingEditDataActivity_ViewBinding implements Unbinder {
  private MeetingEditDataActivity target;

  /**
   * The tvDeadline view, kept so unbind can detach its listener.
   */
  private View view2131300022;

  /**
   * The tvSaveDraft view. It has no activity field and is reachable only here.
   */
  private View view2131300091;

  /**
   * The tvSubmit view. It has no activity field and is reachable only here.
   */
  private View view2131299602;

  public MeetingEditDataActivity_ViewBinding(MeetingEditDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingEditDataActivity_ViewBinding(final MeetingEditDataActivity target, View source) {
    this.target = target;

    View view;
    target.rlvQuestion = Utils.findRequiredViewAsType(source, R.id.rlvQuestion, "field 'rlvQuestion'", RecyclerView.class);
    target.etQuestionName = Utils.findRequiredViewAsType(source, R.id.etQuestionName, "field 'etQuestionName'", EditText.class);
    // One lookup serves as both the tvDeadline field and the click source.
    view = Utils.findRequiredView(source, R.id.tvDeadline, "field 'tvDeadline' and method 'onViewClici'");
    target.tvDeadline = Utils.castView(view, R.id.tvDeadline, "field 'tvDeadline'", TextView.class);
    view2131300022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClici(p0);
      }
    });
    target.blmView = Utils.findRequiredViewAsType(source, R.id.blmView, "field 'blmView'", BLMView.class);
    // Only a click target, so no activity field is set for this view.
    view = Utils.findRequiredView(source, R.id.tvSaveDraft, "method 'onViewClici'");
    view2131300091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClici(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClici'");
    view2131299602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClici(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingEditDataActivity target = this.target;
    // A second unbind throws IllegalStateException instead of touching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvQuestion = null;
    target.etQuestionName = null;
    target.tvDeadline = null;
    target.blmView = null;

    // Each listener captures target, so detaching them stops the views from keeping the activity
    // reachable.
    view2131300022.setOnClickListener(null);
    view2131300022 = null;
    view2131300091.setOnClickListener(null);
    view2131300091 = null;
    view2131299602.setOnClickListener(null);
    view2131299602 = null;
  }
}
