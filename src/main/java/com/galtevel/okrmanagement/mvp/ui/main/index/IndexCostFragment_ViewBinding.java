/*
 * Connects an IndexCostFragment to the views in its inflated layout and sends their clicks to the
 * fragment's onClick. The constructor finds each required view under the source view and assigns
 * seven of them to the fragment's fields. It attaches a debouncing click listener to five views
 * and keeps those five in this object's own fields. unbind undoes both steps, so it belongs after
 * the constructor and may run only once; a second call throws IllegalStateException.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.galtevel.okrmanagement.R;

public class IndexCostFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private IndexCostFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the fragment holds the same view as
   * clickOperationLayout.
   */
  private View clickOperationLayoutView;

  /**
   * select_time_layout has no field on the fragment, so this is the only reference kept for
   * clearing its listener.
   */
  private View selectTimeLayoutView;

  private View addPanelTvView;

  private View deletePanelTvView;

  private View seeDetailTvView;

  public IndexCostFragment_ViewBinding(final IndexCostFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // naming the field in the message, so a layout that drops one of these ids fails at bind time.
    target.feeHourRg = Utils.findRequiredViewAsType(source, R.id.fee_hour_rg, "field 'feeHourRg'", RadioGroup.class);
    target.switchRg = Utils.findRequiredViewAsType(source, R.id.switch_rg, "field 'switchRg'", RadioGroup.class);
    target.operationLayout = Utils.findRequiredViewAsType(source, R.id.operation_layout, "field 'operationLayout'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.click_operation_layout, "field 'clickOperationLayout' and method 'onClick'");
    target.clickOperationLayout = Utils.castView(view, R.id.click_operation_layout, "field 'clickOperationLayout'", FrameLayout.class);
    clickOperationLayoutView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one call. All five listeners
    // call the same target.onClick, which has to tell the source apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectTimeTv = Utils.findRequiredViewAsType(source, R.id.select_time_tv, "field 'selectTimeTv'", TextView.class);
    // The PieChart is taken from the view with id combined_chart, so that id must be a PieChart in
    // the layout or castView fails.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.combined_chart, "field 'pieChart'", PieChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_time_layout, "method 'onClick'");
    selectTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_panel_tv, "method 'onClick'");
    addPanelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_panel_tv, "method 'onClick'");
    deletePanelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_detail_tv, "method 'onClick'");
    seeDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexCostFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feeHourRg = null;
    target.switchRg = null;
    target.operationLayout = null;
    target.clickOperationLayout = null;
    target.selectTimeTv = null;
    target.pieChart = null;
    target.recyclerView = null;

    // Each anonymous listener captures the fragment; removing them together with the stored views
    // drops those references.
    clickOperationLayoutView.setOnClickListener(null);
    clickOperationLayoutView = null;
    selectTimeLayoutView.setOnClickListener(null);
    selectTimeLayoutView = null;
    addPanelTvView.setOnClickListener(null);
    addPanelTvView = null;
    deletePanelTvView.setOnClickListener(null);
    deletePanelTvView = null;
    seeDetailTvView.setOnClickListener(null);
    seeDetailTvView = null;
  }
}
