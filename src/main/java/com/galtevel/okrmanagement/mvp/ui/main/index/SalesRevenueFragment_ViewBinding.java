/*
 * Butter Knife binding that assigns SalesRevenueFragment's app bar and title bar from the inflated
 * view and fails if either is absent or of another type; unbind clears both.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galtevel.okrmanagement.R;

public class SalesRevenueFragment_ViewBinding implements Unbinder {
  private SalesRevenueFragment target;

  public SalesRevenueFragment_ViewBinding(SalesRevenueFragment target, View source) {
    this.target = target;

    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.titleToolBar = Utils.findRequiredViewAsType(source, R.id.title_tool_bar, "field 'titleToolBar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SalesRevenueFragment target = this.target;
    // A second call throws, because target is set to null the first time. Only the two fields need
    // clearing, since no listeners were attached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbarLayout = null;
    target.titleToolBar = null;
  }
}
