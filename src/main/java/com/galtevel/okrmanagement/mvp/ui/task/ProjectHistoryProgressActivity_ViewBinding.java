/*
 * Binds the history-progress screen's six views onto the activity's fields, and sends clicks on
 * the new-progress button to the activity's onClick. Every lookup is required, so the layout must
 * be set before the constructor runs. unbind clears the fields and the listener, and it may run
 * only once.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;

public class ProjectHistoryProgressActivity_ViewBinding implements Unbinder {
  private ProjectHistoryProgressActivity target;

  /**
   * Kept only so unbind can remove the click listener from the new-progress button.
   */
  private View tvNewProgressView;

  @UiThread
  public ProjectHistoryProgressActivity_ViewBinding(ProjectHistoryProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectHistoryProgressActivity_ViewBinding(final ProjectHistoryProgressActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    target.tvResponsible = Utils.findRequiredViewAsType(source, R.id.tvResponsible, "field 'tvResponsible'", TextView.class);
    target.tvTimeRange = Utils.findRequiredViewAsType(source, R.id.tvTimeRange, "field 'tvTimeRange'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.rlvHistoryProgress = Utils.findRequiredViewAsType(source, R.id.rlvHistoryProgress, "field 'rlvHistoryProgress'", RecyclerView.class);
    // This view needs both a field and a click handler, so the lookup and the cast are separate
    // steps.
    view = Utils.findRequiredView(source, R.id.tvNewProgress, "field 'tvNewProgress' and method 'onClick'");
    target.tvNewProgress = Utils.castView(view, R.id.tvNewProgress, "field 'tvNewProgress'", TextView.class);
    tvNewProgressView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // double tap cannot open the new-progress screen twice.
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
    ProjectHistoryProgressActivity target = this.target;
    // A repeat call throws instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvResponsible = null;
    target.tvTimeRange = null;
    target.tvProjectName = null;
    target.rlvHistoryProgress = null;
    target.tvNewProgress = null;

    // Detaching the listener drops its reference to the activity.
    tvNewProgressView.setOnClickListener(null);
    tvNewProgressView = null;
  }
}
