/*
 * Connects FrontlineWorkerFragment's annotated fields to views in its layout and routes clicks to
 * its onClick. The constructor looks up each view by id and throws with the field's name when a
 * view is missing or of the wrong type. It attaches debounced click listeners to the header,
 * avatar and scan icon. unbind reverses all of this exactly once.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.MyNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FrontlineWorkerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private FrontlineWorkerFragment target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  private View titleToolBarView;

  private View userImgView;

  private View scanImgView;

  @UiThread
  public FrontlineWorkerFragment_ViewBinding(final FrontlineWorkerFragment target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Looked up as a plain View to attach the listener, then cast to FrameLayout for the field;
    // the description string names both field and method for error messages.
    view = Utils.findRequiredView(source, R.id.title_tool_bar, "field 'titleToolBar' and method 'onClick'");
    target.titleToolBar = Utils.castView(view, R.id.title_tool_bar, "field 'titleToolBar'", FrameLayout.class);
    titleToolBarView = view;
    // Debouncing drops a second tap that arrives before the first click has been handled, so a
    // quick double tap does not start two screens.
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
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", MyNestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrontlineWorkerFragment target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.titleToolBar = null;
    target.userImg = null;
    target.userNameTv = null;
    target.scanImg = null;
    target.calenderImg = null;
    target.nestedScrollView = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // anonymous listener classes.
    titleToolBarView.setOnClickListener(null);
    titleToolBarView = null;
    userImgView.setOnClickListener(null);
    userImgView = null;
    scanImgView.setOnClickListener(null);
    scanImgView = null;
  }
}
