/*
 * Looks up the fragment's refresh layout and two RecyclerViews by id in the inflated view, assigns
 * them to its fields, and clears them again in unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProjectCollectFragment_ViewBinding implements Unbinder {
  private ProjectCollectFragment target;

  public ProjectCollectFragment_ViewBinding(ProjectCollectFragment target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes this throw, naming the field in the
    // message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvProjectList = Utils.findRequiredViewAsType(source, R.id.rlvProjectList, "field 'rlvProjectList'", RecyclerView.class);
    target.rlvFocusProject = Utils.findRequiredViewAsType(source, R.id.rlvFocusProject, "field 'rlvFocusProject'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectCollectFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are null from here on, so later view access through them fails.
    target.smartRefreshLayout = null;
    target.rlvProjectList = null;
    target.rlvFocusProject = null;
  }
}
