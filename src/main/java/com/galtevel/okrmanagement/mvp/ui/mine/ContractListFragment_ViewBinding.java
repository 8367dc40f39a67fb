/*
 * Binds ContractListFragment's list, refresh layout and search field from the inflated view in the
 * constructor, and throws if any id is missing or has the wrong type. No click handlers are
 * attached here. unbind clears the three fields and may run only once, because a second call finds
 * target already null and throws.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContractListFragment_ViewBinding implements Unbinder {
  private ContractListFragment target;

  public ContractListFragment_ViewBinding(ContractListFragment target, View source) {
    this.target = target;

    target.rlvContract = Utils.findRequiredViewAsType(source, R.id.rlvContract, "field 'rlvContract'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'etSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvContract = null;
    target.smartRefreshLayout = null;
    target.etSearch = null;
  }
}
