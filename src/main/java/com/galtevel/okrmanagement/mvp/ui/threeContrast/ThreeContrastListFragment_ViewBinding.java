/*
 * Binds the list fragment's four view fields by id from a source view. Clicks on the time and
 * today views are routed to onViewClick through debouncing listeners. The two clickable views are
 * kept in fields so unbind can detach their listeners. unbind also nulls the fragment's view
 * fields and may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ThreeContrastListFragment_ViewBinding implements Unbinder {
  private ThreeContrastListFragment target;

  private View view7f090c0b;

  private View view7f090c25;

  public ThreeContrastListFragment_ViewBinding(final ThreeContrastListFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is not found in source.
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'onViewClick'");
    target.timeTv = Utils.castView(view, R.id.time_tv, "field 'timeTv'", RTextView.class);
    view7f090c0b = view;
    // A debouncing listener drops clicks that follow another too closely, so a quick double tap
    // calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_tv, "field 'todayTv' and method 'onViewClick'");
    target.todayTv = Utils.castView(view, R.id.today_tv, "field 'todayTv'", TextView.class);
    view7f090c25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These two views get no click handling, so only the cast view is stored.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThreeContrastListFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.todayTv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners keeps the views from calling back into the fragment after unbinding.
    view7f090c0b.setOnClickListener(null);
    view7f090c0b = null;
    view7f090c25.setOnClickListener(null);
    view7f090c25 = null;
  }
}
