/*
 * Gives typed access to the views of the activity_kpi_project_cost_list layout: a back ImageView,
 * a title container, business-type and data-type selector rows with their TextViews, a unit
 * TextView, a pull-to-refresh container and a SmartTable, under a ConstraintLayout root. Both
 * inflate methods create the tree and then call bind, which also works on a tree that already
 * exists. bind looks up the ids in a fixed order and returns a filled instance, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityKpiProjectCostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ConstraintLayout, so the view at layer_title must be a ConstraintLayout or subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layerTitle;

  @NonNull
  public final RelativeLayout rlBusinessType;

  @NonNull
  public final RelativeLayout rlDataType;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as the SmartTable class from the bin.david form library itself, so any subclass placed
   * in the layout is also accepted here.
   */
  @NonNull
  public final SmartTable smartTable;

  @NonNull
  public final TextView tvBusinessType;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvRightUnit;

  /**
   * Called only from bind; the three TextView parameters share a type, so their order must match
   * the arguments in bind or fields would hold the wrong views.
   */
  private ActivityKpiProjectCostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout layerTitle,
      @NonNull RelativeLayout rlBusinessType, @NonNull RelativeLayout rlDataType,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull SmartTable smartTable,
      @NonNull TextView tvBusinessType, @NonNull TextView tvDataType,
      @NonNull TextView tvRightUnit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layerTitle = layerTitle;
    this.rlBusinessType = rlBusinessType;
    this.rlDataType = rlDataType;
    this.smartRefreshLayout = smartRefreshLayout;
    this.smartTable = smartTable;
    this.tvBusinessType = tvBusinessType;
    this.tvDataType = tvDataType;
    this.tvRightUnit = tvRightUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpiProjectCostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the caller to place getRoot() in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpiProjectCostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes the root's layout params; with
    // attachToParent true the root is added below, which throws a NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_kpi_project_cost_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpiProjectCostListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, and id is updated before each lookup
      // so a break leaves it naming the view that failed.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layer_title;
      ConstraintLayout layerTitle = rootView.findViewById(id);
      if (layerTitle == null) {
        break missingId;
      }

      id = R.id.rl_business_type;
      RelativeLayout rlBusinessType = rootView.findViewById(id);
      if (rlBusinessType == null) {
        break missingId;
      }

      id = R.id.rl_data_type;
      RelativeLayout rlDataType = rootView.findViewById(id);
      if (rlDataType == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The library SmartTable type must match the view at smartTable; a different class passes
      // the null check but throws ClassCastException on assignment.
      id = R.id.smartTable;
      SmartTable smartTable = rootView.findViewById(id);
      if (smartTable == null) {
        break missingId;
      }

      id = R.id.tv_business_type;
      TextView tvBusinessType = rootView.findViewById(id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_data_type;
      TextView tvDataType = rootView.findViewById(id);
      if (tvDataType == null) {
        break missingId;
      }

      id = R.id.tv_right_unit;
      TextView tvRightUnit = rootView.findViewById(id);
      if (tvRightUnit == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityKpiProjectCostListBinding((ConstraintLayout) rootView, ivBack, layerTitle,
          rlBusinessType, rlDataType, smartRefreshLayout, smartTable, tvBusinessType, tvDataType,
          tvRightUnit);
    }
    // The message carries the full resource name, for example
    // "com.galtevel.okrmanagement:id/tv_right_unit" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout missing any of these views fails at bind time
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
