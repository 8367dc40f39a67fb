/*
 * Connects the tv_add_work view inside a PlanEditActivity to the activity's onClick, and removes
 * that connection again in unbind. The one-argument constructor searches the window's decor view,
 * so it must run after the activity has set its content view.
 */
package com.galtevel.okrmanagement.mvp.ui.newplan.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public final class PlanEditActivity_ViewBinding implements Unbinder {
  private PlanEditActivity target;

  private View tvAddWork;

  public PlanEditActivity_ViewBinding(PlanEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanEditActivity_ViewBinding(final PlanEditActivity target, View source) {
    this.target = target;

    View view;
    // If source has no view with this id, findRequiredView throws IllegalStateException using the
    // given description, so a layout without tv_add_work fails when binding rather than later.
    view = Utils.findRequiredView(source, R.id.tv_add_work, "method 'onClick'");
    tvAddWork = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Because target is cleared first, a second unbind throws here instead of failing on the
    // already-nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    tvAddWork.setOnClickListener(null);
    tvAddWork = null;
  }
}
