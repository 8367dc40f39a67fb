/*
 * Looks up the fragment's refresh layout, both lists and the search box by id in the given view
 * and assigns them to its fields; unbind sets those fields back to null.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProjectSelectFragment_ViewBinding implements Unbinder {
  private ProjectSelectFragment target;

  /**
   * The source must be the fragment's inflated view; each lookup is required, so a layout missing
   * any id fails when this is constructed.
   */
  public ProjectSelectFragment_ViewBinding(ProjectSelectFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvParent = Utils.findRequiredViewAsType(source, R.id.rlvParent, "field 'rlvParent'", RecyclerView.class);
    target.rlvChild = Utils.findRequiredViewAsType(source, R.id.rlvChild, "field 'rlvChild'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ProjectSelectFragment target = this.target;
    // The target is cleared on the first call, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlvParent = null;
    target.rlvChild = null;
    target.etSearch = null;
  }
}
