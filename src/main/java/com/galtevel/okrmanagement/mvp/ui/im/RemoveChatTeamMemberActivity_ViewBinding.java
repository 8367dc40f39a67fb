/*
 * Binds the member list field and routes clicks on the confirm button to the activity's onClick,
 * undoing both on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class RemoveChatTeamMemberActivity_ViewBinding implements Unbinder {
  private RemoveChatTeamMemberActivity target;

  /**
   * Kept so unbind can detach the click listener from the same button it was set on.
   */
  private View view7f0901e5;

  @UiThread
  public RemoveChatTeamMemberActivity_ViewBinding(RemoveChatTeamMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoveChatTeamMemberActivity_ViewBinding(final RemoveChatTeamMemberActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClick'");
    view7f0901e5 = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself after a click,
    // which keeps a quick double tap from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveChatTeamMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener stops any later clicks from reaching the activity after unbind.
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
  }
}
