/*
 * Holds typed references to the views of fragment_kpi_cost_count: the add and delete panel labels,
 * the operation overlay and its image, a radio group and three radio buttons, the
 * ll_echarts_content layout, the total cost texts, and the time_layout view wrapped in a
 * KpiTimeLayoutBinding. inflate builds the view tree and delegates to bind. bind resolves fifteen
 * children by ID in a fixed order and throws on the first one that is absent. All fields are final
 * and set once by the private constructor, which only bind calls.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentKpiCostCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPanelTv;

  /**
   * Typed only as View, so the layout may use any view class for block_view and center_click
   * without changing this class.
   */
  @NonNull
  public final View blockView;

  @NonNull
  public final View centerClick;

  @NonNull
  public final FrameLayout clickOperationLayout;

  @NonNull
  public final TextView deletePanelTv;

  @NonNull
  public final RadioButton feeHourRb;

  @NonNull
  public final RadioGroup feeHourRg;

  @NonNull
  public final RadioButton feeRb;

  @NonNull
  public final RadioButton hourRb;

  @NonNull
  public final LinearLayout llEchartsContent;

  @NonNull
  public final ImageView operationImg;

  @NonNull
  public final LinearLayout operationLayout;

  /**
   * Holds the KpiTimeLayoutBinding built in bind from the view with ID time_layout, not that view
   * itself.
   */
  @NonNull
  public final KpiTimeLayoutBinding timeLayout;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTotalCostTitle;

  private FragmentKpiCostCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPanelTv, @NonNull View blockView, @NonNull View centerClick,
      @NonNull FrameLayout clickOperationLayout, @NonNull TextView deletePanelTv,
      @NonNull RadioButton feeHourRb, @NonNull RadioGroup feeHourRg, @NonNull RadioButton feeRb,
      @NonNull RadioButton hourRb, @NonNull LinearLayout llEchartsContent,
      @NonNull ImageView operationImg, @NonNull LinearLayout operationLayout,
      @NonNull KpiTimeLayoutBinding timeLayout, @NonNull TextView tvTotalCost,
      @NonNull TextView tvTotalCostTitle) {
    this.rootView = rootView;
    this.addPanelTv = addPanelTv;
    this.blockView = blockView;
    this.centerClick = centerClick;
    this.clickOperationLayout = clickOperationLayout;
    this.deletePanelTv = deletePanelTv;
    this.feeHourRb = feeHourRb;
    this.feeHourRg = feeHourRg;
    this.feeRb = feeRb;
    this.hourRb = hourRb;
    this.llEchartsContent = llEchartsContent;
    this.operationImg = operationImg;
    this.operationLayout = operationLayout;
    this.timeLayout = timeLayout;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalCostTitle = tvTotalCostTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKpiCostCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKpiCostCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when a parent is given. The parent then only supplies
    // LayoutParams, and the value returned is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_kpi_cost_count, parent, false);
    if (attachToParent) {
      // The attach happens by hand after inflation; a true flag with a null parent throws
      // NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKpiCostCountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this labelled block leaves id at the view that
    // was missing. findViewById also matches rootView itself and, for duplicate IDs, returns the
    // first match it finds.
    missingId: {
      id = R.id.add_panel_tv;
      TextView addPanelTv = rootView.findViewById(id);
      if (addPanelTv == null) {
        break missingId;
      }

      id = R.id.block_view;
      View blockView = rootView.findViewById(id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.center_click;
      View centerClick = rootView.findViewById(id);
      if (centerClick == null) {
        break missingId;
      }

      id = R.id.click_operation_layout;
      FrameLayout clickOperationLayout = rootView.findViewById(id);
      if (clickOperationLayout == null) {
        break missingId;
      }

      id = R.id.delete_panel_tv;
      TextView deletePanelTv = rootView.findViewById(id);
      if (deletePanelTv == null) {
        break missingId;
      }

      id = R.id.fee_hour_rb;
      RadioButton feeHourRb = rootView.findViewById(id);
      if (feeHourRb == null) {
        break missingId;
      }

      id = R.id.fee_hour_rg;
      RadioGroup feeHourRg = rootView.findViewById(id);
      if (feeHourRg == null) {
        break missingId;
      }

      id = R.id.fee_rb;
      RadioButton feeRb = rootView.findViewById(id);
      if (feeRb == null) {
        break missingId;
      }

      id = R.id.hour_rb;
      RadioButton hourRb = rootView.findViewById(id);
      if (hourRb == null) {
        break missingId;
      }

      id = R.id.ll_echarts_content;
      LinearLayout llEchartsContent = rootView.findViewById(id);
      if (llEchartsContent == null) {
        break missingId;
      }

      id = R.id.operation_img;
      ImageView operationImg = rootView.findViewById(id);
      if (operationImg == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      // Looked up as a plain View and null-checked before wrapping, so a missing time_layout is
      // reported by this method's message like any other required view.
      View timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }
      // Whatever KpiTimeLayoutBinding.bind does with the included subtree runs before the two
      // remaining lookups below.
      KpiTimeLayoutBinding binding_timeLayout = KpiTimeLayoutBinding.bind(timeLayout);

      id = R.id.tv_total_cost;
      TextView tvTotalCost = rootView.findViewById(id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_total_cost_title;
      TextView tvTotalCostTitle = rootView.findViewById(id);
      if (tvTotalCostTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast then requires the inflated root to
      // be a LinearLayout.
      return new FragmentKpiCostCountBinding((LinearLayout) rootView, addPanelTv, blockView,
          centerClick, clickOperationLayout, deletePanelTv, feeHourRb, feeHourRg, feeRb, hourRb,
          llEchartsContent, operationImg, operationLayout, binding_timeLayout, tvTotalCost,
          tvTotalCostTitle);
    }
    // For example, if only tv_total_cost_title is absent, every earlier check passes and the
    // message names com.galtevel.okrmanagement:id/tv_total_cost_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
