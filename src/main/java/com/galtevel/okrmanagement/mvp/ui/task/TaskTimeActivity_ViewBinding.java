/*
 * Butter Knife view binding: the constructor looks up five views by id under a root view and
 * stores each in the matching field of TaskTimeActivity, and unbind() later nulls those fields
 * again. The one-argument constructor uses the activity window's decor view as that root, so it
 * can only run once the layout is set. A binding instance can be unbound only once.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaskTimeActivity_ViewBinding implements Unbinder {
  private TaskTimeActivity target;

  public TaskTimeActivity_ViewBinding(TaskTimeActivity target) {
    // The decor view is the top of the window's view tree, so every view inflated into the
    // activity can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public TaskTimeActivity_ViewBinding(TaskTimeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view is not of the
    // given class; the quoted string names the field in that error.
    target.tvForecastTime = Utils.findRequiredViewAsType(source, R.id.tvForecastTime, "field 'tvForecastTime'", TextView.class);
    target.tvActulTime = Utils.findRequiredViewAsType(source, R.id.tvActulTime, "field 'tvActulTime'", TextView.class);
    target.tvRegisterTimes = Utils.findRequiredViewAsType(source, R.id.tvRegisterTimes, "field 'tvRegisterTimes'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvTaskTime = Utils.findRequiredViewAsType(source, R.id.rlvTaskTime, "field 'rlvTaskTime'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskTimeActivity target = this.target;
    // A null target marks the binding as already cleared, so a second unbind() throws rather than
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForecastTime = null;
    target.tvActulTime = null;
    target.tvRegisterTimes = null;
    target.smartRefreshLayout = null;
    target.rlvTaskTime = null;
  }
}
