/*
 * Looks up the three views of TaskTempalteAcitvity by id, assigns them to its bound fields and
 * clears them again in unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaskTempalteAcitvity_ViewBinding implements Unbinder {
  private TaskTempalteAcitvity target;

  @UiThread
  public TaskTempalteAcitvity_ViewBinding(TaskTempalteAcitvity target) {
    // Without an explicit root view, the lookups search the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskTempalteAcitvity_ViewBinding(TaskTempalteAcitvity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name is used in that error message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvTemplate = Utils.findRequiredViewAsType(source, R.id.rlvTamplate, "field 'rlvTemplate'", RecyclerView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TaskTempalteAcitvity target = this.target;
    // Because target is cleared before the fields, unbind works once: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlvTemplate = null;
    target.tablayout = null;
  }
}
