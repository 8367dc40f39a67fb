/*
 * Binds DailyPlanFragment's four view fields: refresh layout, list, search label and delete icon.
 * The constructor looks them up in the source view, and unbind clears them and drops the target.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DailyPlanFragment_ViewBinding implements Unbinder {
  private DailyPlanFragment target;

  public DailyPlanFragment_ViewBinding(DailyPlanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view has
    // another type. The quoted field name is used in that error message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvPlan = Utils.findRequiredViewAsType(source, R.id.rlvPlan, "field 'rlvPlan'", RecyclerView.class);
    target.rtvSearch = Utils.findRequiredViewAsType(source, R.id.rtv_search, "field 'rtvSearch'", RTextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    DailyPlanFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views of a layout it no longer
    // uses.
    target.smartRefreshLayout = null;
    target.rlvPlan = null;
    target.rtvSearch = null;
    target.ivDelete = null;
  }
}
