/*
 * Finds the activity's refresh layout and task list by id under a root view and stores them in its
 * fields, failing if either view is missing or of the wrong type. unbind hands the fields back to
 * null. The one-argument constructor uses the window's decor view as that root.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectTaskBelongActivity_ViewBinding implements Unbinder {
  private SelectTaskBelongActivity target;

  public SelectTaskBelongActivity_ViewBinding(SelectTaskBelongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectTaskBelongActivity_ViewBinding(SelectTaskBelongActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvTaskBelong = Utils.findRequiredViewAsType(source, R.id.rlvTaskBelong, "field 'rlvTaskBelong'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectTaskBelongActivity target = this.target;
    // A second unbind throws, since the first clears target before nulling the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlvTaskBelong = null;
  }
}
