/*
 * ButterKnife binding for ModelDetailActivity: finds the recycler view and wires the confirm
 * button to onClick through a debouncing listener. unbind clears the field and listener, and a
 * second unbind throws.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ModelDetailActivity_ViewBinding implements Unbinder {
  private ModelDetailActivity target;

  private View view7f0901e5;

  public ModelDetailActivity_ViewBinding(ModelDetailActivity target) {
    // Uses the window's decor view as the root, so both views must be in the layout already set on
    // the Activity.
    this(target, target.getWindow().getDecorView());
  }

  public ModelDetailActivity_ViewBinding(final ModelDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClick'");
    view7f0901e5 = view;
    // DebouncingOnClickListener drops taps that arrive too soon after the last accepted one before
    // calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModelDetailActivity target = this.target;
    // Clearing target marks the binding as used, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
  }
}
