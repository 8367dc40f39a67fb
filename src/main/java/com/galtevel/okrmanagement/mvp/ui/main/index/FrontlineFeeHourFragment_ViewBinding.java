/*
 * ButterKnife binding for the fee-hour fragment. The constructor looks up each required view in
 * the inflated layout, stores the four widgets in the fragment's fields, and routes four clickable
 * views to the fragment's onClick through debouncing listeners. The clickable views are also kept
 * here, so unbind can detach their listeners and clear every reference. unbind can run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.galtevel.okrmanagement.R;

public class FrontlineFeeHourFragment_ViewBinding implements Unbinder {
  private FrontlineFeeHourFragment target;

  private View view7f0901b0;

  private View view7f090aa9;

  private View view7f09007b;

  private View view7f090258;

  public FrontlineFeeHourFragment_ViewBinding(final FrontlineFeeHourFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the required-view helpers throw, and the message
    // names the field or method.
    target.operationLayout = Utils.findRequiredViewAsType(source, R.id.operation_layout, "field 'operationLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.click_operation_layout, "field 'clickOperationLayout' and method 'onClick'");
    target.clickOperationLayout = Utils.castView(view, R.id.click_operation_layout, "field 'clickOperationLayout'", FrameLayout.class);
    view7f0901b0 = view;
    // The debouncing listener drops a click that comes too soon after another, so rapid taps do
    // not toggle the panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectTimeTv = Utils.findRequiredViewAsType(source, R.id.select_time_tv, "field 'selectTimeTv'", TextView.class);
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combined_chart, "field 'combinedChart'", CombinedChart.class);
    view = Utils.findRequiredView(source, R.id.select_time_layout, "method 'onClick'");
    view7f090aa9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_panel_tv, "method 'onClick'");
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_panel_tv, "method 'onClick'");
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FrontlineFeeHourFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operationLayout = null;
    target.clickOperationLayout = null;
    target.selectTimeTv = null;
    target.combinedChart = null;

    // Detaching the listeners stops these views from calling the fragment after unbinding.
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
    view7f090aa9.setOnClickListener(null);
    view7f090aa9 = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
  }
}
