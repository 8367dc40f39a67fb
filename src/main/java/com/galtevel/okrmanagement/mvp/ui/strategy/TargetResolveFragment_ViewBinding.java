/*
 * Binds a TargetResolveFragment to its inflated views: it fills the fragment's table and
 * department-label fields from the source view and sends clicks on the department label and on the
 * save view to the fragment's single onViewClick handler. Both click listeners are debouncing
 * listeners. unbind reverses all of this exactly once, clearing the fields and detaching both
 * listeners.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.galtevel.okrmanagement.R;

public class TargetResolveFragment_ViewBinding implements Unbinder {
  private TargetResolveFragment target;

  /**
   * Kept only so unbind can detach the click listener; the fragment's own tvSelectDept field is
   * cleared separately.
   */
  private View tvSelectDeptView;

  private View tvSaveView;

  @UiThread
  public TargetResolveFragment_ViewBinding(final TargetResolveFragment target, View source) {
    this.target = target;

    target.smartTable = Utils.findRequiredViewAsType(source, R.id.smartTable, "field 'smartTable'", SmartTable.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSelectDept, "field 'tvSelectDept' and method 'onViewClick'");
    target.tvSelectDept = Utils.castView(view, R.id.tvSelectDept, "field 'tvSelectDept'", TextView.class);
    tvSelectDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The save view is looked up only as a click source, with no field on the fragment, so the
    // view must still exist in the layout or the lookup fails.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    TargetResolveFragment target = this.target;
    // A second unbind call throws here, before anything is touched, because target was set to null
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartTable = null;
    target.tvSelectDept = null;

    tvSelectDeptView.setOnClickListener(null);
    tvSelectDeptView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
