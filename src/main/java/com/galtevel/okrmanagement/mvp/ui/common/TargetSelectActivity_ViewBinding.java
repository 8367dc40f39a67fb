/*
 * Connects TargetSelectActivity's annotated fields to the views in its layout and sends taps on
 * the name, type and confirm views to onViewClick. The constructor looks up each view by id and
 * casts it to the field's type. It keeps the three clickable views so that unbind can detach their
 * listeners and null every field. unbind may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TargetSelectActivity_ViewBinding implements Unbinder {
  private TargetSelectActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view; the other two view
   * fields serve the same purpose.
   */
  private View view7f090bb2;

  private View view7f090bb6;

  private View view7f0901e9;

  @UiThread
  public TargetSelectActivity_ViewBinding(TargetSelectActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the content layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetSelectActivity_ViewBinding(final TargetSelectActivity target, View source) {
    this.target = target;

    View view;
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.target_name_tv, "field 'targetNameTv' and method 'onViewClick'");
    target.targetNameTv = Utils.castView(view, R.id.target_name_tv, "field 'targetNameTv'", TextView.class);
    view7f090bb2 = view;
    // A debouncing listener stops rapid repeated taps from each reaching onViewClick. All three
    // clickable views forward to that same method, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.target_type_tv, "field 'targetTypeTv' and method 'onViewClick'");
    target.targetTypeTv = Utils.castView(view, R.id.target_type_tv, "field 'targetTypeTv'", TextView.class);
    view7f090bb6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClick'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view7f0901e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetSelectActivity target = this.target;
    // A second unbind throws here instead of working on fields that are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.filterLayout = null;
    target.targetNameTv = null;
    target.targetTypeTv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.confirmTv = null;

    view7f090bb2.setOnClickListener(null);
    view7f090bb2 = null;
    view7f090bb6.setOnClickListener(null);
    view7f090bb6 = null;
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
  }
}
