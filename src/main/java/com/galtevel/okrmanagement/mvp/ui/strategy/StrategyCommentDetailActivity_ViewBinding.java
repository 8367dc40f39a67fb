/*
 * Binds the detail screen's csf text view and recycler view to their layout ids, and clears both
 * again on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class StrategyCommentDetailActivity_ViewBinding implements Unbinder {
  private StrategyCommentDetailActivity target;

  @UiThread
  public StrategyCommentDetailActivity_ViewBinding(StrategyCommentDetailActivity target) {
    // With no source view given, lookups run against the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyCommentDetailActivity_ViewBinding(StrategyCommentDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is absent or holds
    // another view type.
    target.csfTv = Utils.findRequiredViewAsType(source, R.id.csf_tv, "field 'csfTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StrategyCommentDetailActivity target = this.target;
    // A second unbind is rejected because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.csfTv = null;
    target.recyclerView = null;
  }
}
