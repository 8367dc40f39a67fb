/*
 * Wires NewsFragment's annotated fields to views found under source at construction and routes
 * clicks on add_img to onViewClick through a debouncing listener. unbind reverses this by clearing
 * the fields and the listener; a second call throws.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the fragment's field is
   * cleared.
   */
  private View view7f09006a;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", FrameLayout.class);
    View view;
    // The description string appears in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onViewClick'");
    target.addImg = Utils.castView(view, R.id.add_img, "field 'addImg'", ImageView.class);
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.addImg = null;
    target.tabLayout = null;
    target.vpContent = null;

    // Removing the listener stops the view from holding a reference to the fragment.
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
  }
}
