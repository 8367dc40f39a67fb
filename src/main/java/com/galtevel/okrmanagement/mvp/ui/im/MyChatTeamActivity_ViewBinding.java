/*
 * Looks up MyChatTeamActivity's refresh layout and list by id, and unbind clears both fields; no
 * click handler is attached here.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyChatTeamActivity_ViewBinding implements Unbinder {
  private MyChatTeamActivity target;

  @UiThread
  public MyChatTeamActivity_ViewBinding(MyChatTeamActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyChatTeamActivity_ViewBinding(MyChatTeamActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view has another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChatTeamActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
