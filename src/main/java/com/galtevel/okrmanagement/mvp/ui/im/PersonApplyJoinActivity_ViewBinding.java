/*
 * Connects the activity's recycler view field to the view with the recycler_view id, and clears
 * that field again on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class PersonApplyJoinActivity_ViewBinding implements Unbinder {
  private PersonApplyJoinActivity target;

  @UiThread
  public PersonApplyJoinActivity_ViewBinding(PersonApplyJoinActivity target) {
    // With no source view given, lookups run against the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonApplyJoinActivity_ViewBinding(PersonApplyJoinActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonApplyJoinActivity target = this.target;
    // A second unbind throws here instead of quietly clearing a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
