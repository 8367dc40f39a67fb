/*
 * Binds a StrategyDetailActivity's refresh layout and list to its fields, and unbind clears them
 * again; unbind may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StrategyDetailActivity_ViewBinding implements Unbinder
{
  private StrategyDetailActivity target;

  public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target)
  {
    // With no explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target, View source)
  {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind()
  {
    StrategyDetailActivity target = this.target;
    // A cleared target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
