/*
 * Finds the activity's annotated views in a root view, stores them in its fields, and routes
 * clicks on four views to onViewClick. The one-argument constructor uses the window's decor view
 * as the root, so the content view must already be set. Each clicked view is also kept in a field
 * so unbind can remove its listener. unbind detaches the target first and throws if it runs a
 * second time.
 */
package com.galtevel.okrmanagement.mvp.ui.collectCenter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectCenterActivity_ViewBinding implements Unbinder {
  private CollectCenterActivity target;

  /**
   * The four View fields hold the clickable views found in the constructor; unbind needs them to
   * remove their listeners.
   */
  private View view2131299389;

  private View view2131296820;

  private View view2131298170;

  private View view2131298163;

  @UiThread
  public CollectCenterActivity_ViewBinding(CollectCenterActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectCenterActivity_ViewBinding(final CollectCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is absent from the root or the
    // view has the wrong type, so a layout lacking one of these ids fails here.
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.topic_name_tv, "field 'topicNameTv' and method 'onViewClick'");
    target.topicNameTv = Utils.castView(view, R.id.topic_name_tv, "field 'topicNameTv'", CenterTextDrawableView.class);
    view2131299389 = view;
    // The debouncing listener ignores rapid repeat clicks before handing the view to onViewClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_status_tv, "field 'currentStatusTv' and method 'onViewClick'");
    target.currentStatusTv = Utils.castView(view, R.id.current_status_tv, "field 'currentStatusTv'", CenterTextDrawableView.class);
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.operation_btn, "field 'operationBtn' and method 'onViewClick'");
    target.operationBtn = Utils.castView(view, R.id.operation_btn, "field 'operationBtn'", Button.class);
    view2131298170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This view gets no field on the activity; it is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.one_right_img, "method 'onViewClick'");
    view2131298163 = view;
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
    CollectCenterActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterLayout = null;
    target.topicNameTv = null;
    target.currentStatusTv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.operationBtn = null;

    // Removing the listeners drops their references to the target, so the views no longer call
    // into the activity.
    view2131299389.setOnClickListener(null);
    view2131299389 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131298170.setOnClickListener(null);
    view2131298170 = null;
    view2131298163.setOnClickListener(null);
    view2131298163 = null;
  }
}
