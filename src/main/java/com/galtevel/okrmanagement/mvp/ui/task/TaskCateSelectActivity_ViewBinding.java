/*
 * Binds TaskCateSelectActivity's refresh layout and list fields to views by id, and clears them
 * again on unbind.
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

public class TaskCateSelectActivity_ViewBinding implements Unbinder {
  private TaskCateSelectActivity target;

  @UiThread
  public TaskCateSelectActivity_ViewBinding(TaskCateSelectActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCateSelectActivity_ViewBinding(TaskCateSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvTemplate = Utils.findRequiredViewAsType(source, R.id.rlvTamplate, "field 'rlvTemplate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCateSelectActivity target = this.target;
    // A second unbind fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlvTemplate = null;
  }
}
