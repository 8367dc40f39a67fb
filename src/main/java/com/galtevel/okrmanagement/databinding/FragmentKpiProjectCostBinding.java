/*
 * Binds fragment_kpi_project_cost, rooted in a FrameLayout, to final fields: the add and delete
 * panel labels, an operation overlay, a radio group and three radio buttons, the rlv_project
 * RecyclerView, a look-more label, and the time layout wrapped in KpiTimeLayoutBinding. inflate
 * creates the tree and calls bind. bind checks thirteen IDs in a fixed order and throws on the
 * first one missing; it builds the holder only after all of them pass. Many IDs match those in
 * FragmentKpiCostCountBinding, but bind here casts the root to FrameLayout rather than
 * LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentKpiProjectCostBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike the LinearLayout root of FragmentKpiCostCountBinding, so getRoot here
   * returns FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addPanelTv;

  @NonNull
  public final View blockView;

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
  public final ImageView operationImg;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final RecyclerView rlvProject;

  /**
   * Built from the time_layout view during bind; it holds a binding object rather than the
   * included view.
   */
  @NonNull
  public final KpiTimeLayoutBinding timeLayout;

  @NonNull
  public final TextView tvLookMore;

  private FragmentKpiProjectCostBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addPanelTv, @NonNull View blockView,
      @NonNull FrameLayout clickOperationLayout, @NonNull TextView deletePanelTv,
      @NonNull RadioButton feeHourRb, @NonNull RadioGroup feeHourRg, @NonNull RadioButton feeRb,
      @NonNull RadioButton hourRb, @NonNull ImageView operationImg,
      @NonNull LinearLayout operationLayout, @NonNull RecyclerView rlvProject,
      @NonNull KpiTimeLayoutBinding timeLayout, @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.addPanelTv = addPanelTv;
    this.blockView = blockView;
    this.clickOperationLayout = clickOperationLayout;
    this.deletePanelTv = deletePanelTv;
    this.feeHourRb = feeHourRb;
    this.feeHourRg = feeHourRg;
    this.feeRb = feeRb;
    this.hourRb = hourRb;
    this.operationImg = operationImg;
    this.operationLayout = operationLayout;
    this.rlvProject = rlvProject;
    this.timeLayout = timeLayout;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKpiProjectCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKpiProjectCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. A non-null parent only resolves LayoutParams, and attaching
    // happens only through the branch below.
    View root = inflater.inflate(R.layout.fragment_kpi_project_cost, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException after inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKpiProjectCostBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress. A break jumps past this block with that value and
    // skips the constructor.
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

      id = R.id.rlv_project;
      RecyclerView rlvProject = rootView.findViewById(id);
      if (rlvProject == null) {
        break missingId;
      }

      id = R.id.time_layout;
      // Checked for null before KpiTimeLayoutBinding.bind is called, so an absent include is
      // reported here with id time_layout.
      View timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }
      KpiTimeLayoutBinding binding_timeLayout = KpiTimeLayoutBinding.bind(timeLayout);

      // Looked up after the time layout is wrapped, so anything thrown inside
      // KpiTimeLayoutBinding.bind surfaces before tv_look_more is checked.
      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      // All thirteen lookups have passed; the cast requires the root to be a FrameLayout and
      // throws ClassCastException otherwise.
      return new FragmentKpiProjectCostBinding((FrameLayout) rootView, addPanelTv, blockView,
          clickOperationLayout, deletePanelTv, feeHourRb, feeHourRg, feeRb, hourRb, operationImg,
          operationLayout, rlvProject, binding_timeLayout, tvLookMore);
    }
    // For instance, with rlv_project absent the message ends in
    // com.galtevel.okrmanagement:id/rlv_project, and no lookup after it is made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
