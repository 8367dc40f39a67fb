/*
 * Looks up the activity's tab layout, view pager and title bar by id in a root view and stores
 * them in the activity's fields, and sends clicks on the back view to the activity's onClick
 * through a debouncing listener. unbind undoes both, so it must run at most once after
 * construction.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;

public class ProjectSelectActivity_ViewBinding implements Unbinder {
  private ProjectSelectActivity target;

  private View tvBackView;

  public ProjectSelectActivity_ViewBinding(ProjectSelectActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectSelectActivity_ViewBinding(final ProjectSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", ConstraintLayout.class);
    // The back view is kept in a field only so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectSelectActivity target = this.target;
    // The target is cleared on the first call, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleBar = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
