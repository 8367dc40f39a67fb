/*
 * Finds the refresh layout and the list view in CollectManageActivity's view tree and stores them
 * in its fields, then nulls them again on unbind. The lookup fails if either id is missing from
 * the layout, and the error message names the field.
 */
package com.galtevel.okrmanagement.mvp.ui.collectCenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectManageActivity_ViewBinding implements Unbinder {
  private CollectManageActivity target;

  @UiThread
  public CollectManageActivity_ViewBinding(CollectManageActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectManageActivity_ViewBinding(CollectManageActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectManageActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
