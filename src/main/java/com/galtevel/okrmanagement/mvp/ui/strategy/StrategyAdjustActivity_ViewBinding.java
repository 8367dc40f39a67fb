/*
 * Connects StrategyAdjustActivity's two view fields and its confirm button to the inflated views,
 * and undoes this on unbind. The one-argument constructor searches the window's decor view.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StrategyAdjustActivity_ViewBinding implements Unbinder {
  private StrategyAdjustActivity target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button.
   */
  private View view2131296741;

  public StrategyAdjustActivity_ViewBinding(StrategyAdjustActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StrategyAdjustActivity_ViewBinding(final StrategyAdjustActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the id is missing or the view has a different type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
    view2131296741 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StrategyAdjustActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    view2131296741.setOnClickListener(null);
    view2131296741 = null;
  }
}
