/*
 * Binds and releases TestActivity's table view. Construction looks up the required view and stores
 * it in the activity field. Unbind clears both the activity reference and that field.
 */
package com.galtevel.okrmanagement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Searches from the window's decor view, so the table must already be in the window's view
    // tree when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.smartTable = Utils.findRequiredViewAsType(source, R.id.table_strategy_form, "field 'smartTable'", SmartTable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartTable = null;
  }
}
