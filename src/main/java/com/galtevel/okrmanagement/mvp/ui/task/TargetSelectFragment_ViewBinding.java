/*
 * Looks up the refresh layout, list and search field of a TargetSelectFragment inside a given root
 * view and stores them in its fields; unbind nulls them again.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TargetSelectFragment_ViewBinding implements Unbinder {
  private TargetSelectFragment target;

  /**
   * There is no one-argument constructor, so the caller must supply the fragment's inflated root
   * as source. A missing id or a wrong view type fails inside findRequiredViewAsType.
   */
  public TargetSelectFragment_ViewBinding(TargetSelectFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvChild = Utils.findRequiredViewAsType(source, R.id.rlvChild, "field 'rlvChild'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    TargetSelectFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlvChild = null;
    target.etSearch = null;
  }
}
