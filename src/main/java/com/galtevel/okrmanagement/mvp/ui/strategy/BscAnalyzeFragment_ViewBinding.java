/*
 * Binds the fragment's refresh layout, table and case-tab list from the inflated view by id, and
 * clears those fields again on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BscAnalyzeFragment_ViewBinding implements Unbinder {
  private BscAnalyzeFragment target;

  public BscAnalyzeFragment_ViewBinding(BscAnalyzeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // mismatched layout fails at bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.smartTable = Utils.findRequiredViewAsType(source, R.id.smartTable, "field 'smartTable'", SmartTable.class);
    target.rlvSample = Utils.findRequiredViewAsType(source, R.id.rlvSample, "field 'rlvSample'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BscAnalyzeFragment target = this.target;
    // A second unbind throws, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.smartTable = null;
    target.rlvSample = null;
  }
}
