/*
 * Connects ProjectLineListFragment's view fields to the views in its inflated layout, and clears
 * them again on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProjectLineListFragment_ViewBinding implements Unbinder {
  private ProjectLineListFragment target;

  /**
   * Looks up each required view by id in source and assigns it to the matching fragment field. The
   * quoted field name is used to report a view that is missing or of the wrong type.
   */
  public ProjectLineListFragment_ViewBinding(ProjectLineListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvParent = Utils.findRequiredViewAsType(source, R.id.rlvParent, "field 'rlvParent'", RecyclerView.class);
    target.rlvChild = Utils.findRequiredViewAsType(source, R.id.rlvChild, "field 'rlvChild'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'etSearch'", EditText.class);
  }

  /**
   * Drops every view reference the constructor set. After the first call target is null, so a
   * second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ProjectLineListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlvParent = null;
    target.rlvChild = null;
    target.etSearch = null;
  }
}
