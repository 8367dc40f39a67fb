/*
 * Binds ContractDetailActivity's tabLayout and viewPager from the activity's view tree, and clears
 * them on unbind. The one-argument constructor uses the window's decor view as the search root.
 * unbind works once; a second call throws because the target has already been nulled.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;

public class ContractDetailActivity_ViewBinding implements Unbinder {
  private ContractDetailActivity target;

  public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
    // Searching from the decor view means the views can be anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ContractDetailActivity_ViewBinding(ContractDetailActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ContractDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
