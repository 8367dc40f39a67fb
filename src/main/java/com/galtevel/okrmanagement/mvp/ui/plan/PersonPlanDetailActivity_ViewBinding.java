/*
 * Finds the total-fee TextView and the RecyclerView in the activity's view tree and assigns them
 * to its fields. unbind clears those fields and can succeed only once per binding.
 */
package com.galtevel.okrmanagement.mvp.ui.plan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class PersonPlanDetailActivity_ViewBinding implements Unbinder {
  private PersonPlanDetailActivity target;

  public PersonPlanDetailActivity_ViewBinding(PersonPlanDetailActivity target) {
    // With no root given, the window's decor view serves as the search root for both views.
    this(target, target.getWindow().getDecorView());
  }

  public PersonPlanDetailActivity_ViewBinding(PersonPlanDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so a
    // layout without these views cannot be bound.
    target.totalFeeTv = Utils.findRequiredViewAsType(source, R.id.total_fee_tv, "field 'totalFeeTv'", TextView
        .class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
        RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonPlanDetailActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalFeeTv = null;
    target.recyclerView = null;
  }
}
