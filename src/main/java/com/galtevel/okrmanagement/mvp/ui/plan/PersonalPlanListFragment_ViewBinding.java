/*
 * Finds the refresh layout and the RecyclerView under the fragment's given root view and assigns
 * them to its fields. unbind clears both and works only once.
 */
package com.galtevel.okrmanagement.mvp.ui.plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PersonalPlanListFragment_ViewBinding implements Unbinder {
  private PersonalPlanListFragment target;

  public PersonalPlanListFragment_ViewBinding(PersonalPlanListFragment target, View source) {
    this.target = target;

    // Binding fails here if the layout lacks either id or has a view of another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field " +
        "'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
        RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalPlanListFragment target = this.target;
    // Calling unbind after the binding was cleared throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
