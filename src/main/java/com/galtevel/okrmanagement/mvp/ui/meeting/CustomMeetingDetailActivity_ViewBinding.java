/*
 * Binds the activity's agenda list, tab layout and pager fields to the views with matching ids,
 * and clears them again on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.common.ui.widget.FixBugsViewPager;
import com.galtevel.okrmanagement.R;

public class CustomMeetingDetailActivity_ViewBinding implements Unbinder {
  private CustomMeetingDetailActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public CustomMeetingDetailActivity_ViewBinding(CustomMeetingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomMeetingDetailActivity_ViewBinding(CustomMeetingDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.rlvAgenda = Utils.findRequiredViewAsType(source, R.id.rlvAgenda, "field 'rlvAgenda'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", FixBugsViewPager.class);
  }

  /**
   * Can run only once; a second call throws because target was already cleared.
   */
  @Override
  public void unbind() {
    CustomMeetingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvAgenda = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
