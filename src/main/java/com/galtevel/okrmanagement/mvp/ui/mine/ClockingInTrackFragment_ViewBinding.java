/*
 * Connects the fragment's view fields and click handler to a layout and releases them later. The
 * constructor looks up each required view by id and throws, naming the field or method in its
 * message, when one is absent. Both tvDateSelect and tvBackToday route clicks to onViewClick
 * through a debouncing listener. unbind clears the fields and listeners and may run once.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClockingInTrackFragment_ViewBinding implements Unbinder {
  private ClockingInTrackFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View viewDateSelect;

  private View viewBackToday;

  public ClockingInTrackFragment_ViewBinding(final ClockingInTrackFragment target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvlatLongs = Utils.findRequiredViewAsType(source, R.id.rlvlatLongs, "field 'rlvlatLongs'", RecyclerView.class);
    // tvDateSelect is both a bound field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tvDateSelect, "field 'tvDateSelect' and method 'onViewClick'");
    target.tvDateSelect = Utils.castView(view, R.id.tvDateSelect, "field 'tvDateSelect'", TextView.class);
    viewDateSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBackToday, "method 'onViewClick'");
    viewBackToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ClockingInTrackFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlvlatLongs = null;
    target.tvDateSelect = null;

    viewDateSelect.setOnClickListener(null);
    viewDateSelect = null;
    viewBackToday.setOnClickListener(null);
    viewBackToday = null;
  }
}
