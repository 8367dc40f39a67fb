/*
 * Binds activity_chat_add_friend: a LinearLayout root with an AppBarLayout, a
 * ClearableEditTextWithIcon and a Toolbar. inflate builds the tree and hands it to bind. bind
 * finds the three views by id in the order app_bar_layout, search_friend_edit, toolbar, stops at
 * the first missing one and throws a NullPointerException carrying its resource name.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.galtevel.okrmanagement.R;

public final class ActivityChatAddFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClearableEditTextWithIcon searchFriendEdit;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChatAddFriendBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ClearableEditTextWithIcon searchFriendEdit,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.searchFriendEdit = searchFriendEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout_* attributes yield no LayoutParams,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind always gets the inflated root; an attaching inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_chat_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatAddFriendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If search_friend_edit and toolbar are both missing, the break after the second lookup skips
    // the third, and the message names search_friend_edit.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.search_friend_edit;
      ClearableEditTextWithIcon searchFriendEdit = rootView.findViewById(id);
      if (searchFriendEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is last, so a ClassCastException for a wrong root type arises only after all
      // three ids are found.
      return new ActivityChatAddFriendBinding((LinearLayout) rootView, appBarLayout,
          searchFriendEdit, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
