/*
 * Wires the activity's views and click handling. The constructor finds the recycler and the three
 * buttons in the given root, stores each button, and attaches a debouncing listener that forwards
 * to onViewClick. unbind reverses this exactly once, clearing the activity's fields and the
 * listeners. The stored button references let the listeners be removed after the activity's own
 * fields have been nulled.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class AddModifyReplayActivity_ViewBinding implements Unbinder {
  private AddModifyReplayActivity target;

  private View view2131298287;

  private View view2131298128;

  private View view2131298883;

  @UiThread
  public AddModifyReplayActivity_ViewBinding(AddModifyReplayActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddModifyReplayActivity_ViewBinding(final AddModifyReplayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the layout, so a renamed id fails at bind time instead of leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.previous_step_btn, "field 'previousStepBtn' and method 'onViewClick'");
    target.previousStepBtn = Utils.castView(view, R.id.previous_step_btn, "field 'previousStepBtn'", Button.class);
    view2131298287 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so rapid taps on next or save do not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step_btn, "field 'nextStepBtn' and method 'onViewClick'");
    target.nextStepBtn = Utils.castView(view, R.id.next_step_btn, "field 'nextStepBtn'", Button.class);
    view2131298128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClick'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    view2131298883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddModifyReplayActivity target = this.target;
    // A second unbind is rejected because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.previousStepBtn = null;
    target.nextStepBtn = null;
    target.saveBtn = null;

    // Listeners are removed through the saved views because the activity's button fields were
    // already nulled above.
    view2131298287.setOnClickListener(null);
    view2131298287 = null;
    view2131298128.setOnClickListener(null);
    view2131298128 = null;
    view2131298883.setOnClickListener(null);
    view2131298883 = null;
  }
}
