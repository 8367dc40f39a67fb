/*
 * Connects a TaskSourceOptionPopup to its layout. It assigns the options list to rlvOptions and
 * routes Cancel and Confirm clicks, through debounced listeners, to onViewClick. Keeping both
 * clickable views lets unbind detach their listeners.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class TaskSourceOptionPopup_ViewBinding implements Unbinder {
  private TaskSourceOptionPopup target;

  private View cancelClickView;
  private View confirmClickView;

  public TaskSourceOptionPopup_ViewBinding(TaskSourceOptionPopup target, View source) {
    this.target = target;

    View view;
    target.rlvOptions = Utils.findRequiredViewAsType(source, R.id.rlvOptions, "field 'rlvOptions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClick'");
    cancelClickView = view;
    // The debouncing listener drops clicks that arrive before the previous click's re-enable is
    // posted back to the main thread, so a fast double tap on Confirm reports once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClick'");
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TaskSourceOptionPopup target = this.target;
    // Reading and clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvOptions = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
