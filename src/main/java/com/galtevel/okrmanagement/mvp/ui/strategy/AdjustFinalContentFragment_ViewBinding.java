/*
 * Looks up the refresh layout and list view of AdjustFinalContentFragment by id in the inflated
 * view, and clears both fields on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AdjustFinalContentFragment_ViewBinding implements Unbinder {
  private AdjustFinalContentFragment target;

  public AdjustFinalContentFragment_ViewBinding(AdjustFinalContentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must hold both views.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdjustFinalContentFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
