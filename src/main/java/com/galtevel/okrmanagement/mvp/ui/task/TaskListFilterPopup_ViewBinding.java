/*
 * Connects a TaskListFilterPopup to its inflated layout. It stores the status list and the two
 * time labels in the popup's fields, and routes clicks on the start time, end time, reset, confirm
 * and space views to the popup's single onViewClick. Each clickable view is also kept here so
 * unbind can detach its listener. unbind may run only once; a second call throws.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class TaskListFilterPopup_ViewBinding implements Unbinder {
  /**
   * Popup whose fields receive the views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private TaskListFilterPopup target;

  /**
   * Kept only so unbind can remove the click listener; the matching field on the popup is cleared
   * separately.
   */
  private View startTimeClickView;
  private View endTimeClickView;
  private View resetClickView;
  private View confirmClickView;
  private View spaceClickView;

  public TaskListFilterPopup_ViewBinding(TaskListFilterPopup target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing or the view has
    // the wrong type, so a layout change fails at bind time rather than later.
    target.rlvContractStatus = Utils.findRequiredViewAsType(source, R.id.rlvContractStatus, "field 'rlvContractStatus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClick'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    startTimeClickView = view;
    // The debouncing listener drops clicks that arrive before the previous click's re-enable is
    // posted back to the main thread, so a fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClick'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onViewClick'");
    resetClickView = view;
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
    view = Utils.findRequiredView(source, R.id.space, "method 'onViewClick'");
    spaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TaskListFilterPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvContractStatus = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    spaceClickView.setOnClickListener(null);
    spaceClickView = null;
  }
}
