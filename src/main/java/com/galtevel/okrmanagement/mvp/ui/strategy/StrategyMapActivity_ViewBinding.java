/*
 * Wires StrategyMapActivity's views to its fields with ButterKnife, attaches click handlers to the
 * two image views, and undoes both on unbind. The constructor resolves every view from one root,
 * and each required lookup throws IllegalStateException if the id is absent or the view has the
 * wrong type. The two stored View fields exist so that unbind can detach the listeners it added.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StrategyMapActivity_ViewBinding implements Unbinder {
  private StrategyMapActivity target;

  private View view7f090488;

  private View view7f090487;

  @UiThread
  public StrategyMapActivity_ViewBinding(StrategyMapActivity target) {
    // Uses the window's decor view as the root, so this must be called after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyMapActivity_ViewBinding(StrategyMapActivity target, View source) {
    this.target = target;

    View view;
    target.strategy_desc = Utils.findRequiredViewAsType(source, R.id.tv_strategy_desc, "field 'strategy_desc'", RTextView.class);
    target.strategy_name = Utils.findRequiredViewAsType(source, R.id.strategy_name_rtv, "field 'strategy_name'", RTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_strategy_content, "field 'tvContent'", TextView.class);
    target.tvAdjust = Utils.findRequiredViewAsType(source, R.id.tv_adjust, "field 'tvAdjust'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.headerView = Utils.findRequiredView(source, R.id.recycler_header, "field 'headerView'");
    // One lookup serves both the field and the click binding; castView then checks the type, so
    // the listener sits on the same view the field points to.
    view = Utils.findRequiredView(source, R.id.img_strategy_name, "field 'strategyName' and method 'onClick'");
    target.strategyName = Utils.castView(view, R.id.img_strategy_name, "field 'strategyName'", ImageView.class);
    view7f090488 = view;
    // The debouncing listener drops rapid repeat clicks, and the tapped view is passed on so that
    // a single onClick receives the clicks of both images.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_strategy_desc, "field 'strategyDesc' and method 'onClick'");
    target.strategyDesc = Utils.castView(view, R.id.img_strategy_desc, "field 'strategyDesc'", ImageView.class);
    view7f090487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartTable = Utils.findRequiredViewAsType(source, R.id.table_strategy_form, "field 'smartTable'", SmartTable.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyMapActivity target = this.target;
    // Fails on a repeated unbind, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strategy_desc = null;
    target.strategy_name = null;
    target.tvContent = null;
    target.tvAdjust = null;
    target.cancelTv = null;
    target.headerView = null;
    target.strategyName = null;
    target.strategyDesc = null;
    target.smartTable = null;
    target.smartRefreshLayout = null;

    // Detaching the anonymous listeners removes the views' path back to the activity through them.
    view7f090488.setOnClickListener(null);
    view7f090488 = null;
    view7f090487.setOnClickListener(null);
    view7f090487 = null;
  }
}
