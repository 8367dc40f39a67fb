/*
 * Finds the activity's refresh layout, list and confirm view by id and assigns them to its fields.
 * It routes confirm_tv clicks to onViewClick through a debouncing listener. unbind clears those
 * fields and the click listener again, and a second unbind throws.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChoosePBCModelActivity_ViewBinding implements Unbinder {
  private ChoosePBCModelActivity target;

  private View confirmView;

  public ChoosePBCModelActivity_ViewBinding(ChoosePBCModelActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePBCModelActivity_ViewBinding(final ChoosePBCModelActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Throws if the id is absent from the layout. The description string names the field and
    // method in that error.
    View view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClick'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePBCModelActivity target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.confirmTv = null;

    // Removing the listener drops its reference to the activity along with the cleared fields.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
