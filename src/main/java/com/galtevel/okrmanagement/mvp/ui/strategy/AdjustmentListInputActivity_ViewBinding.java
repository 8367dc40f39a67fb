/*
 * Binds AdjustmentListInputActivity's etInput, rlvAdjustmentInput and ivAdd fields to views in its
 * layout and sends clicks on iv_add, through a debouncing listener, to the activity's onClick.
 * unbind clears those fields and the click listener, and throws if called a second time.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class AdjustmentListInputActivity_ViewBinding implements Unbinder {
  private AdjustmentListInputActivity target;

  private View view7f090510;

  public AdjustmentListInputActivity_ViewBinding(AdjustmentListInputActivity target) {
    // Searches under the window's decor view, so the content layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public AdjustmentListInputActivity_ViewBinding(final AdjustmentListInputActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is of another type; the string names the field in
    // that message.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.rlvAdjustmentInput = Utils.findRequiredViewAsType(source, R.id.rlv_adjustment_input, "field 'rlvAdjustmentInput'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // Held so unbind can detach the listener from the same view.
    view7f090510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AdjustmentListInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, which makes a repeated unbind fail at the check above.
    this.target = null;

    target.etInput = null;
    target.rlvAdjustmentInput = null;
    target.ivAdd = null;

    view7f090510.setOnClickListener(null);
    view7f090510 = null;
  }
}
