/*
 * Looks up eight required child views under the given root view and stores them on the fragment's
 * fields, so the fragment can use them once construction returns. The constructor fills the fields
 * and unbind() nulls the same fields. unbind() may be called only once per binding, because it
 * clears the target reference on its first call.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ImportProjectFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the binding as already
   * released.
   */
  private ImportProjectFragment target;

  /**
   * The caller supplies the fragment's inflated root view as source, because a fragment has no
   * window to search. Every lookup is required: a missing id or a view of another class makes the
   * library throw, with the quoted field name in the message.
   */
  public ImportProjectFragment_ViewBinding(ImportProjectFragment target, View source) {
    this.target = target;

    target.rlvImportProject = Utils.findRequiredViewAsType(source, R.id.rlvImportProject, "field 'rlvImportProject'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvApplyList = Utils.findRequiredViewAsType(source, R.id.rlvApplyList, "field 'rlvApplyList'", RecyclerView.class);
    target.tvLookMore = Utils.findRequiredViewAsType(source, R.id.tvLookMore, "field 'tvLookMore'", TextView.class);
    target.layoutApply = Utils.findRequiredViewAsType(source, R.id.layoutApply, "field 'layoutApply'", ConstraintLayout.class);
    target.layoutProject = Utils.findRequiredViewAsType(source, R.id.layoutProject, "field 'layoutProject'", ConstraintLayout.class);
    target.tvApplyTitle = Utils.findRequiredViewAsType(source, R.id.tvApplyTitle, "field 'tvApplyTitle'", TextView.class);
    target.tvImportTitle = Utils.findRequiredViewAsType(source, R.id.tvImportTitle, "field 'tvImportTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ImportProjectFragment target = this.target;
    // A second call to unbind() fails here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even if a later step throws, the binding
    // still counts as released.
    this.target = null;

    target.rlvImportProject = null;
    target.smartRefreshLayout = null;
    target.rlvApplyList = null;
    target.tvLookMore = null;
    target.layoutApply = null;
    target.layoutProject = null;
    target.tvApplyTitle = null;
    target.tvImportTitle = null;
  }
}
