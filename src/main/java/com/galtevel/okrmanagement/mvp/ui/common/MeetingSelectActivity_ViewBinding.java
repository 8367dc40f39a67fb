/*
 * Connects the refresh layout and the list from the activity's view tree to its fields, and sends
 * confirm-button clicks to onClick. unbind clears these again.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeetingSelectActivity_ViewBinding implements Unbinder {
  private MeetingSelectActivity target;

  /**
   * This reference to the confirm button is kept so unbind can remove its click listener.
   */
  private View view7f090cdb;

  @UiThread
  public MeetingSelectActivity_ViewBinding(MeetingSelectActivity target) {
    // The window's decor view is the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingSelectActivity_ViewBinding(final MeetingSelectActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // A required lookup throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    view7f090cdb = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // calls onClick once.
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
    MeetingSelectActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    view7f090cdb.setOnClickListener(null);
    view7f090cdb = null;
  }
}
