/*
 * Connects CustomerSelectActivity to its views. The two-argument constructor looks up each
 * required view in the source hierarchy, assigns the annotated fields and routes clicks on the
 * four clickable views to target.onClick; unbind reverses all of this. The one-argument
 * constructor uses the window's decor view as the source. The view fields are kept only so unbind
 * can remove their listeners.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CustomerSelectActivity_ViewBinding implements Unbinder {
  private CustomerSelectActivity target;

  private View viewSearchEdit;

  private View viewConfirmTv;

  private View viewOneRightImg;

  private View viewTwoRightImg;

  public CustomerSelectActivity_ViewBinding(CustomerSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSelectActivity_ViewBinding(final CustomerSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and method. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.title_search_edit, "field 'searchEdit' and method 'onClick'");
    target.searchEdit = Utils.castView(view, R.id.title_search_edit, "field 'searchEdit'", TextView.class);
    viewSearchEdit = view;
    // DebouncingOnClickListener ignores further clicks until its reset has run on the main thread,
    // so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    viewConfirmTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    // These two views only get click listeners; no field on the target is set for them.
    view = Utils.findRequiredView(source, R.id.one_right_img, "method 'onClick'");
    viewOneRightImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_right_img, "method 'onClick'");
    viewTwoRightImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerSelectActivity target = this.target;
    // unbind works once: target is set to null on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.confirmTv = null;
    target.tabLayout = null;

    // Clearing the listeners stops each view from holding an anonymous listener that refers to the
    // activity.
    viewSearchEdit.setOnClickListener(null);
    viewSearchEdit = null;
    viewConfirmTv.setOnClickListener(null);
    viewConfirmTv = null;
    viewOneRightImg.setOnClickListener(null);
    viewOneRightImg = null;
    viewTwoRightImg.setOnClickListener(null);
    viewTwoRightImg = null;
  }
}
