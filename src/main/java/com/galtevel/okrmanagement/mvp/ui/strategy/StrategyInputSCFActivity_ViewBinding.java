/*
 * Binds the activity's views and clicks. The constructor looks up the refresh layout and recycler
 * view into the activity's fields and wires three clickable views to onViewClicked through
 * debouncing listeners. It keeps those three views so that unbind can detach their listeners and
 * clear every reference.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StrategyInputSCFActivity_ViewBinding implements Unbinder {
  private StrategyInputSCFActivity target;

  private View view7f090073;

  private View view7f0901e5;

  private View view7f0908d5;

  public StrategyInputSCFActivity_ViewBinding(StrategyInputSCFActivity target) {
    // Searches the activity's window decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public StrategyInputSCFActivity_ViewBinding(final StrategyInputSCFActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, so layout changes surface at bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_csf_tv, "method 'onViewClicked'");
    view7f090073 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap on
    // confirm_btn triggers only one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    view7f0908d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StrategyInputSCFActivity target = this.target;
    // unbind may run only once, because target is nulled on the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the click listeners stops clicks after unbinding from reaching a target whose
    // fields are now null.
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f0908d5.setOnClickListener(null);
    view7f0908d5 = null;
  }
}
