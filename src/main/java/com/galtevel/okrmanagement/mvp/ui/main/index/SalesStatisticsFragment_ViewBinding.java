/*
 * Wires a SalesStatisticsFragment to the views of its layout through ButterKnife. The constructor
 * looks up every required view under source by id, checks its type and stores it in the matching
 * fragment field. It also gives six layouts a debounced click listener that forwards to the
 * fragment's single onClick method. Those six clickable views are kept in this binding's own
 * fields because unbind needs them to detach the listeners. unbind nulls everything set here and
 * may run only once; a second call throws.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.appbar.AppBarLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.adapter.report.ReportTitleView;
import com.galtevel.okrmanagement.mvp.ui.adapter.report.ReportView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SalesStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private SalesStatisticsFragment target;

  /**
   * This field and the five other *View fields hold the views that get click listeners, so unbind
   * can remove those listeners even from views that have no fragment field.
   */
  private View selectTimeLayoutView;

  private View percentLayoutView;

  private View targetLayoutView;

  private View monthLayoutView;

  private View quarterLayoutView;

  private View yearLayoutView;

  /**
   * Each required lookup throws IllegalStateException, with the quoted description in its message,
   * when the id is absent under source or the view is not of the requested class. A layout missing
   * any of these views therefore fails here rather than at a later use.
   */
  public SalesStatisticsFragment_ViewBinding(final SalesStatisticsFragment target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.switchRg = Utils.findRequiredViewAsType(source, R.id.switch_rg, "field 'switchRg'", RadioGroup.class);
    target.monthRb = Utils.findRequiredViewAsType(source, R.id.month_rb, "field 'monthRb'", RadioButton.class);
    target.quarterRb = Utils.findRequiredViewAsType(source, R.id.quarter_rb, "field 'quarterRb'", RadioButton.class);
    target.yearRb = Utils.findRequiredViewAsType(source, R.id.year_rb, "field 'yearRb'", RadioButton.class);
    // The view is fetched once and then cast, because it serves both as the selectTimeLayout field
    // and as a click source; the description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.select_time_layout, "field 'selectTimeLayout' and method 'onClick'");
    target.selectTimeLayout = Utils.castView(view, R.id.select_time_layout, "field 'selectTimeLayout'", LinearLayout.class);
    selectTimeLayoutView = view;
    // ButterKnife's debouncing listener ignores a further click that comes before the previous one
    // has been handled, so one quick double tap does not run target.onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six click sources call the same onClick, so the fragment has to tell them apart by
        // v, for example by its id.
        target.onClick(v);
      }
    });
    target.selectTimeTv = Utils.findRequiredViewAsType(source, R.id.select_time_tv, "field 'selectTimeTv'", TextView.class);

    target.currentTitleTv = Utils.findRequiredViewAsType(source, R.id.current_title_tv, "field 'currentTitleTv'", TextView.class);
    target.currentDataTv = Utils.findRequiredViewAsType(source, R.id.current_data_tv, "field 'currentDataTv'", TextView.class);
    target.compareTitleTv = Utils.findRequiredViewAsType(source, R.id.compare_title_tv, "field 'compareTitleTv'", TextView.class);
    target.trendTitleTv = Utils.findRequiredViewAsType(source, R.id.trend_title_tv, "field 'trendTitleTv'", TextView.class);
    target.addDescTv = Utils.findRequiredViewAsType(source, R.id.add_desc_tv, "field 'addDescTv'", TextView.class);
    target.totalDescTv = Utils.findRequiredViewAsType(source, R.id.total_desc_tv, "field 'totalDescTv'", TextView.class);
    target.totalFeeTv = Utils.findRequiredViewAsType(source, R.id.total_fee_tv, "field 'totalFeeTv'", TextView.class);

    target.currentTv = Utils.findRequiredViewAsType(source, R.id.current_tv, "field 'currentTv'", TextView.class);
    target.tongbiTv = Utils.findRequiredViewAsType(source, R.id.tongbi_tv, "field 'tongbiTv'", TextView.class);
    target.tongbiFeeTv = Utils.findRequiredViewAsType(source, R.id.tongbi_fee_tv, "field 'tongbiFeeTv'", TextView.class);
    target.huanbiTv = Utils.findRequiredViewAsType(source, R.id.huanbi_tv, "field 'huanbiTv'", TextView.class);
    target.huanbiFeeTv = Utils.findRequiredViewAsType(source, R.id.huanbi_fee_tv, "field 'huanbiFeeTv'", TextView.class);
    // The id bar_chart must point at a CombinedChart or a subclass of it; any other chart type
    // fails the type check.
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'combinedChart'", CombinedChart.class);
    target.typeFlowLayout = Utils.findRequiredViewAsType(source, R.id.type_flow_layout, "field 'typeFlowLayout'", TagFlowLayout.class);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    target.reportTitleView = Utils.findRequiredViewAsType(source, R.id.report_title_view, "field 'reportTitleView'", LinearLayout.class);
    target.targetTv = Utils.findRequiredViewAsType(source, R.id.target_tv, "field 'targetTv'", TextView.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
    target.quarterTv = Utils.findRequiredViewAsType(source, R.id.quarter_tv, "field 'quarterTv'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.percentTv = Utils.findRequiredViewAsType(source, R.id.percent_tv, "field 'percentTv'", TextView.class);
    target.targetImg = Utils.findRequiredViewAsType(source, R.id.target_img, "field 'targetImg'", ImageView.class);
    target.monthImg = Utils.findRequiredViewAsType(source, R.id.month_img, "field 'monthImg'", ImageView.class);
    target.quarterImg = Utils.findRequiredViewAsType(source, R.id.quarter_img, "field 'quarterImg'", ImageView.class);
    target.yearImg = Utils.findRequiredViewAsType(source, R.id.year_img, "field 'yearImg'", ImageView.class);
    target.percentImg = Utils.findRequiredViewAsType(source, R.id.percent_img, "field 'percentImg'", ImageView.class);
    target.personalReportTitleView = Utils.findRequiredViewAsType(source, R.id.personal_report_title_view, "field 'personalReportTitleView'", ReportTitleView.class);

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.reportView = Utils.findRequiredViewAsType(source, R.id.report_view, "field 'reportView'", ReportView.class);
    // percent_layout and target_layout are bound the same way as select_time_layout: one lookup, a
    // cast into the layoutPercent or layoutTarget field, then a click listener.
    view = Utils.findRequiredView(source, R.id.percent_layout, "field 'layoutPercent' and method 'onClick'");
    target.layoutPercent = Utils.castView(view, R.id.percent_layout, "field 'layoutPercent'", LinearLayout.class);
    percentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.target_layout, "field 'layoutTarget' and method 'onClick'");
    target.layoutTarget = Utils.castView(view, R.id.target_layout, "field 'layoutTarget'", LinearLayout.class);
    targetLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tvClassify, "field 'tvClassify'", TextView.class);
    // month_layout, quarter_layout and year_layout get a click listener but no fragment field, so
    // monthLayoutView, quarterLayoutView and yearLayoutView are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.month_layout, "method 'onClick'");
    monthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quarter_layout, "method 'onClick'");
    quarterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_layout, "method 'onClick'");
    yearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears every fragment field set by the constructor and detaches the six click listeners. It is
   * meant for when the fragment's views go away while the fragment object itself lives on.
   */
  @Override
  public void unbind() {
    SalesStatisticsFragment target = this.target;
    // Guards against a second call: after the first, this.target is null and the click-view fields
    // are null too, so the code below could not run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer holds the fragment, even though the
    // local copy is still used below.
    this.target = null;

    // Nulling the view fields lets the old view tree be collected while the fragment is kept, and
    // any later use of a stale field shows up as a NullPointerException.
    target.appBarLayout = null;
    target.switchRg = null;
    target.monthRb = null;
    target.quarterRb = null;
    target.yearRb = null;
    target.selectTimeLayout = null;
    target.selectTimeTv = null;
    target.currentTitleTv = null;
    target.currentDataTv = null;
    target.compareTitleTv = null;
    target.trendTitleTv = null;
    target.addDescTv = null;
    target.totalDescTv = null;
    target.totalFeeTv = null;
    target.currentTv = null;
    target.tongbiTv = null;
    target.tongbiFeeTv = null;
    target.huanbiTv = null;
    target.huanbiFeeTv = null;
    target.combinedChart = null;
    target.typeFlowLayout = null;
    target.recyclerView = null;
    target.reportTitleView = null;
    target.targetTv = null;
    target.monthTv = null;
    target.quarterTv = null;
    target.yearTv = null;
    target.percentTv = null;
    target.targetImg = null;
    target.monthImg = null;
    target.quarterImg = null;
    target.yearImg = null;
    target.percentImg = null;
    target.personalReportTitleView = null;

    target.smartRefreshLayout = null;
    target.reportView = null;
    target.layoutPercent = null;
    target.layoutTarget = null;
    target.tvClassify = null;

    // Each listener captures target, so it is removed from its view before the reference to the
    // view is dropped.
    selectTimeLayoutView.setOnClickListener(null);
    selectTimeLayoutView = null;
    percentLayoutView.setOnClickListener(null);
    percentLayoutView = null;
    targetLayoutView.setOnClickListener(null);
    targetLayoutView = null;
    monthLayoutView.setOnClickListener(null);
    monthLayoutView = null;
    quarterLayoutView.setOnClickListener(null);
    quarterLayoutView = null;
    yearLayoutView.setOnClickListener(null);
    yearLayoutView = null;
  }
}
