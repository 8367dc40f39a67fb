/*
 * Wires the activity's recyclerView field to the R.id.recycler_view view and clears it again on
 * unbind. The stored target lets unbind detect a second call.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ApplyJoinChatTeamActivity_ViewBinding implements Unbinder {
  private ApplyJoinChatTeamActivity target;

  public ApplyJoinChatTeamActivity_ViewBinding(ApplyJoinChatTeamActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyJoinChatTeamActivity_ViewBinding(ApplyJoinChatTeamActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyJoinChatTeamActivity target = this.target;
    // A repeated unbind throws rather than passing silently, since target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
