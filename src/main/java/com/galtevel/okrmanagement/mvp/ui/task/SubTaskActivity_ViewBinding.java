/*
 * Binds the refresh layout and the sub-task list of a SubTaskActivity to its fields by view id,
 * and nulls those fields again on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubTaskActivity_ViewBinding implements Unbinder {
  private SubTaskActivity target;

  public SubTaskActivity_ViewBinding(SubTaskActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SubTaskActivity_ViewBinding(SubTaskActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvSubTask = Utils.findRequiredViewAsType(source, R.id.rlvSubTask, "field 'rlvSubTask'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubTaskActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlvSubTask = null;
  }
}
