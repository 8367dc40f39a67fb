/*
 * Connects the fragment's fields to views in its inflated layout and sends clicks on the toolbar,
 * avatar and scan icon to the fragment's onClick. The constructor looks up every view and fills
 * the fields. The three clickable views are also kept locally, so unbind can remove their
 * listeners. unbind nulls the fields and listeners and can run only once per binding.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmallProjectManagerFragment_ViewBinding implements Unbinder {
  private SmallProjectManagerFragment target;

  private View titleToolBarView;
  private View userImgView;
  private View scanImgView;

  @UiThread
  public SmallProjectManagerFragment_ViewBinding(final SmallProjectManagerFragment target,
      View source) {
    this.target = target;

    // Required lookups fail with an exception naming the field when the id is missing or has the
    // wrong type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_tool_bar, "field 'titleToolBar' and method 'onClick'");
    target.titleToolBar = Utils.castView(view, R.id.title_tool_bar, "field 'titleToolBar'", FrameLayout.class);
    titleToolBarView = view;
    // Debounced listener: repeated quick taps are collapsed before reaching the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onClick'");
    target.userImg = Utils.castView(view, R.id.user_img, "field 'userImg'", ImageView.class);
    userImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scan_img, "field 'scanImg' and method 'onClick'");
    target.scanImg = Utils.castView(view, R.id.scan_img, "field 'scanImg'", ImageView.class);
    scanImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.calenderImg = Utils.findRequiredViewAsType(source, R.id.calender_img, "field 'calenderImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallProjectManagerFragment target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.titleToolBar = null;
    target.userImg = null;
    target.userNameTv = null;
    target.scanImg = null;
    target.calenderImg = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbinding.
    titleToolBarView.setOnClickListener(null);
    titleToolBarView = null;
    userImgView.setOnClickListener(null);
    userImgView = null;
    scanImgView.setOnClickListener(null);
    scanImgView = null;
  }
}
