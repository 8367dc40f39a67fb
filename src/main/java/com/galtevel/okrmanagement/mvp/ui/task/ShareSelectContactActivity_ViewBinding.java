/*
 * Connects ShareSelectContactActivity's annotated fields to views found by id, and wires three
 * clickable views to its onClick through debouncing listeners. The clicked views are kept so
 * unbind can detach their listeners. Unbind nulls every field it set and may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShareSelectContactActivity_ViewBinding implements Unbinder {
  private ShareSelectContactActivity target;

  private View viewTvAssignOneself;

  private View viewTvCreateChat;

  private View viewTvSelectGroup;

  /**
   * Uses the window's decor view as the search root, so every id must be inside the activity's
   * content.
   */
  public ShareSelectContactActivity_ViewBinding(ShareSelectContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareSelectContactActivity_ViewBinding(ShareSelectContactActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'etSearch'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvChatList = Utils.findRequiredViewAsType(source, R.id.rlvChatList, "field 'rlvChatList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvAssignOneself, "field 'tvAssignOneself' and method 'onClick'");
    target.tvAssignOneself = Utils.castView(view, R.id.tvAssignOneself, "field 'tvAssignOneself'", TextView.class);
    viewTvAssignOneself = view;
    // The debouncing listener drops rapid repeat taps before forwarding the clicked view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCreateChat, "field 'tvCreateChat' and method 'onClick'");
    target.tvCreateChat = Utils.castView(view, R.id.tvCreateChat, "field 'tvCreateChat'", TextView.class);
    viewTvCreateChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvSelectGroup has no field on the activity, so only its view is kept, to clear its listener
    // later.
    view = Utils.findRequiredView(source, R.id.tvSelectGroup, "method 'onClick'");
    viewTvSelectGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShareSelectContactActivity target = this.target;
    // A second unbind fails fast, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.smartRefreshLayout = null;
    target.rlvChatList = null;
    target.tvAssignOneself = null;
    target.tvCreateChat = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    viewTvAssignOneself.setOnClickListener(null);
    viewTvAssignOneself = null;
    viewTvCreateChat.setOnClickListener(null);
    viewTvCreateChat = null;
    viewTvSelectGroup.setOnClickListener(null);
    viewTvSelectGroup = null;
  }
}
