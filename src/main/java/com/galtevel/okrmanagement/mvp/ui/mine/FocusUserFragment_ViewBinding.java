/*
 * Binds a FocusUserFragment's list, search field and refresh layout under a root view the caller
 * supplies, and clears them on unbind. Lookups throw if an id is missing. A second unbind throws.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FocusUserFragment_ViewBinding implements Unbinder {
  private FocusUserFragment target;

  /**
   * There is no single-argument constructor, so the caller must pass the fragment's inflated root
   * as source.
   */
  @UiThread
  public FocusUserFragment_ViewBinding(FocusUserFragment target, View source) {
    this.target = target;

    target.rlvFans = Utils.findRequiredViewAsType(source, R.id.rlvFans, "field 'rlvFans'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'etSearch'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusUserFragment target = this.target;
    // Once cleared, the binding cannot be reused, and calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvFans = null;
    target.etSearch = null;
    target.smartRefreshLayout = null;
  }
}
