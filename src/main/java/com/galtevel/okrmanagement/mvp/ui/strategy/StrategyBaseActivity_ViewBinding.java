/*
 * Fills StrategyBaseActivity's tab and pager fields from its views and clears them on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.common.ui.widget.FixBugsViewPager;
import com.galtevel.okrmanagement.R;

public class StrategyBaseActivity_ViewBinding implements Unbinder {
  private StrategyBaseActivity target;

  public StrategyBaseActivity_ViewBinding(StrategyBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StrategyBaseActivity_ViewBinding(StrategyBaseActivity target, View source) {
    this.target = target;

    // Both lookups throw an exception naming the field if the id is missing or the view has a
    // different type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_base, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", FixBugsViewPager.class);
  }

  @Override
  public void unbind() {
    StrategyBaseActivity target = this.target;
    // Only one unbind is allowed; with no listeners to detach, it only nulls the two fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
