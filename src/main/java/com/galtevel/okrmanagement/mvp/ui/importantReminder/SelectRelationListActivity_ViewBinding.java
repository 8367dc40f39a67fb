/*
 * Binds the activity's tab layout and pager fields and routes clicks on the right title button to
 * onViewClick. The button is kept in a field so unbind can remove its listener. Unbind also clears
 * the two fields, and a second unbind throws.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;

public class SelectRelationListActivity_ViewBinding implements Unbinder {
  private SelectRelationListActivity target;

  /**
   * Reference to the clicked button, kept only so unbind can detach the listener.
   */
  private View view7f0908d5;

  public SelectRelationListActivity_ViewBinding(SelectRelationListActivity target) {
    // With only the activity given, views are searched from its window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRelationListActivity_ViewBinding(final SelectRelationListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    // findRequiredView throws at bind time if the right_tv view is missing, and the text names
    // onViewClick in that error.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
    view7f0908d5 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one before, so a fast
    // double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRelationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpContent = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // to the cleared activity.
    view7f0908d5.setOnClickListener(null);
    view7f0908d5 = null;
  }
}
