/*
 * Binds the tab layout and pager of IndexContractDetailNewActivity and clears them on unbind.
 * unbind may run only once, and a second call throws.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.common.ui.widget.FixBugsViewPager;
import com.galtevel.okrmanagement.R;

public class IndexContractDetailNewActivity_ViewBinding implements Unbinder {
  private IndexContractDetailNewActivity target;

  public IndexContractDetailNewActivity_ViewBinding(IndexContractDetailNewActivity target) {
    // An activity given no explicit root is searched from its window's decor view, which covers
    // the whole content.
    this(target, target.getWindow().getDecorView());
  }

  public IndexContractDetailNewActivity_ViewBinding(IndexContractDetailNewActivity target,
      View source) {
    this.target = target;

    // Required lookups: a missing id or a view of the wrong type makes ButterKnife throw, naming
    // the field in this string.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", FixBugsViewPager.class);
  }

  @Override
  public void unbind() {
    IndexContractDetailNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
