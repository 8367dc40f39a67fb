/*
 * Binds AddModifyProjectFeeActivity's annotated fields to views found by id and sends clicks on
 * the level selector, the add-tag text and the confirm button to the activity's onClick. Each
 * click goes through a DebouncingOnClickListener, which filters out rapid repeat taps. unbind
 * reverses the binding by clearing the activity's fields and the three click listeners, and it can
 * run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.plan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;

public class AddModifyProjectFeeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which also marks the binding as cleared.
   */
  private AddModifyProjectFeeActivity target;

  /**
   * The three view fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view7f090a95;

  private View view7f090080;

  private View view7f0901e5;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * layout.
   */
  public AddModifyProjectFeeActivity_ViewBinding(AddModifyProjectFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddModifyProjectFeeActivity_ViewBinding(final AddModifyProjectFeeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field, and the method when there is one, to identify it in
    // the error raised when a required view is missing or has the wrong type.
    target.feeEt = Utils.findRequiredViewAsType(source, R.id.fee_et, "field 'feeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_level_tv, "field 'selectLevelTv' and method 'onClick'");
    target.selectLevelTv = Utils.castView(view, R.id.select_level_tv, "field 'selectLevelTv'", TextView.class);
    view7f090a95 = view;
    // Every click listener forwards to the same onClick, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.descEt = Utils.findRequiredViewAsType(source, R.id.desc_et, "field 'descEt'", LimitNumTipEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_tag_tv, "field 'addTagTv' and method 'onClick'");
    target.addTagTv = Utils.castView(view, R.id.add_tag_tv, "field 'addTagTv'", TextView.class);
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws if called a second time, because target was already set to null by the first call.
   */
  @Override
  public void unbind() {
    AddModifyProjectFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feeEt = null;
    target.selectLevelTv = null;
    target.descEt = null;
    target.recyclerView = null;
    target.addTagTv = null;
    target.areaTv = null;
    target.confirmBtn = null;

    // Removing the listeners drops their references to the activity before the view fields are
    // cleared.
    view7f090a95.setOnClickListener(null);
    view7f090a95 = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
  }
}
