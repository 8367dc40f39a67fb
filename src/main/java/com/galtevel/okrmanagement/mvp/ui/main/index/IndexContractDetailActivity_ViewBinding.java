/*
 * Connects an IndexContractDetailActivity to its layout. The constructor looks up each required
 * view by id, casts it and stores it in the activity's fields. It also gives six of those views a
 * debounced click listener that forwards to the activity's single onClick. The six clickable views
 * are kept here as well so that unbind can detach their listeners. unbind clears the fields and
 * the listeners and may run only once per binding.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.adapter.report.ReportTitleView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class IndexContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to detect a second call.
   */
  private IndexContractDetailActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the five view fields below serve the same
   * purpose.
   */
  private View selectTimeLayoutView;

  private View targetTvView;

  private View monthTvView;

  private View quarterTvView;

  private View yearTvView;

  private View percentTvView;

  public IndexContractDetailActivity_ViewBinding(IndexContractDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public IndexContractDetailActivity_ViewBinding(final IndexContractDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing under source or the view is not of the
    // given class, and the quoted text names the field in that error message.
    target.switchRg = Utils.findRequiredViewAsType(source, R.id.switch_rg, "field 'switchRg'", RadioGroup.class);
    // Looked up as a plain View first so that the same reference can be cast into the field and
    // also given a click listener.
    view = Utils.findRequiredView(source, R.id.select_time_layout, "field 'selectTimeLayout' and method 'onClick'");
    target.selectTimeLayout = Utils.castView(view, R.id.select_time_layout, "field 'selectTimeLayout'", LinearLayout.class);
    selectTimeLayoutView = view;
    // The anonymous listener captures target, so the activity stays reachable from this view until
    // unbind removes the listener; the debouncing base class drops a click that arrives while an
    // earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views route to this one method, so the activity's onClick must tell
        // them apart by view id.
        target.onClick(p0);
      }
    });
    target.selectTimeTv = Utils.findRequiredViewAsType(source, R.id.select_time_tv, "field 'selectTimeTv'", TextView.class);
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
    // The chart is found by the id bar_chart even though the field is named combinedChart; a
    // rename on either side must keep the id in line with the layout.
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'combinedChart'", CombinedChart.class);
    target.typeFlowLayout = Utils.findRequiredViewAsType(source, R.id.type_flow_layout, "field 'typeFlowLayout'", TagFlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Bound as a LinearLayout, while personalReportTitleView below is bound as a ReportTitleView;
    // each field's declared type must accept the class passed here.
    target.reportTitleView = Utils.findRequiredViewAsType(source, R.id.report_title_view, "field 'reportTitleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.target_tv, "field 'targetTv' and method 'onClick'");
    target.targetTv = Utils.castView(view, R.id.target_tv, "field 'targetTv'", TextView.class);
    targetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_tv, "field 'monthTv' and method 'onClick'");
    target.monthTv = Utils.castView(view, R.id.month_tv, "field 'monthTv'", TextView.class);
    monthTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quarter_tv, "field 'quarterTv' and method 'onClick'");
    target.quarterTv = Utils.castView(view, R.id.quarter_tv, "field 'quarterTv'", TextView.class);
    quarterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onClick'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.percent_tv, "field 'percentTv' and method 'onClick'");
    target.percentTv = Utils.castView(view, R.id.percent_tv, "field 'percentTv'", TextView.class);
    percentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.targetImg = Utils.findRequiredViewAsType(source, R.id.target_img, "field 'targetImg'", ImageView.class);
    target.monthImg = Utils.findRequiredViewAsType(source, R.id.month_img, "field 'monthImg'", ImageView.class);
    target.quarterImg = Utils.findRequiredViewAsType(source, R.id.quarter_img, "field 'quarterImg'", ImageView.class);
    target.yearImg = Utils.findRequiredViewAsType(source, R.id.year_img, "field 'yearImg'", ImageView.class);
    target.percentImg = Utils.findRequiredViewAsType(source, R.id.percent_img, "field 'percentImg'", ImageView.class);
    target.personalReportTitleView = Utils.findRequiredViewAsType(source, R.id.personal_report_title_view, "field 'personalReportTitleView'", ReportTitleView.class);
  }

  @Override
  public void unbind() {
    IndexContractDetailActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchRg = null;
    target.selectTimeLayout = null;
    target.selectTimeTv = null;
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

    // Removing the listeners breaks the path from these views back to the activity through the
    // captured target, and the view references are then dropped as well.
    selectTimeLayoutView.setOnClickListener(null);
    selectTimeLayoutView = null;
    targetTvView.setOnClickListener(null);
    targetTvView = null;
    monthTvView.setOnClickListener(null);
    monthTvView = null;
    quarterTvView.setOnClickListener(null);
    quarterTvView = null;
    yearTvView.setOnClickListener(null);
    yearTvView = null;
    percentTvView.setOnClickListener(null);
    percentTvView = null;
  }
}
