/*
 * Binds ContractOperaHistoryFragment's view fields and later releases them. The constructor looks
 * up the refresh layout and the list inside the source view, and unbind nulls both fields and
 * drops the target.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContractOperaHistoryFragment_ViewBinding implements Unbinder {
  private ContractOperaHistoryFragment target;

  public ContractOperaHistoryFragment_ViewBinding(ContractOperaHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view has
    // another type. The quoted field name is used in that error message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContractOperaHistoryFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
