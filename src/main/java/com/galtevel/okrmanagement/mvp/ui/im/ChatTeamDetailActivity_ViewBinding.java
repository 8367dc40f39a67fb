/*
 * Binds ChatTeamDetailActivity's view fields to the views in its layout and routes clicks on the
 * name, pin and exit views to its onClick. The constructor looks up each view by id, failing if a
 * required view is missing or has the wrong type. It keeps the three clickable views so that
 * unbind can detach their listeners. unbind may run only once: it nulls the target's fields and
 * the listeners, and a second call throws.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ChatTeamDetailActivity_ViewBinding implements Unbinder {
  private ChatTeamDetailActivity target;

  private View view2131299391;

  private View view2131297201;

  private View view2131296638;

  public ChatTeamDetailActivity_ViewBinding(ChatTeamDetailActivity target) {
    // Uses the window's decor view as the root, so every bound id must be found somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ChatTeamDetailActivity_ViewBinding(final ChatTeamDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.chat_team_name_tv, "field 'chatTeamNameTv' and method 'onClick'");
    target.chatTeamNameTv = Utils.castView(view, R.id.chat_team_name_tv, "field 'chatTeamNameTv'", TextView.class);
    view2131296638 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the name, pin or
    // exit view reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.memberCountTv = Utils.findRequiredViewAsType(source, R.id.member_count_tv, "field 'memberCountTv'", TextView.class);
    target.personRecyclerView = Utils.findRequiredViewAsType(source, R.id.person_recycler_view, "field 'personRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.topping_img, "field 'toppingImg' and method 'onClick'");
    target.toppingImg = Utils.castView(view, R.id.topping_img, "field 'toppingImg'", ImageView.class);
    view2131299391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_tv, "field 'exitTv' and method 'onClick'");
    target.exitTv = Utils.castView(view, R.id.exit_tv, "field 'exitTv'", TextView.class);
    view2131297201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatTeamDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatTeamNameTv = null;
    target.memberCountTv = null;
    target.personRecyclerView = null;
    target.toppingImg = null;
    target.exitTv = null;

    // Removing each listener stops a late click from calling onClick on an activity whose fields
    // are now null.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131299391.setOnClickListener(null);
    view2131299391 = null;
    view2131297201.setOnClickListener(null);
    view2131297201 = null;
  }
}
