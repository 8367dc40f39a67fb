/*
 * Binds the activity's views by id: the time text, recycler view and total-fee text are stored in
 * the activity's fields, and the time text, add image and submit button all forward clicks to the
 * activity's onClick. The three clickable views are kept so that unbind can detach their
 * listeners.
 */
package com.galtevel.okrmanagement.mvp.ui.plan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class AddModifyMonthPlanActivity_ViewBinding implements Unbinder {
  private AddModifyMonthPlanActivity target;

  private View view7f090aaa;

  private View view7f090076;

  private View view7f090b63;

  public AddModifyMonthPlanActivity_ViewBinding(AddModifyMonthPlanActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AddModifyMonthPlanActivity_ViewBinding(final AddModifyMonthPlanActivity target, View source) {
    this.target = target;

    View view;
    // Required views throw if the id is missing from the layout; the message names the field and
    // method being bound.
    view = Utils.findRequiredView(source, R.id.select_time_tv, "field 'selectTimeTv' and method 'onClick'");
    target.selectTimeTv = Utils.castView(view, R.id.select_time_tv, "field 'selectTimeTv'", TextView.class);
    view7f090aaa = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick, which passes
    // the clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.totalFeeTv = Utils.findRequiredViewAsType(source, R.id.total_fee_tv, "field 'totalFeeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_img, "method 'onClick'");
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    view7f090b63 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddModifyMonthPlanActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTimeTv = null;
    target.recyclerView = null;
    target.totalFeeTv = null;

    // Listeners are removed from the stored views so they no longer call back into the activity
    // after unbinding.
    view7f090aaa.setOnClickListener(null);
    view7f090aaa = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f090b63.setOnClickListener(null);
    view7f090b63 = null;
  }
}
