/*
 * Binds a ReplayStepOneFragment to its layout. The constructor finds the current-time text view
 * and two RTextView selectors in the source view and assigns them to the fragment's fields. Clicks
 * on both selectors go to the fragment's one onViewClicked handler through debouncing listeners.
 * The two clicked views are kept in fields so unbind can detach their listeners before clearing
 * the fragment's fields.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public class ReplayStepOneFragment_ViewBinding implements Unbinder {
  private ReplayStepOneFragment target;

  /**
   * Kept only so unbind can remove the click listener attached to the parent-target selector.
   */
  private View view7f090a9b;

  private View view7f090a92;

  public ReplayStepOneFragment_ViewBinding(final ReplayStepOneFragment target, View source) {
    this.target = target;

    target.currentTimeTv = Utils.findRequiredViewAsType(source, R.id.current_time_tv, "field 'currentTimeTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select_parent_target_tv, "field 'selectParentTargetTv' and method 'onViewClicked'");
    target.selectParentTargetTv = Utils.castView(view, R.id.select_parent_target_tv, "field 'selectParentTargetTv'", RTextView.class);
    view7f090a9b = view;
    // The clicked view is passed along unchanged, since both selectors share the same
    // onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_inside_person_tv, "field 'selectInsidePersonTv' and method 'onViewClicked'");
    target.selectInsidePersonTv = Utils.castView(view, R.id.select_inside_person_tv, "field 'selectInsidePersonTv'", RTextView.class);
    view7f090a92 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReplayStepOneFragment target = this.target;
    // unbind works once: a second call finds target already null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentTimeTv = null;
    target.selectParentTargetTv = null;
    target.selectInsidePersonTv = null;

    // Detaching the listeners drops their references to the fragment, so the views no longer hold
    // it after unbinding.
    view7f090a9b.setOnClickListener(null);
    view7f090a9b = null;
    view7f090a92.setOnClickListener(null);
    view7f090a92 = null;
  }
}
