/*
 * Gives typed access to the views of the activity_kpi_project_cost_detail layout: filter and table
 * containers, a time and data-type selector row, a graph area with an empty-state TextView, a
 * staff-cost table, a pull-to-refresh container and cost totals. Both inflate methods build the
 * tree and pass it to bind, which can also be used on an existing tree. bind resolves every id in
 * a fixed order under the root and builds the instance only when all lookups succeed; the first
 * missing id is turned into a NullPointerException naming that resource. The constructor takes the
 * views in the same order bind finds them.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CustomSmartTable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityKpiProjectCostDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the ConstraintLayout it was cast
   * to in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslFilter;

  @NonNull
  public final ConstraintLayout cslTable;

  /**
   * A Guideline is a View, so it is found by id like any other view and must exist in the layout
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ImageView ivMoreGraph;

  /**
   * A Layer is also a View and is found by id; missing it stops bind just as a missing visible
   * view would.
   */
  @NonNull
  public final Layer layerContract;

  /**
   * Typed as RelativeLayout, so whatever view carries ll_echarts_content in the layout must be a
   * RelativeLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llEchartsContent;

  @NonNull
  public final RelativeLayout rlDataType;

  @NonNull
  public final RelativeLayout rlGraphChart;

  @NonNull
  public final RelativeLayout rlSelectTime;

  @NonNull
  public final RelativeLayout rlTimeType;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the SmartRefreshLayout from the scwang refresh library; bind needs the view at
   * smartRefreshLayout to be that type.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as the project's own CustomSmartTable, so the layout must declare that class (or a
   * subclass) at smart_table_staff_cost for the assignment in bind to pass.
   */
  @NonNull
  public final CustomSmartTable smartTableStaffCost;

  @NonNull
  public final TextView tvAllCostTitle;

  @NonNull
  public final TextView tvAllCostUnit;

  @NonNull
  public final TextView tvAllCostValue;

  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final TextView tvContractUnit;

  @NonNull
  public final TextView tvContractValue;

  @NonNull
  public final TextView tvCostComponentTitle;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvGraphEmpty;

  @NonNull
  public final TextView tvRelationTitle;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvStaffCostTitle;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTotalCostTitle;

  /**
   * Many parameters are TextViews, so the compiler cannot catch two of them being swapped; the
   * order here must match the argument list in bind exactly or fields would point at the wrong
   * views.
   */
  private ActivityKpiProjectCostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslFilter, @NonNull ConstraintLayout cslTable,
      @NonNull Guideline guideCenter, @NonNull ImageView ivMoreGraph, @NonNull Layer layerContract,
      @NonNull RelativeLayout llEchartsContent, @NonNull RelativeLayout rlDataType,
      @NonNull RelativeLayout rlGraphChart, @NonNull RelativeLayout rlSelectTime,
      @NonNull RelativeLayout rlTimeType, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CustomSmartTable smartTableStaffCost, @NonNull TextView tvAllCostTitle,
      @NonNull TextView tvAllCostUnit, @NonNull TextView tvAllCostValue,
      @NonNull TextView tvContractTitle, @NonNull TextView tvContractUnit,
      @NonNull TextView tvContractValue, @NonNull TextView tvCostComponentTitle,
      @NonNull TextView tvDataType, @NonNull TextView tvGraphEmpty,
      @NonNull TextView tvRelationTitle, @NonNull TextView tvSelectTime,
      @NonNull TextView tvStaffCostTitle, @NonNull TextView tvTimeType,
      @NonNull TextView tvTotalCost, @NonNull TextView tvTotalCostTitle) {
    this.rootView = rootView;
    this.cslFilter = cslFilter;
    this.cslTable = cslTable;
    this.guideCenter = guideCenter;
    this.ivMoreGraph = ivMoreGraph;
    this.layerContract = layerContract;
    this.llEchartsContent = llEchartsContent;
    this.rlDataType = rlDataType;
    this.rlGraphChart = rlGraphChart;
    this.rlSelectTime = rlSelectTime;
    this.rlTimeType = rlTimeType;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.smartTableStaffCost = smartTableStaffCost;
    this.tvAllCostTitle = tvAllCostTitle;
    this.tvAllCostUnit = tvAllCostUnit;
    this.tvAllCostValue = tvAllCostValue;
    this.tvContractTitle = tvContractTitle;
    this.tvContractUnit = tvContractUnit;
    this.tvContractValue = tvContractValue;
    this.tvCostComponentTitle = tvCostComponentTitle;
    this.tvDataType = tvDataType;
    this.tvGraphEmpty = tvGraphEmpty;
    this.tvRelationTitle = tvRelationTitle;
    this.tvSelectTime = tvSelectTime;
    this.tvStaffCostTitle = tvStaffCostTitle;
    this.tvTimeType = tvTimeType;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalCostTitle = tvTotalCostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityKpiProjectCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no parent layout params and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpiProjectCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for layout params; attaching is done below by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kpi_project_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated or not, every instance goes through bind, so the same missing-view check applies on
    // both paths.
    return bind(root);
  }

  @NonNull
  public static ActivityKpiProjectCostDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id of the view that
      // was not found.
      id = R.id.csl_filter;
      ConstraintLayout cslFilter = rootView.findViewById(id);
      if (cslFilter == null) {
        break missingId;
      }

      id = R.id.csl_table;
      ConstraintLayout cslTable = rootView.findViewById(id);
      if (cslTable == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so a view nested in any container
      // is found as long as its id is unique enough to be the first match.
      id = R.id.guide_center;
      Guideline guideCenter = rootView.findViewById(id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.iv_more_graph;
      ImageView ivMoreGraph = rootView.findViewById(id);
      if (ivMoreGraph == null) {
        break missingId;
      }

      id = R.id.layer_contract;
      Layer layerContract = rootView.findViewById(id);
      if (layerContract == null) {
        break missingId;
      }

      id = R.id.ll_echarts_content;
      RelativeLayout llEchartsContent = rootView.findViewById(id);
      if (llEchartsContent == null) {
        break missingId;
      }

      id = R.id.rl_data_type;
      RelativeLayout rlDataType = rootView.findViewById(id);
      if (rlDataType == null) {
        break missingId;
      }

      id = R.id.rl_graph_chart;
      RelativeLayout rlGraphChart = rootView.findViewById(id);
      if (rlGraphChart == null) {
        break missingId;
      }

      id = R.id.rl_select_time;
      RelativeLayout rlSelectTime = rootView.findViewById(id);
      if (rlSelectTime == null) {
        break missingId;
      }

      id = R.id.rl_time_type;
      RelativeLayout rlTimeType = rootView.findViewById(id);
      if (rlTimeType == null) {
        break missingId;
      }

      // The id is read as declared in R, so renaming scrollView in the layout breaks this line at
      // compile time rather than at run time.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // A view at smart_table_staff_cost of another type passes the null check but fails the
      // assignment with ClassCastException, before the remaining ids are checked.
      id = R.id.smart_table_staff_cost;
      CustomSmartTable smartTableStaffCost = rootView.findViewById(id);
      if (smartTableStaffCost == null) {
        break missingId;
      }

      id = R.id.tv_all_cost_title;
      TextView tvAllCostTitle = rootView.findViewById(id);
      if (tvAllCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_cost_unit;
      TextView tvAllCostUnit = rootView.findViewById(id);
      if (tvAllCostUnit == null) {
        break missingId;
      }

      id = R.id.tv_all_cost_value;
      TextView tvAllCostValue = rootView.findViewById(id);
      if (tvAllCostValue == null) {
        break missingId;
      }

      id = R.id.tv_contract_title;
      TextView tvContractTitle = rootView.findViewById(id);
      if (tvContractTitle == null) {
        break missingId;
      }

      id = R.id.tv_contract_unit;
      TextView tvContractUnit = rootView.findViewById(id);
      if (tvContractUnit == null) {
        break missingId;
      }

      id = R.id.tv_contract_value;
      TextView tvContractValue = rootView.findViewById(id);
      if (tvContractValue == null) {
        break missingId;
      }

      id = R.id.tv_cost_component_title;
      TextView tvCostComponentTitle = rootView.findViewById(id);
      if (tvCostComponentTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_type;
      TextView tvDataType = rootView.findViewById(id);
      if (tvDataType == null) {
        break missingId;
      }

      id = R.id.tv_graph_empty;
      TextView tvGraphEmpty = rootView.findViewById(id);
      if (tvGraphEmpty == null) {
        break missingId;
      }

      id = R.id.tv_relation_title;
      TextView tvRelationTitle = rootView.findViewById(id);
      if (tvRelationTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_staff_cost_title;
      TextView tvStaffCostTitle = rootView.findViewById(id);
      if (tvStaffCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_type;
      TextView tvTimeType = rootView.findViewById(id);
      if (tvTimeType == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      TextView tvTotalCost = rootView.findViewById(id);
      if (tvTotalCost == null) {
        break missingId;
      }

      // Last check; reaching the return below proves every lookup above found a non-null view of
      // the right type.
      id = R.id.tv_total_cost_title;
      TextView tvTotalCostTitle = rootView.findViewById(id);
      if (tvTotalCostTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one, and the cast needs the
      // layout root to be a ConstraintLayout.
      return new ActivityKpiProjectCostDetailBinding((ConstraintLayout) rootView, cslFilter, cslTable,
          guideCenter, ivMoreGraph, layerContract, llEchartsContent, rlDataType, rlGraphChart,
          rlSelectTime, rlTimeType, scrollView, smartRefreshLayout, smartTableStaffCost,
          tvAllCostTitle, tvAllCostUnit, tvAllCostValue, tvContractTitle, tvContractUnit,
          tvContractValue, tvCostComponentTitle, tvDataType, tvGraphEmpty, tvRelationTitle,
          tvSelectTime, tvStaffCostTitle, tvTimeType, tvTotalCost, tvTotalCostTitle);
    }
    // The label and this local share a name, which Java allows because labels have their own
    // namespace. A missing tv_time_type would give "Missing required view with ID:
    // com.galtevel.okrmanagement:id/tv_time_type".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
