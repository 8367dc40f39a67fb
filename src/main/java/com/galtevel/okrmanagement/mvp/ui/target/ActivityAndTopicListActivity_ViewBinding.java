/*
 * Binds ActivityAndTopicListActivity's tab layout and pager fields from a view hierarchy. Each
 * lookup is required and fails if the id is absent or the view has a different type. unbind nulls
 * the fields once.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;

public class ActivityAndTopicListActivity_ViewBinding implements Unbinder {
  private ActivityAndTopicListActivity target;

  @UiThread
  public ActivityAndTopicListActivity_ViewBinding(ActivityAndTopicListActivity target) {
    // The window's decor view is used as the search root, so the ids are found anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAndTopicListActivity_ViewBinding(ActivityAndTopicListActivity target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAndTopicListActivity target = this.target;
    // This guard makes a repeated unbind throw instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpContent = null;
  }
}
