/*
 * Binds CostDetailActivity's views and click handling, and undoes both on unbind. The main
 * constructor looks up each id in the source view and assigns it to a field of the target. For ten
 * clickable views it installs a DebouncingOnClickListener that forwards to target.onClick and
 * keeps each such view in a private field. unbind clears the target's view fields, then uses the
 * kept references to detach the listeners. Any missing id or wrong view type makes the constructor
 * throw, so the layout must be in place before binding.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.appbar.AppBarLayout;
import com.galtevel.okrmanagement.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Also acts as the single-use guard for unbind, which nulls it.
   */
  private CostDetailActivity target;

  /**
   * This field and the nine like it below keep each click-bound view, so unbind can detach
   * listeners even from views the target holds no field for.
   */
  private View selectDepartmentTvView;

  private View costTypeLayoutView;

  private View costTimeLayoutView;

  private View selectTimeLayoutView;

  private View yesterdayLayoutView;

  private View weekLayoutView;

  private View monthLayoutView;

  private View quarterLayoutView;

  private View yearLayoutView;

  private View deleteImgView;

  @UiThread
  public CostDetailActivity_ViewBinding(CostDetailActivity target) {
    // The window's decor view is the root of the activity's view tree, so every id in the content
    // layout can be found from it, provided the content view has already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostDetailActivity_ViewBinding(final CostDetailActivity target, View source) {
    this.target = target;

    // view is a reused temporary for views that need both a field and a listener, or only a
    // listener.
    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The view is found once and then cast, so the same reference serves as the target field, the
    // kept view and the click source. The description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.select_department_tv, "field 'selectDepartmentTv' and method 'onClick'");
    target.selectDepartmentTv = Utils.castView(view, R.id.select_department_tv, "field 'selectDepartmentTv'", TextView.class);
    selectDepartmentTvView = view;
    // Each of the ten listeners calls the same target.onClick, so that method has to tell the
    // views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cost_type_layout, "field 'costTypeLayout' and method 'onClick'");
    target.costTypeLayout = Utils.castView(view, R.id.cost_type_layout, "field 'costTypeLayout'", LinearLayout.class);
    costTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The spinners are plain lookups; no listener is attached to them here.
    target.costTypeSpinner = Utils.findRequiredViewAsType(source, R.id.cost_type_spinner, "field 'costTypeSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.cost_time_layout, "field 'costTimeLayout' and method 'onClick'");
    target.costTimeLayout = Utils.castView(view, R.id.cost_time_layout, "field 'costTimeLayout'", LinearLayout.class);
    costTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.costTimeSpinner = Utils.findRequiredViewAsType(source, R.id.cost_time_spinner, "field 'costTimeSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.select_time_layout, "field 'selectTimeLayout' and method 'onClick'");
    target.selectTimeLayout = Utils.castView(view, R.id.select_time_layout, "field 'selectTimeLayout'", LinearLayout.class);
    selectTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here through tvName, views are only assigned to fields; none gets a listener.
    target.selectTimeTv = Utils.findRequiredViewAsType(source, R.id.select_time_tv, "field 'selectTimeTv'", TextView.class);
    target.weekTipTv = Utils.findRequiredViewAsType(source, R.id.week_tip_tv, "field 'weekTipTv'", TextView.class);
    target.currentFeeRateTv = Utils.findRequiredViewAsType(source, R.id.current_fee_rate_tv, "field 'currentFeeRateTv'", TextView.class);
    target.currentFeeTv = Utils.findRequiredViewAsType(source, R.id.current_fee_tv, "field 'currentFeeTv'", TextView.class);
    target.currentFeeDescTv = Utils.findRequiredViewAsType(source, R.id.current_fee_desc_tv, "field 'currentFeeDescTv'", TextView.class);
    target.lastFeeDescTv = Utils.findRequiredViewAsType(source, R.id.last_fee_desc_tv, "field 'lastFeeDescTv'", TextView.class);
    target.currentHourRateTv = Utils.findRequiredViewAsType(source, R.id.current_hour_rate_tv, "field 'currentHourRateTv'", TextView.class);
    target.currentHourDescTv = Utils.findRequiredViewAsType(source, R.id.current_hour_desc_tv, "field 'currentHourDescTv'", TextView.class);
    target.currentHourTv = Utils.findRequiredViewAsType(source, R.id.current_hour_tv, "field 'currentHourTv'", TextView.class);
    target.lastFeeTv = Utils.findRequiredViewAsType(source, R.id.last_fee_tv, "field 'lastFeeTv'", TextView.class);
    target.lastHourDescTv = Utils.findRequiredViewAsType(source, R.id.last_hour_desc_tv, "field 'lastHourDescTv'", TextView.class);
    target.lastHourTv = Utils.findRequiredViewAsType(source, R.id.last_hour_tv, "field 'lastHourTv'", TextView.class);
    target.costDescImg = Utils.findRequiredViewAsType(source, R.id.cost_desc_img, "field 'costDescImg'", ImageView.class);
    target.costDescTv = Utils.findRequiredViewAsType(source, R.id.cost_desc_tv, "field 'costDescTv'", TextView.class);
    target.chartDescTv = Utils.findRequiredViewAsType(source, R.id.chart_desc_tv, "field 'chartDescTv'", TextView.class);
    // The field combinedChart is bound to id bar_chart, so renaming either one means updating this
    // lookup.
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'combinedChart'", CombinedChart.class);
    target.typeFlowLayout = Utils.findRequiredViewAsType(source, R.id.type_flow_layout, "field 'typeFlowLayout'", TagFlowLayout.class);
    // The radio group and its three buttons are bound separately, and no change listener is
    // attached to them here.
    target.feeHourRg = Utils.findRequiredViewAsType(source, R.id.fee_hour_rg, "field 'feeHourRg'", RadioGroup.class);
    target.feeRb = Utils.findRequiredViewAsType(source, R.id.fee_rb, "field 'feeRb'", RadioButton.class);
    target.hourRb = Utils.findRequiredViewAsType(source, R.id.hour_rb, "field 'hourRb'", RadioButton.class);
    target.feeHourRb = Utils.findRequiredViewAsType(source, R.id.fee_hour_rb, "field 'feeHourRb'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tip_layout, "field 'tipLayout'", LinearLayout.class);
    target.reportTitleView = Utils.findRequiredViewAsType(source, R.id.report_title_view, "field 'reportTitleView'", LinearLayout.class);
    target.yesterdayTv = Utils.findRequiredViewAsType(source, R.id.yesterday_tv, "field 'yesterdayTv'", TextView.class);
    target.weekTv = Utils.findRequiredViewAsType(source, R.id.week_tv, "field 'weekTv'", TextView.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
    target.quarterTv = Utils.findRequiredViewAsType(source, R.id.quarter_tv, "field 'quarterTv'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.yesterdayImg = Utils.findRequiredViewAsType(source, R.id.yesterday_img, "field 'yesterdayImg'", ImageView.class);
    target.weekImg = Utils.findRequiredViewAsType(source, R.id.week_img, "field 'weekImg'", ImageView.class);
    target.monthImg = Utils.findRequiredViewAsType(source, R.id.month_img, "field 'monthImg'", ImageView.class);
    target.quarterImg = Utils.findRequiredViewAsType(source, R.id.quarter_img, "field 'quarterImg'", ImageView.class);
    target.yearImg = Utils.findRequiredViewAsType(source, R.id.year_img, "field 'yearImg'", ImageView.class);
    // tvName is bound to id name_tv.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'tvName'", TextView.class);
    // The five period layouts and the delete image get a click listener but no target field; the
    // private field is the only reference kept to each.
    view = Utils.findRequiredView(source, R.id.yesterday_layout, "method 'onClick'");
    yesterdayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.week_layout, "method 'onClick'");
    weekLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_layout, "method 'onClick'");
    monthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quarter_layout, "method 'onClick'");
    quarterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_layout, "method 'onClick'");
    yearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete image is the last click binding, making ten listeners in all, each of which
    // unbind detaches.
    view = Utils.findRequiredView(source, R.id.delete_img, "method 'onClick'");
    deleteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CostDetailActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every view field in the activity is null, so code in the activity that
    // touches them after unbind throws.
    target.appBarLayout = null;
    target.selectDepartmentTv = null;
    target.costTypeLayout = null;
    target.costTypeSpinner = null;
    target.costTimeLayout = null;
    target.costTimeSpinner = null;
    target.selectTimeLayout = null;
    target.selectTimeTv = null;
    target.weekTipTv = null;
    target.currentFeeRateTv = null;
    target.currentFeeTv = null;
    target.currentFeeDescTv = null;
    target.lastFeeDescTv = null;
    target.currentHourRateTv = null;
    target.currentHourDescTv = null;
    target.currentHourTv = null;
    target.lastFeeTv = null;
    target.lastHourDescTv = null;
    target.lastHourTv = null;
    target.costDescImg = null;
    target.costDescTv = null;
    target.chartDescTv = null;
    target.combinedChart = null;
    target.typeFlowLayout = null;
    target.feeHourRg = null;
    target.feeRb = null;
    target.hourRb = null;
    target.feeHourRb = null;
    target.recyclerView = null;
    target.tipLayout = null;
    target.reportTitleView = null;
    target.yesterdayTv = null;
    target.weekTv = null;
    target.monthTv = null;
    target.quarterTv = null;
    target.yearTv = null;
    target.yesterdayImg = null;
    target.weekImg = null;
    target.monthImg = null;
    target.quarterImg = null;
    target.yearImg = null;
    target.tvName = null;

    // Each anonymous listener captures target. Clearing the listeners means views that outlive the
    // binding no longer keep the activity reachable.
    selectDepartmentTvView.setOnClickListener(null);
    selectDepartmentTvView = null;
    costTypeLayoutView.setOnClickListener(null);
    costTypeLayoutView = null;
    costTimeLayoutView.setOnClickListener(null);
    costTimeLayoutView = null;
    selectTimeLayoutView.setOnClickListener(null);
    selectTimeLayoutView = null;
    yesterdayLayoutView.setOnClickListener(null);
    yesterdayLayoutView = null;
    weekLayoutView.setOnClickListener(null);
    weekLayoutView = null;
    monthLayoutView.setOnClickListener(null);
    monthLayoutView = null;
    quarterLayoutView.setOnClickListener(null);
    quarterLayoutView = null;
    yearLayoutView.setOnClickListener(null);
    yearLayoutView = null;
    // Every kept view is detached and nulled, so this binding holds no references after unbind.
    deleteImgView.setOnClickListener(null);
    deleteImgView = null;
  }
}
