/*
 * Holds typed references to the views of the activity_kpi_cost_detail layout, whose root is a
 * CoordinatorLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each of 27 child views by id and calls the private constructor only after all of them
 * are found, so every public field is set once and none is null. When a lookup fails, bind stops
 * at that view and throws an exception naming the resource of its id. Callers read the fields
 * directly and use getRoot for the top-level view.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;

public final class ActivityKpiCostDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * CoordinatorLayout before it is stored here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final View dividerDataView;

  @NonNull
  public final Guideline guideOne;

  @NonNull
  public final Guideline guideTwo;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView lineChartLegend;

  @NonNull
  public final RelativeLayout rlDataType;

  @NonNull
  public final RelativeLayout rlSelectTime;

  @NonNull
  public final RelativeLayout rlTimeType;

  @NonNull
  public final RecyclerView rlvProject;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvChartUnit;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvDataViewTitle;

  @NonNull
  public final AppCompatTextView tvLastLook;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvMonth2monthPer;

  @NonNull
  public final TextView tvMonth2monthTitle;

  @NonNull
  public final TextView tvMonth2monthValue;

  @NonNull
  public final AppCompatTextView tvSelectTime;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTotalCostTitle;

  @NonNull
  public final TextView tvTotalCostUnit;

  @NonNull
  public final TextView tvYear2yearPer;

  @NonNull
  public final TextView tvYear2yearTitle;

  @NonNull
  public final TextView tvYear2yearValue;

  /**
   * Private, so an instance can only come from bind, which passes each argument only after
   * checking that it is non-null. The order of the 28 parameters must match the argument order of
   * the call in bind.
   */
  private ActivityKpiCostDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull View dividerDataView, @NonNull Guideline guideOne,
      @NonNull Guideline guideTwo, @NonNull LineChart lineChart, @NonNull TextView lineChartLegend,
      @NonNull RelativeLayout rlDataType, @NonNull RelativeLayout rlSelectTime,
      @NonNull RelativeLayout rlTimeType, @NonNull RecyclerView rlvProject,
      @NonNull TabLayout tabLayout, @NonNull TextView tvChartUnit, @NonNull TextView tvDataType,
      @NonNull TextView tvDataViewTitle, @NonNull AppCompatTextView tvLastLook,
      @NonNull TextView tvLookDetail, @NonNull TextView tvMonth2monthPer,
      @NonNull TextView tvMonth2monthTitle, @NonNull TextView tvMonth2monthValue,
      @NonNull AppCompatTextView tvSelectTime, @NonNull TextView tvTimeType,
      @NonNull TextView tvTotalCost, @NonNull TextView tvTotalCostTitle,
      @NonNull TextView tvTotalCostUnit, @NonNull TextView tvYear2yearPer,
      @NonNull TextView tvYear2yearTitle, @NonNull TextView tvYear2yearValue) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.dividerDataView = dividerDataView;
    this.guideOne = guideOne;
    this.guideTwo = guideTwo;
    this.lineChart = lineChart;
    this.lineChartLegend = lineChartLegend;
    this.rlDataType = rlDataType;
    this.rlSelectTime = rlSelectTime;
    this.rlTimeType = rlTimeType;
    this.rlvProject = rlvProject;
    this.tabLayout = tabLayout;
    this.tvChartUnit = tvChartUnit;
    this.tvDataType = tvDataType;
    this.tvDataViewTitle = tvDataViewTitle;
    this.tvLastLook = tvLastLook;
    this.tvLookDetail = tvLookDetail;
    this.tvMonth2monthPer = tvMonth2monthPer;
    this.tvMonth2monthTitle = tvMonth2monthTitle;
    this.tvMonth2monthValue = tvMonth2monthValue;
    this.tvSelectTime = tvSelectTime;
    this.tvTimeType = tvTimeType;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalCostTitle = tvTotalCostTitle;
    this.tvTotalCostUnit = tvTotalCostUnit;
    this.tvYear2yearPer = tvYear2yearPer;
    this.tvYear2yearTitle = tvYear2yearTitle;
    this.tvYear2yearValue = tvYear2yearValue;
  }

  /**
   * Returns the same root view that was passed to bind, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attachment, so the caller must add the
   * returned root to a view hierarchy itself.
   */
  @NonNull
  public static ActivityKpiCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpiCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A parent, when given, is used only so the root
    // gets layout params that match that parent's type. Any attaching is done by hand in the next
    // step.
    View root = inflater.inflate(R.layout.activity_kpi_cost_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check. With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the inflated root and its descendants, so attaching first does not change
    // which views are found.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order and fails on the first one that
   * is absent. If a found view's class does not match its cast, a ClassCastException is raised
   * instead of the missing-view error. rootView itself must be a CoordinatorLayout.
   */
  @NonNull
  public static ActivityKpiCostDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw below, and id still holds the id that was not
    // found. For example, if tv_data_type is absent but the 12 lookups before it succeed, id
    // equals R.id.tv_data_type when the block is left.
    missingId: {
      id = R.id.barrier_bottom;
      // Barrier and the two Guidelines below are ConstraintLayout helper views, but they are still
      // required like any other view.
      Barrier barrierBottom = (Barrier) rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.divider_data_view;
      // There is no cast here, so this id may belong to any kind of view.
      View dividerDataView = rootView.findViewById(id);
      if (dividerDataView == null) {
        break missingId;
      }

      id = R.id.guide_one;
      Guideline guideOne = (Guideline) rootView.findViewById(id);
      if (guideOne == null) {
        break missingId;
      }

      id = R.id.guide_two;
      Guideline guideTwo = (Guideline) rootView.findViewById(id);
      if (guideTwo == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = (LineChart) rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.line_chart_legend;
      TextView lineChartLegend = (TextView) rootView.findViewById(id);
      if (lineChartLegend == null) {
        break missingId;
      }

      id = R.id.rl_data_type;
      RelativeLayout rlDataType = (RelativeLayout) rootView.findViewById(id);
      if (rlDataType == null) {
        break missingId;
      }

      id = R.id.rl_select_time;
      RelativeLayout rlSelectTime = (RelativeLayout) rootView.findViewById(id);
      if (rlSelectTime == null) {
        break missingId;
      }

      id = R.id.rl_time_type;
      RelativeLayout rlTimeType = (RelativeLayout) rootView.findViewById(id);
      if (rlTimeType == null) {
        break missingId;
      }

      id = R.id.rlv_project;
      RecyclerView rlvProject = (RecyclerView) rootView.findViewById(id);
      if (rlvProject == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_chart_unit;
      TextView tvChartUnit = (TextView) rootView.findViewById(id);
      if (tvChartUnit == null) {
        break missingId;
      }

      id = R.id.tv_data_type;
      TextView tvDataType = (TextView) rootView.findViewById(id);
      if (tvDataType == null) {
        break missingId;
      }

      id = R.id.tv_data_view_title;
      TextView tvDataViewTitle = (TextView) rootView.findViewById(id);
      if (tvDataViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_look;
      // Cast to AppCompatTextView, a narrower type than the TextView used for most labels, so the
      // layout must supply that class or a subclass for this id.
      AppCompatTextView tvLastLook = (AppCompatTextView) rootView.findViewById(id);
      if (tvLastLook == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = (TextView) rootView.findViewById(id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_month2month_per;
      TextView tvMonth2monthPer = (TextView) rootView.findViewById(id);
      if (tvMonth2monthPer == null) {
        break missingId;
      }

      id = R.id.tv_month2month_title;
      TextView tvMonth2monthTitle = (TextView) rootView.findViewById(id);
      if (tvMonth2monthTitle == null) {
        break missingId;
      }

      id = R.id.tv_month2month_value;
      TextView tvMonth2monthValue = (TextView) rootView.findViewById(id);
      if (tvMonth2monthValue == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      AppCompatTextView tvSelectTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_time_type;
      TextView tvTimeType = (TextView) rootView.findViewById(id);
      if (tvTimeType == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      TextView tvTotalCost = (TextView) rootView.findViewById(id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_total_cost_title;
      TextView tvTotalCostTitle = (TextView) rootView.findViewById(id);
      if (tvTotalCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_cost_unit;
      TextView tvTotalCostUnit = (TextView) rootView.findViewById(id);
      if (tvTotalCostUnit == null) {
        break missingId;
      }

      id = R.id.tv_year2year_per;
      TextView tvYear2yearPer = (TextView) rootView.findViewById(id);
      if (tvYear2yearPer == null) {
        break missingId;
      }

      id = R.id.tv_year2year_title;
      TextView tvYear2yearTitle = (TextView) rootView.findViewById(id);
      if (tvYear2yearTitle == null) {
        break missingId;
      }

      id = R.id.tv_year2year_value;
      TextView tvYear2yearValue = (TextView) rootView.findViewById(id);
      if (tvYear2yearValue == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null views. The arguments follow the
      // constructor's parameter order.
      return new ActivityKpiCostDetailBinding((CoordinatorLayout) rootView, barrierBottom,
          dividerDataView, guideOne, guideTwo, lineChart, lineChartLegend, rlDataType, rlSelectTime,
          rlTimeType, rlvProject, tabLayout, tvChartUnit, tvDataType, tvDataViewTitle, tvLastLook,
          tvLookDetail, tvMonth2monthPer, tvMonth2monthTitle, tvMonth2monthValue, tvSelectTime,
          tvTimeType, tvTotalCost, tvTotalCostTitle, tvTotalCostUnit, tvYear2yearPer,
          tvYear2yearTitle, tvYear2yearValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It is
    // called only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if later ones are also absent, because the
    // block stops at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
