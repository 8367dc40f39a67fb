/*
 * Binds four views of StrategyMakingFragment from a given root view into the fragment's fields
 * with ButterKnife, and clears them again on unbind. The constructor must run once the fragment's
 * layout exists, because each lookup is required and throws IllegalStateException when the id is
 * missing or the view has another type.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.BLMView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StrategyMakingFragment_ViewBinding implements Unbinder {
  private StrategyMakingFragment target;

  @UiThread
  public StrategyMakingFragment_ViewBinding(StrategyMakingFragment target, View source) {
    this.target = target;

    // The tablayout id is looked up as a RecyclerView, so the layout must hold a RecyclerView
    // under that id or binding fails.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvCsf = Utils.findRequiredViewAsType(source, R.id.rlv_csf, "field 'rlvCsf'", RecyclerView.class);
    target.blmView = Utils.findRequiredViewAsType(source, R.id.blmView, "field 'blmView'", BLMView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyMakingFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.smartRefreshLayout = null;
    target.rlvCsf = null;
    target.blmView = null;
  }
}
