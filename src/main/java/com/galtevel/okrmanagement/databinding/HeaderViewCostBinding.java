/*
 * Binds the header_view_cost layout, a LinearLayout root carrying a combined chart, two spinners,
 * a radio group with three radio buttons, a tag flow layout, several containers and many text
 * views. Both inflate overloads build the tree and pass it to bind. bind resolves all thirty-one
 * children by ID before constructing the binding, so no field is null in a returned instance. The
 * binding itself sets no text, chart data or listeners; it only holds references for callers to
 * use.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class HeaderViewCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CombinedChart barChart;

  @NonNull
  public final TextView chartDescTv;

  @NonNull
  public final ImageView costDescImg;

  @NonNull
  public final TextView costDescTv;

  @NonNull
  public final LinearLayout costTimeLayout;

  @NonNull
  public final Spinner costTimeSpinner;

  @NonNull
  public final LinearLayout costTypeLayout;

  @NonNull
  public final Spinner costTypeSpinner;

  @NonNull
  public final TextView currentFeeDescTv;

  @NonNull
  public final TextView currentFeeRateTv;

  @NonNull
  public final TextView currentFeeTv;

  @NonNull
  public final TextView currentHourDescTv;

  @NonNull
  public final TextView currentHourRateTv;

  @NonNull
  public final TextView currentHourTv;

  @NonNull
  public final ImageView deleteImg;

  /**
   * feeHourRb, feeRb and hourRb are looked up from the root independently of feeHourRg. bind
   * checks only that each exists somewhere in the tree, not that they sit inside that group.
   */
  @NonNull
  public final RadioButton feeHourRb;

  @NonNull
  public final RadioGroup feeHourRg;

  @NonNull
  public final RadioButton feeRb;

  @NonNull
  public final RadioButton hourRb;

  @NonNull
  public final TextView lastFeeDescTv;

  @NonNull
  public final TextView lastFeeTv;

  @NonNull
  public final TextView lastHourDescTv;

  @NonNull
  public final TextView lastHourTv;

  @NonNull
  public final RTextView selectDepartmentTv;

  @NonNull
  public final LinearLayout selectTimeLayout;

  @NonNull
  public final TextView selectTimeTv;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView totalDescTv;

  @NonNull
  public final TextView trendTitleTv;

  @NonNull
  public final TagFlowLayout typeFlowLayout;

  @NonNull
  public final TextView weekTipTv;

  /**
   * The constructor is private, so instances come only from bind, which has already verified every
   * argument.
   */
  private HeaderViewCostBinding(@NonNull LinearLayout rootView, @NonNull CombinedChart barChart,
      @NonNull TextView chartDescTv, @NonNull ImageView costDescImg, @NonNull TextView costDescTv,
      @NonNull LinearLayout costTimeLayout, @NonNull Spinner costTimeSpinner,
      @NonNull LinearLayout costTypeLayout, @NonNull Spinner costTypeSpinner,
      @NonNull TextView currentFeeDescTv, @NonNull TextView currentFeeRateTv,
      @NonNull TextView currentFeeTv, @NonNull TextView currentHourDescTv,
      @NonNull TextView currentHourRateTv, @NonNull TextView currentHourTv,
      @NonNull ImageView deleteImg, @NonNull RadioButton feeHourRb, @NonNull RadioGroup feeHourRg,
      @NonNull RadioButton feeRb, @NonNull RadioButton hourRb, @NonNull TextView lastFeeDescTv,
      @NonNull TextView lastFeeTv, @NonNull TextView lastHourDescTv, @NonNull TextView lastHourTv,
      @NonNull RTextView selectDepartmentTv, @NonNull LinearLayout selectTimeLayout,
      @NonNull TextView selectTimeTv, @NonNull LinearLayout tipLayout,
      @NonNull TextView totalDescTv, @NonNull TextView trendTitleTv,
      @NonNull TagFlowLayout typeFlowLayout, @NonNull TextView weekTipTv) {
    // Each field is final and assigned once here, so a binding's references stay fixed to the
    // views found at bind time.
    this.rootView = rootView;
    this.barChart = barChart;
    this.chartDescTv = chartDescTv;
    this.costDescImg = costDescImg;
    this.costDescTv = costDescTv;
    this.costTimeLayout = costTimeLayout;
    this.costTimeSpinner = costTimeSpinner;
    this.costTypeLayout = costTypeLayout;
    this.costTypeSpinner = costTypeSpinner;
    this.currentFeeDescTv = currentFeeDescTv;
    this.currentFeeRateTv = currentFeeRateTv;
    this.currentFeeTv = currentFeeTv;
    this.currentHourDescTv = currentHourDescTv;
    this.currentHourRateTv = currentHourRateTv;
    this.currentHourTv = currentHourTv;
    this.deleteImg = deleteImg;
    this.feeHourRb = feeHourRb;
    this.feeHourRg = feeHourRg;
    this.feeRb = feeRb;
    this.hourRb = hourRb;
    this.lastFeeDescTv = lastFeeDescTv;
    this.lastFeeTv = lastFeeTv;
    this.lastHourDescTv = lastHourDescTv;
    this.lastHourTv = lastHourTv;
    this.selectDepartmentTv = selectDepartmentTv;
    this.selectTimeLayout = selectTimeLayout;
    this.selectTimeTv = selectTimeTv;
    this.tipLayout = tipLayout;
    this.totalDescTv = totalDescTv;
    this.trendTitleTv = trendTitleTv;
    this.typeFlowLayout = typeFlowLayout;
    this.weekTipTv = weekTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static HeaderViewCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so bind gets the inflated LinearLayout itself. With true,
    // inflate would return the parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.header_view_cost, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewCostBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is overwritten
    // before each search, so after a break it names the view that was not found.
    missingId: {
      // Lookups run in alphabetical order of the snake_case layout IDs, with bar_chart feeding
      // barChart. The first absent ID stops the search, so later ones are never reported.
      id = R.id.bar_chart;
      CombinedChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.chart_desc_tv;
      TextView chartDescTv = rootView.findViewById(id);
      if (chartDescTv == null) {
        break missingId;
      }

      id = R.id.cost_desc_img;
      ImageView costDescImg = rootView.findViewById(id);
      if (costDescImg == null) {
        break missingId;
      }

      id = R.id.cost_desc_tv;
      TextView costDescTv = rootView.findViewById(id);
      if (costDescTv == null) {
        break missingId;
      }

      id = R.id.cost_time_layout;
      LinearLayout costTimeLayout = rootView.findViewById(id);
      if (costTimeLayout == null) {
        break missingId;
      }

      id = R.id.cost_time_spinner;
      // The Spinner type is enforced when findViewById's generic result is assigned. A view of
      // another class with this ID throws ClassCastException instead of reaching the error path.
      Spinner costTimeSpinner = rootView.findViewById(id);
      if (costTimeSpinner == null) {
        break missingId;
      }

      id = R.id.cost_type_layout;
      LinearLayout costTypeLayout = rootView.findViewById(id);
      if (costTypeLayout == null) {
        break missingId;
      }

      id = R.id.cost_type_spinner;
      Spinner costTypeSpinner = rootView.findViewById(id);
      if (costTypeSpinner == null) {
        break missingId;
      }

      id = R.id.current_fee_desc_tv;
      // current_fee_desc_tv sorts before current_fee_rate_tv and current_fee_tv, so the
      // description view is checked before the rate and value views.
      TextView currentFeeDescTv = rootView.findViewById(id);
      if (currentFeeDescTv == null) {
        break missingId;
      }

      id = R.id.current_fee_rate_tv;
      TextView currentFeeRateTv = rootView.findViewById(id);
      if (currentFeeRateTv == null) {
        break missingId;
      }

      id = R.id.current_fee_tv;
      TextView currentFeeTv = rootView.findViewById(id);
      if (currentFeeTv == null) {
        break missingId;
      }

      id = R.id.current_hour_desc_tv;
      TextView currentHourDescTv = rootView.findViewById(id);
      if (currentHourDescTv == null) {
        break missingId;
      }

      id = R.id.current_hour_rate_tv;
      TextView currentHourRateTv = rootView.findViewById(id);
      if (currentHourRateTv == null) {
        break missingId;
      }

      id = R.id.current_hour_tv;
      TextView currentHourTv = rootView.findViewById(id);
      if (currentHourTv == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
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

      id = R.id.last_fee_desc_tv;
      TextView lastFeeDescTv = rootView.findViewById(id);
      if (lastFeeDescTv == null) {
        break missingId;
      }

      id = R.id.last_fee_tv;
      TextView lastFeeTv = rootView.findViewById(id);
      if (lastFeeTv == null) {
        break missingId;
      }

      id = R.id.last_hour_desc_tv;
      TextView lastHourDescTv = rootView.findViewById(id);
      if (lastHourDescTv == null) {
        break missingId;
      }

      id = R.id.last_hour_tv;
      TextView lastHourTv = rootView.findViewById(id);
      if (lastHourTv == null) {
        break missingId;
      }

      id = R.id.select_department_tv;
      // selectDepartmentTv must be an RTextView from the ruffian library, not a plain TextView, or
      // this assignment throws ClassCastException.
      RTextView selectDepartmentTv = rootView.findViewById(id);
      if (selectDepartmentTv == null) {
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

      id = R.id.tip_layout;
      LinearLayout tipLayout = rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.total_desc_tv;
      TextView totalDescTv = rootView.findViewById(id);
      if (totalDescTv == null) {
        break missingId;
      }

      id = R.id.trend_title_tv;
      TextView trendTitleTv = rootView.findViewById(id);
      if (trendTitleTv == null) {
        break missingId;
      }

      id = R.id.type_flow_layout;
      // TagFlowLayout comes from the zhy flowlayout library; as with the other typed lookups, the
      // view at type_flow_layout must be that class.
      TagFlowLayout typeFlowLayout = rootView.findViewById(id);
      if (typeFlowLayout == null) {
        break missingId;
      }

      id = R.id.week_tip_tv;
      // week_tip_tv is the last ID checked, so it is reported only when all thirty other views are
      // present.
      TextView weekTipTv = rootView.findViewById(id);
      if (weekTipTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching getRoot's return type.
      // Argument order must follow the parameter list, because many arguments share the TextView
      // type and a swap would still compile.
      return new HeaderViewCostBinding((LinearLayout) rootView, barChart, chartDescTv, costDescImg,
          costDescTv, costTimeLayout, costTimeSpinner, costTypeLayout, costTypeSpinner,
          currentFeeDescTv, currentFeeRateTv, currentFeeTv, currentHourDescTv, currentHourRateTv,
          currentHourTv, deleteImg, feeHourRb, feeHourRg, feeRb, hourRb, lastFeeDescTv, lastFeeTv,
          lastHourDescTv, lastHourTv, selectDepartmentTv, selectTimeLayout, selectTimeTv, tipLayout,
          totalDescTv, trendTitleTv, typeFlowLayout, weekTipTv);
    }
    // Example: if cost_time_spinner and week_tip_tv are both missing, the search stops at
    // cost_time_spinner, the sixth lookup. The message then names only that ID, ending in
    // "id/cost_time_spinner", and week_tip_tv is reported only once the first is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
