/*
 * Wraps one project row, a ConstraintLayout root with three text views, in a holder of direct
 * references to those views. Either inflate method builds the tree from the layout resource and
 * passes its root to bind. bind finds each child by id in a fixed order, then either builds the
 * holder or throws for the first absent view. Callers set text through the public fields and place
 * the row through getRoot.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemKpiIndexDetailProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompleteMoney;

  @NonNull
  public final TextView tvPlanMoney;

  @NonNull
  public final TextView tvProjectName;

  private AdapterItemKpiIndexDetailProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCompleteMoney, @NonNull TextView tvPlanMoney,
      @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.tvCompleteMoney = tvCompleteMoney;
    this.tvPlanMoney = tvPlanMoney;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemKpiIndexDetailProjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the false flag means
    // addView is not reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemKpiIndexDetailProjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself rather than the parent,
    // which bind needs; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.adapter_item_kpi_index_detail_project, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; null with true throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemKpiIndexDetailProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_complete_money;
      TextView tvCompleteMoney = rootView.findViewById(id);
      if (tvCompleteMoney == null) {
        break missingId;
      }

      id = R.id.tv_plan_money;
      TextView tvPlanMoney = rootView.findViewById(id);
      if (tvPlanMoney == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast needs the layout's root element to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new AdapterItemKpiIndexDetailProjectBinding((ConstraintLayout) rootView,
          tvCompleteMoney, tvPlanMoney, tvProjectName);
    }
    // getResourceName turns the integer id back into a readable name, e.g.
    // com.galtevel.okrmanagement:id/tv_plan_money when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
