/*
 * Connects TaskAssistantActivity's view fields and its tvMoreMsg click handler to the views under
 * a root, and undoes both in unbind. The constructor looks each view up by id and fails if one is
 * absent. It keeps tvMoreMsg's view in view7f090de6 so unbind can detach the listener. unbind runs
 * once; a second call throws because target has already been cleared.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaskAssistantActivity_ViewBinding implements Unbinder {
  private TaskAssistantActivity target;

  private View view7f090de6;

  @UiThread
  public TaskAssistantActivity_ViewBinding(TaskAssistantActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskAssistantActivity_ViewBinding(final TaskAssistantActivity target, View source) {
    this.target = target;

    View view;
    target.rlvTaskAssistant = Utils.findRequiredViewAsType(source, R.id.rlvTaskAssistant, "field 'rlvTaskAssistant'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMoreMsg, "field 'tvMoreMsg' and method 'onViewClick'");
    target.tvMoreMsg = Utils.castView(view, R.id.tvMoreMsg, "field 'tvMoreMsg'", TextView.class);
    view7f090de6 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a quick double tap on tvMoreMsg triggers one load-more.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskAssistantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvTaskAssistant = null;
    target.smartRefreshLayout = null;
    target.tvMoreMsg = null;

    view7f090de6.setOnClickListener(null);
    view7f090de6 = null;
  }
}
