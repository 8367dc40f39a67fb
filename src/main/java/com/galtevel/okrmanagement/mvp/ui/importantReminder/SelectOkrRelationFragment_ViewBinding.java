/*
 * Connects the fragment's refresh layout and recycler view fields to the views in its inflated
 * layout, and clears them again on unbind. Lookup fails at bind time if an id is missing or has
 * the wrong type.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectOkrRelationFragment_ViewBinding implements Unbinder {
  private SelectOkrRelationFragment target;

  public SelectOkrRelationFragment_ViewBinding(SelectOkrRelationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or not of the given class. The quoted
    // text names the field in that error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectOkrRelationFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null on the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
