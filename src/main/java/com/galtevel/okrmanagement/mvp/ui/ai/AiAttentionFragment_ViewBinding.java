/*
 * Looks up the list and the refresh layout in the given root view and stores them in the
 * fragment's fields; unbind clears those fields again.
 */
package com.galtevel.okrmanagement.mvp.ui.ai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AiAttentionFragment_ViewBinding implements Unbinder {
  private AiAttentionFragment target;

  public AiAttentionFragment_ViewBinding(AiAttentionFragment target, View source) {
    this.target = target;

    target.rlvAi = Utils.findRequiredViewAsType(source, R.id.rlvFans, "field 'rlvAi'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AiAttentionFragment target = this.target;
    // The target field is nulled right after this check, so a second unbind call fails here
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvAi = null;
    target.smartRefreshLayout = null;
  }
}
