/*
 * Binds the activity's refresh layout and list fields to their views by id, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches the given root.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProjectOperationLogActivity_ViewBinding implements Unbinder {
  private ProjectOperationLogActivity target;

  @UiThread
  public ProjectOperationLogActivity_ViewBinding(ProjectOperationLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectOperationLogActivity_ViewBinding(ProjectOperationLogActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the searched views or has another
    // type, so a layout mismatch fails here at bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvOperationHistory = Utils.findRequiredViewAsType(source, R.id.rlvOperationHistory, "field 'rlvOperationHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectOperationLogActivity target = this.target;
    // A second unbind throws instead of passing quietly, because target was already cleared to
    // null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlvOperationHistory = null;
  }
}
