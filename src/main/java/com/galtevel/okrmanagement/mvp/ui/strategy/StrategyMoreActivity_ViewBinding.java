/*
 * Binds StrategyMoreActivity's refresh layout and list to its fields with ButterKnife and nulls
 * them on unbind. Both lookups are required and throw IllegalStateException if the layout lacks
 * the id or the view has another type.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StrategyMoreActivity_ViewBinding implements Unbinder {
  private StrategyMoreActivity target;

  @UiThread
  public StrategyMoreActivity_ViewBinding(StrategyMoreActivity target) {
    // Roots the lookup at the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyMoreActivity_ViewBinding(StrategyMoreActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.more_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.more_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyMoreActivity target = this.target;
    // Fails on a second call, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
