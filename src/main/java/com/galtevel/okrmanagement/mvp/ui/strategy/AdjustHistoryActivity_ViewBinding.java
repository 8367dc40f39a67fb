/*
 * Looks up the timeline list, tab layout and pager by id and stores them in the activity's fields.
 * unbind clears those fields again, and a second unbind throws.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;

public class AdjustHistoryActivity_ViewBinding implements Unbinder {
  private AdjustHistoryActivity target;

  public AdjustHistoryActivity_ViewBinding(AdjustHistoryActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AdjustHistoryActivity_ViewBinding(AdjustHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    AdjustHistoryActivity target = this.target;
    // The first unbind nulls target, so a repeated call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tabLayout = null;
    target.vpContent = null;
  }
}
