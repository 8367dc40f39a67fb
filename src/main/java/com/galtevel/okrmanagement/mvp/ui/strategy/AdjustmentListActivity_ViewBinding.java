/*
 * Binds AdjustmentListActivity's four @BindView fields to views in its layout and routes clicks on
 * tv_adjust, through a debouncing listener, to the activity's onClick. unbind reverses this by
 * clearing the fields and the click listener, and it can run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AdjustmentListActivity_ViewBinding implements Unbinder {
  private AdjustmentListActivity target;

  private View view7f090f9c;

  public AdjustmentListActivity_ViewBinding(AdjustmentListActivity target) {
    // Looks the views up under the window's decor view, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AdjustmentListActivity_ViewBinding(final AdjustmentListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.etParentName = Utils.findRequiredViewAsType(source, R.id.et_parent_name, "field 'etParentName'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvAdjustmentList = Utils.findRequiredViewAsType(source, R.id.rlv_adjustment_list, "field 'rlvAdjustmentList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_adjust, "field 'tvAdjust' and method 'onClick'");
    target.tvAdjust = Utils.castView(view, R.id.tv_adjust, "field 'tvAdjust'", TextView.class);
    // Kept only so unbind can remove the listener from this same view.
    view7f090f9c = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding one
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AdjustmentListActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etParentName = null;
    target.smartRefreshLayout = null;
    target.rlvAdjustmentList = null;
    target.tvAdjust = null;

    view7f090f9c.setOnClickListener(null);
    view7f090f9c = null;
  }
}
