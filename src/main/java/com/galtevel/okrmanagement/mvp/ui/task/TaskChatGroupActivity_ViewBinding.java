/*
 * Binds TaskChatGroupActivity's search text, refresh layout and group list fields to views by id,
 * and clears them on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaskChatGroupActivity_ViewBinding implements Unbinder {
  private TaskChatGroupActivity target;

  @UiThread
  public TaskChatGroupActivity_ViewBinding(TaskChatGroupActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskChatGroupActivity_ViewBinding(TaskChatGroupActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvGroupList = Utils.findRequiredViewAsType(source, R.id.rlvGroupList, "field 'rlvGroupList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskChatGroupActivity target = this.target;
    // A second unbind fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.tvSearch = null;
    target.smartRefreshLayout = null;
    target.rlvGroupList = null;
  }
}
