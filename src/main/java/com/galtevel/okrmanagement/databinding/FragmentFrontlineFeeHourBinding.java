/*
 * Binds the fragment_frontline_fee_hour layout, whose top view is a LinearLayout, to nine typed
 * child fields, including a CombinedChart from the com.github.mikephil.charting library. The
 * layout's ids are snake_case and each field is the camelCase form of its id, so add_panel_tv is
 * stored in addPanelTv. inflate produces the tree and calls bind. bind resolves the ids in order
 * and either returns a complete binding or throws for the first id it cannot find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.galtevel.okrmanagement.R;

public final class FragmentFrontlineFeeHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPanelTv;

  @NonNull
  public final View blockView;

  @NonNull
  public final FrameLayout clickOperationLayout;

  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final TextView deletePanelTv;

  @NonNull
  public final ImageView operationImg;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final LinearLayout selectTimeLayout;

  @NonNull
  public final TextView selectTimeTv;

  private FragmentFrontlineFeeHourBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPanelTv, @NonNull View blockView,
      @NonNull FrameLayout clickOperationLayout, @NonNull CombinedChart combinedChart,
      @NonNull TextView deletePanelTv, @NonNull ImageView operationImg,
      @NonNull LinearLayout operationLayout, @NonNull LinearLayout selectTimeLayout,
      @NonNull TextView selectTimeTv) {
    this.rootView = rootView;
    this.addPanelTv = addPanelTv;
    this.blockView = blockView;
    this.clickOperationLayout = clickOperationLayout;
    this.combinedChart = combinedChart;
    this.deletePanelTv = deletePanelTv;
    this.operationImg = operationImg;
    this.operationLayout = operationLayout;
    this.selectTimeLayout = selectTimeLayout;
    this.selectTimeTv = selectTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrontlineFeeHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrontlineFeeHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout's own LinearLayout
    // rather than parent. Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_frontline_fee_hour, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrontlineFeeHourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out skips the constructor, and the id variable then holds the failing lookup's id.
    // For example, it holds R.id.combined_chart when the chart is the first view not found, and
    // the message below names only that one.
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

      id = R.id.combined_chart;
      CombinedChart combinedChart = rootView.findViewById(id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.delete_panel_tv;
      TextView deletePanelTv = rootView.findViewById(id);
      if (deletePanelTv == null) {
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

      id = R.id.select_time_layout;
      LinearLayout selectTimeLayout = rootView.findViewById(id);
      if (selectTimeLayout == null) {
        break missingId;
      }

      id = R.id.select_time_tv;
      TextView selectTimeTv = rootView.findViewById(id);
      if (selectTimeTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // some other view type.
      return new FragmentFrontlineFeeHourBinding((LinearLayout) rootView, addPanelTv, blockView,
          clickOperationLayout, combinedChart, deletePanelTv, operationImg, operationLayout,
          selectTimeLayout, selectTimeTv);
    }
    // getResourceName yields the full package:id/name form. An id unknown to these resources makes
    // it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
