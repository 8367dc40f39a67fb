/*
 * Binds the add-plan screen's recycler view to AddPlanActivity and sends clicks on right_tv,
 * add_img and submit_btn to its onClick. Views are looked up in the given source, and a missing id
 * fails at bind time. unbind clears the field, detaches the three listeners and works only once.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

/**
 * 添加计划
 */
public class AddPlanActivity_ViewBinding implements Unbinder {
  private AddPlanActivity target;

  /**
   * Kept only so unbind can remove the listener from the right text view; the next two fields do
   * the same for the add image and the submit button.
   */
  private View view7f0908d5;

  private View view7f090076;

  private View view7f090b62;

  public AddPlanActivity_ViewBinding(AddPlanActivity target) {
    // Binds against the decor view, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public AddPlanActivity_ViewBinding(final AddPlanActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    view7f0908d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_img, "method 'onClick'");
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    view7f090b62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPlanActivity target = this.target;
    // A repeated unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f0908d5.setOnClickListener(null);
    view7f0908d5 = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f090b62.setOnClickListener(null);
    view7f090b62 = null;
  }
}
