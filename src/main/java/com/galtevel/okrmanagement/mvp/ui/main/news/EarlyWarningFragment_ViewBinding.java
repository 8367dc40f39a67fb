/*
 * Binds the list and refresh-layout views of an EarlyWarningFragment by id and clears them again
 * on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.main.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EarlyWarningFragment_ViewBinding implements Unbinder {
  private EarlyWarningFragment target;

  @UiThread
  public EarlyWarningFragment_ViewBinding(EarlyWarningFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type; the
    // quoted field name appears in that error.
    target.ewRecycler = Utils.findRequiredViewAsType(source, R.id.ew_recycler, "field 'ewRecycler'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.warning_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarlyWarningFragment target = this.target;
    // A second unbind fails, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ewRecycler = null;
    target.smartRefreshLayout = null;
  }
}
