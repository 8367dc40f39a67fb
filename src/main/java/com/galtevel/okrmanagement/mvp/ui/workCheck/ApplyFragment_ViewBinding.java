/*
 * Connects ApplyFragment's layout to its click handler. The constructor looks up apply_layout and
 * record_layout in the given root view and routes taps on both to ApplyFragment.onClick, and
 * unbind detaches them again. Each looked-up view is kept in a field so unbind can clear its
 * listener.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ApplyFragment_ViewBinding implements Unbinder {
  private ApplyFragment target;

  private View applyLayoutView;
  private View recordLayoutView;

  @UiThread
  public ApplyFragment_ViewBinding(final ApplyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the binding
    // in that message.
    view = Utils.findRequiredView(source, R.id.apply_layout, "method 'onClick'");
    applyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_layout, "method 'onClick'");
    recordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    applyLayoutView.setOnClickListener(null);
    applyLayoutView = null;
    recordLayoutView.setOnClickListener(null);
    recordLayoutView = null;
  }
}
