/*
 * Binds the four views named by ProjectRelationshipActivity's @BindView fields and clears them
 * again on unbind. The one-argument constructor looks them up under the window's decor view.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ProjectRelationshipActivity_ViewBinding implements Unbinder {
  private ProjectRelationshipActivity target;

  @UiThread
  public ProjectRelationshipActivity_ViewBinding(ProjectRelationshipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectRelationshipActivity_ViewBinding(ProjectRelationshipActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type makes Butter Knife throw, naming
    // the field in the message.
    target.rlvRelationShipNotice = Utils.findRequiredViewAsType(source, R.id.rlvRelationShipNotice, "field 'rlvRelationShipNotice'", RecyclerView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.rlvRelationShip = Utils.findRequiredViewAsType(source, R.id.rlvRelationShip, "field 'rlvRelationShip'", RecyclerView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectRelationshipActivity target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are nulled, so the
    // binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRelationShipNotice = null;
    target.tvProjectName = null;
    target.rlvRelationShip = null;
    target.divider = null;
  }
}
