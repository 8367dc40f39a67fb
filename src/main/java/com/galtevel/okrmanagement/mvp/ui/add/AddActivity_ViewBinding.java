/*
 * Links AddActivity's view fields to views in its layout and sends taps on close_layout to
 * onViewClicked; unbind undoes both.
 */
package com.galtevel.okrmanagement.mvp.ui.add;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class AddActivity_ViewBinding implements Unbinder {
  private AddActivity target;

  private View viewCloseLayout;

  public AddActivity_ViewBinding(AddActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddActivity_ViewBinding(final AddActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'onViewClicked'");
    viewCloseLayout = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled, so a fast double tap closes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivClose = null;

    viewCloseLayout.setOnClickListener(null);
    viewCloseLayout = null;
  }
}
