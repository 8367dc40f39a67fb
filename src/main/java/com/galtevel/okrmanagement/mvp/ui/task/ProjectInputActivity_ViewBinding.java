/*
 * Binds the input screen's one EditText by ID onto the activity's etInput field, and unbind clears
 * it again. The lookup is required, so a layout without etInput makes the constructor throw. A
 * binding can be unbound only once.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ProjectInputActivity_ViewBinding implements Unbinder {
  private ProjectInputActivity target;

  @UiThread
  public ProjectInputActivity_ViewBinding(ProjectInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectInputActivity_ViewBinding(ProjectInputActivity target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectInputActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
  }
}
