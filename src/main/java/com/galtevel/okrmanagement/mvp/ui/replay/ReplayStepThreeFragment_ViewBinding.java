/*
 * Binds the reason RecyclerView of a ReplayStepThreeFragment from the source view in the
 * constructor and clears it on unbind. findRequiredViewAsType throws if the id is missing or the
 * view has another type.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ReplayStepThreeFragment_ViewBinding implements Unbinder {
  private ReplayStepThreeFragment target;

  public ReplayStepThreeFragment_ViewBinding(ReplayStepThreeFragment target, View source) {
    this.target = target;

    target.reasonRecyclerView = Utils.findRequiredViewAsType(source, R.id.reason_recycler_view, "field 'reasonRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReplayStepThreeFragment target = this.target;
    // unbind works once: a repeated call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reasonRecyclerView = null;
  }
}
