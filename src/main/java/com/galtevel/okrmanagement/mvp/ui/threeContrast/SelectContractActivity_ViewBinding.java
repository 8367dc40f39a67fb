/*
 * Finds the three views annotated in SelectContractActivity by their ids and writes them into its
 * fields, then sets those fields back to null on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectContractActivity_ViewBinding implements Unbinder {
  private SelectContractActivity target;

  public SelectContractActivity_ViewBinding(SelectContractActivity target) {
    // Searches the whole window decor view, so the layout must already be set on the activity or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelectContractActivity_ViewBinding(SelectContractActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type. The quoted field
    // name appears in that error.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEt'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectContractActivity target = this.target;
    // Unbinding works only once. Because target is cleared on the next line, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
