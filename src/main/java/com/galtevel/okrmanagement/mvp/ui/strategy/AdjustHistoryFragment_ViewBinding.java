/*
 * Finds the refresh layout and the record list inside the view the caller passes in, and stores
 * them in the fragment's fields. unbind clears them and throws if it is called again.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AdjustHistoryFragment_ViewBinding implements Unbinder {
  private AdjustHistoryFragment target;

  public AdjustHistoryFragment_ViewBinding(AdjustHistoryFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the source view or has a different type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvAdjustmentHistory = Utils.findRequiredViewAsType(source, R.id.rlv_adjustment_history, "field 'rlvAdjustmentHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdjustHistoryFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlvAdjustmentHistory = null;
  }
}
