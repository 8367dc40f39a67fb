/*
 * Finds the operation list screen's views, assigns the my-groups label to the activity, and
 * connects six menu entries to the activity's onClick through debouncing listeners. Each entry's
 * view is kept in its own field so unbind can detach it, and unbind throws if called a second
 * time.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ChatOperationListActivity_ViewBinding implements Unbinder {
  private ChatOperationListActivity target;

  /**
   * Each of the six View fields keeps one clickable entry; only the label has an activity field.
   */
  private View createChatTeamView;

  private View joinChatTeamView;

  private View personApplyView;

  private View myChatTeamView;

  private View structureView;

  private View myDeptView;

  public ChatOperationListActivity_ViewBinding(ChatOperationListActivity target) {
    // Uses the activity's decor view, so binding has to follow inflation of the layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChatOperationListActivity_ViewBinding(final ChatOperationListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without my_chat_team_tv fails binding here rather than with a
    // later null pointer.
    target.myChatTeamTv = Utils.findRequiredViewAsType(source, R.id.my_chat_team_tv, "field 'myChatTeamTv'", TextView.class);
    // The menu entries are bound for clicks only, with "method 'onClick'" as the description used
    // in any missing-view error.
    view = Utils.findRequiredView(source, R.id.create_chat_team_layout, "method 'onClick'");
    createChatTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_chat_team_layout, "method 'onClick'");
    joinChatTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_apply_layout, "method 'onClick'");
    personApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_chat_team_layout, "method 'onClick'");
    myChatTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.structure_layout, "method 'onClick'");
    structureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_dept_layout, "method 'onClick'");
    myDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatOperationListActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myChatTeamTv = null;

    // Clearing each listener removes the last reference from a view back to the activity through
    // the anonymous handler.
    createChatTeamView.setOnClickListener(null);
    createChatTeamView = null;
    joinChatTeamView.setOnClickListener(null);
    joinChatTeamView = null;
    personApplyView.setOnClickListener(null);
    personApplyView = null;
    myChatTeamView.setOnClickListener(null);
    myChatTeamView = null;
    structureView.setOnClickListener(null);
    structureView = null;
    myDeptView.setOnClickListener(null);
    myDeptView = null;
  }
}
