/*
 * Binds ReplayStepFourFragment's one annotated field, reasonRecyclerView, to its view inside the
 * given source, and unbind clears it again. target is nulled on the first unbind, so a second call
 * throws IllegalStateException.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ReplayStepFourFragment_ViewBinding implements Unbinder {
  private ReplayStepFourFragment target;

  public ReplayStepFourFragment_ViewBinding(ReplayStepFourFragment target, View source) {
    this.target = target;

    target.reasonRecyclerView = Utils.findRequiredViewAsType(source, R.id.reason_recycler_view, "field 'reasonRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReplayStepFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reasonRecyclerView = null;
  }
}
