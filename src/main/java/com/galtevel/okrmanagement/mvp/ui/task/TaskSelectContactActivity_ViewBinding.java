/*
 * Connects the activity's view fields and its onClick handler to the layout. The constructor looks
 * up each view by id, fails if a view is missing or has the wrong type, and routes clicks on the
 * three buttons to onClick. unbind reverses this by clearing the fields and removing the
 * listeners, and it may run only once per binding.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskSelectContactActivity_ViewBinding implements Unbinder {
  private TaskSelectContactActivity target;

  /**
   * These views are kept so unbind can remove the click listeners installed on them.
   */
  private View view7f0906f0;

  private View view7f0907f2;

  private View view7f09072a;

  @UiThread
  public TaskSelectContactActivity_ViewBinding(TaskSelectContactActivity target) {
    // Searches from the window's decor view, so the layout must already be in the window when
    // binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskSelectContactActivity_ViewBinding(final TaskSelectContactActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'etSearch'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvChatList = Utils.findRequiredViewAsType(source, R.id.rlvChatList, "field 'rlvChatList'", RecyclerView.class);
    // tvAssignOneself is both a field and a click target, so it is found once, cast for the field,
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tvAssignOneself, "field 'tvAssignOneself' and method 'onClick'");
    target.tvAssignOneself = Utils.castView(view, R.id.tvAssignOneself, "field 'tvAssignOneself'", TextView.class);
    view7f0906f0 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open two
    // pickers or send two task requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectGroup, "method 'onClick'");
    view7f0907f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCreateChat, "method 'onClick'");
    view7f09072a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskSelectContactActivity target = this.target;
    // target is set to null by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null and removing the listeners drops the references between the
    // activity and its views.
    target.etSearch = null;
    target.smartRefreshLayout = null;
    target.rlvChatList = null;
    target.tvAssignOneself = null;

    view7f0906f0.setOnClickListener(null);
    view7f0906f0 = null;
    view7f0907f2.setOnClickListener(null);
    view7f0907f2 = null;
    view7f09072a.setOnClickListener(null);
    view7f09072a = null;
  }
}
