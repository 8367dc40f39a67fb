/*
 * Connects a SmallProjectFeeHourFragment to its inflated view. The constructor fills the time
 * label and chart fields and gives select_time_layout a debounced listener that forwards to the
 * fragment's onClick. That layout view is looked up only for its click and is not stored in a
 * field. unbind clears both fields and the listener, and it throws if called twice.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.galtevel.okrmanagement.R;

public class SmallProjectFeeHourFragment_ViewBinding implements Unbinder {
  private SmallProjectFeeHourFragment target;

  private View selectTimeLayoutView;

  /**
   * The fragment's root view must be passed in as source, since no constructor here finds that
   * view on its own.
   */
  public SmallProjectFeeHourFragment_ViewBinding(final SmallProjectFeeHourFragment target,
      View source) {
    this.target = target;

    View view;
    target.selectTimeTv = Utils.findRequiredViewAsType(source, R.id.select_time_tv, "field 'selectTimeTv'", TextView.class);
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combined_chart, "field 'combinedChart'", CombinedChart.class);
    view = Utils.findRequiredView(source, R.id.select_time_layout, "method 'onClick'");
    selectTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmallProjectFeeHourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTimeTv = null;
    target.combinedChart = null;

    selectTimeLayoutView.setOnClickListener(null);
    selectTimeLayoutView = null;
  }
}
