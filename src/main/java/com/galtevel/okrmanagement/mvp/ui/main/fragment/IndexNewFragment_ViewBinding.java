/*
 * Binds IndexNewFragment's app bar, header and two header icons by id, throwing with the field's
 * name when a view is missing or has the wrong type. No click listeners are attached, so unbind
 * only clears the four fields.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galtevel.okrmanagement.R;

public class IndexNewFragment_ViewBinding implements Unbinder {
  private IndexNewFragment target;

  @UiThread
  public IndexNewFragment_ViewBinding(IndexNewFragment target, View source) {
    this.target = target;

    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.titleToolBar = Utils.findRequiredViewAsType(source, R.id.title_tool_bar, "field 'titleToolBar'", FrameLayout.class);
    target.scanImg = Utils.findRequiredViewAsType(source, R.id.scan_img, "field 'scanImg'", ImageView.class);
    target.calenderImg = Utils.findRequiredViewAsType(source, R.id.calender_img, "field 'calenderImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so the check above makes any repeated unbind throw.
    this.target = null;

    target.appbarLayout = null;
    target.titleToolBar = null;
    target.scanImg = null;
    target.calenderImg = null;
  }
}
