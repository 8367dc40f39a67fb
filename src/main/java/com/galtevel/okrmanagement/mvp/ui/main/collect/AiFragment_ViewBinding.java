/*
 * Binds AiFragment's views through ButterKnife. The constructor finds each required view by id in
 * the inflated source, type-checks it and writes it into the fragment's fields. It also routes
 * clicks on the four filter text views to the fragment's single onViewClick. The clickable views
 * are kept here as well, so unbind can detach their listeners after the fragment's fields are
 * cleared; the layout must be inflated before construction, and unbind may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.main.collect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AiFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already cleared.
   */
  private AiFragment target;

  /**
   * Own references to the clickable views, so their listeners can still be removed in unbind.
   */
  private View typeTvView;
  private View searchTvView;
  private View deadlineTimeTvView;
  private View currentStatusTvView;

  public AiFragment_ViewBinding(final AiFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws at once; the quoted text names the field and
    // method in that error.
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onViewClick'");
    target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", CenterTextDrawableView.class);
    typeTvView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a quick
    // double tap reaches onViewClick once. All four views share that one handler, which receives
    // the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClick'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", CenterTextDrawableView.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deadline_time_tv, "field 'deadlineTimeTv' and method 'onViewClick'");
    target.deadlineTimeTv = Utils.castView(view, R.id.deadline_time_tv, "field 'deadlineTimeTv'", CenterTextDrawableView.class);
    deadlineTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_status_tv, "field 'currentStatusTv' and method 'onViewClick'");
    target.currentStatusTv = Utils.castView(view, R.id.current_status_tv, "field 'currentStatusTv'", CenterTextDrawableView.class);
    currentStatusTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    AiFragment target = this.target;
    // Checking target and then nulling it makes a second unbind call throw instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterLayout = null;
    target.typeTv = null;
    target.searchTv = null;
    target.deadlineTimeTv = null;
    target.currentStatusTv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.tabLayout = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the fragment.
    typeTvView.setOnClickListener(null);
    typeTvView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    deadlineTimeTvView.setOnClickListener(null);
    deadlineTimeTvView = null;
    currentStatusTvView.setOnClickListener(null);
    currentStatusTvView = null;
  }
}
