/*
 * Assigns ApplyRecordDetailActivity's recyclerView field from its layout and clears it again in
 * unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ApplyRecordDetailActivity_ViewBinding implements Unbinder {
  private ApplyRecordDetailActivity target;

  @UiThread
  public ApplyRecordDetailActivity_ViewBinding(ApplyRecordDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRecordDetailActivity_ViewBinding(ApplyRecordDetailActivity target, View source) {
    this.target = target;

    // Throws if recycler_view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRecordDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
