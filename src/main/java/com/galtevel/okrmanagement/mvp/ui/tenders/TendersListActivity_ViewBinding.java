/*
 * Binds the views of the tender search list screen to fields of a TendersListActivity and sends
 * clicks on three views to its onViewClick method. The constructor looks up each view in the given
 * source and fails at once if a required id is missing. unbind later clears the fields and
 * detaches the listeners, and it may run only once per binding because it clears the target it
 * checks.
 */
package com.galtevel.okrmanagement.mvp.ui.tenders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 标讯搜索列表
 */
public class TendersListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats a null value here as a sign of a
   * second call.
   */
  private TendersListActivity target;

  /**
   * Kept only so unbind can detach the click listener from the select image; the next two fields
   * do the same for the back text and the search row.
   */
  private View view7f090a91;

  private View view7f0900b8;

  private View view7f090671;

  /**
   * Uses the activity's window decor view as the root, so every looked-up id must be inside the
   * activity's content.
   */
  public TendersListActivity_ViewBinding(TendersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TendersListActivity_ViewBinding(final TendersListActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_img, "field 'selectImg' and method 'onViewClick'");
    target.selectImg = Utils.castView(view, R.id.select_img, "field 'selectImg'", ImageView.class);
    view7f090a91 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // back_tv and llSearch are bound for clicks only, with no field on the activity, so the saved
    // references are the only way unbind can release them.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onViewClick'");
    view7f0900b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onViewClick'");
    view7f090671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TendersListActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.selectImg = null;
    target.searchEt = null;
    target.tabLayout = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the activity.
    view7f090a91.setOnClickListener(null);
    view7f090a91 = null;
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f090671.setOnClickListener(null);
    view7f090671 = null;
  }
}
