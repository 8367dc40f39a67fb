/*
 * Binds six views of an IndexThreeContrastFragment to its fields and sends clicks on
 * create_plan_tv and see_more_tv to its onClick through debouncing listeners. The two clickable
 * views are also kept here so unbind can remove their listeners. unbind nulls the fields, clears
 * target, and throws IllegalStateException if called again.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class IndexThreeContrastFragment_ViewBinding implements Unbinder {
  private IndexThreeContrastFragment target;

  /**
   * Kept only so unbind can detach the listener; the fragment also holds this view as
   * createPlanTv.
   */
  private View createPlanTvView;

  /**
   * see_more_tv has no field on the fragment, so this is the only reference used for clearing its
   * listener.
   */
  private View seeMoreTvView;

  public IndexThreeContrastFragment_ViewBinding(final IndexThreeContrastFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tip_layout, "field 'tipLayout'", LinearLayout.class);
    View view;
    // One lookup for both the field and the handler; castView then checks the view is a TextView.
    view = Utils.findRequiredView(source, R.id.create_plan_tv, "field 'createPlanTv' and method 'onClick'");
    target.createPlanTv = Utils.castView(view, R.id.create_plan_tv, "field 'createPlanTv'", TextView.class);
    createPlanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so only the id must exist; no type check applies.
    target.divideLine10 = Utils.findRequiredView(source, R.id.divide_line_10, "field 'divideLine10'");
    target.tvDailyPlanDesc = Utils.findRequiredViewAsType(source, R.id.tvDailyPlanDesc, "field 'tvDailyPlanDesc'", TextView.class);
    target.llCreatePlan = Utils.findRequiredViewAsType(source, R.id.llCreatePlan, "field 'llCreatePlan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.see_more_tv, "method 'onClick'");
    seeMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexThreeContrastFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tipLayout = null;
    target.createPlanTv = null;
    target.divideLine10 = null;
    target.tvDailyPlanDesc = null;
    target.llCreatePlan = null;

    // Both listeners capture the fragment; removing them drops that reference from the views.
    createPlanTvView.setOnClickListener(null);
    createPlanTvView = null;
    seeMoreTvView.setOnClickListener(null);
    seeMoreTvView = null;
  }
}
