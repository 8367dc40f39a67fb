/*
 * Binds the activity_apply_join_chat_team layout: a LinearLayout root with a RecyclerView, a
 * ContainsEmojiEditText and a SmartRefreshLayout. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, then call bind. bind looks up the three ids in
 * order and either builds the binding through the private constructor or throws, naming the first
 * absent id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are final and set once, so a binding reflects only the tree it was built from.
 */
public final class ActivityApplyJoinChatTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ContainsEmojiEditText searchEdit;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityApplyJoinChatTeamBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ContainsEmojiEditText searchEdit,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyJoinChatTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyJoinChatTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout's own root, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_apply_join_chat_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyJoinChatTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ContainsEmojiEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      // Found by id anywhere under the root, so its position relative to the recycler view does
      // not affect the lookup.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityApplyJoinChatTeamBinding((LinearLayout) rootView, recyclerView, searchEdit,
          smartRefreshLayout);
    }
    // id still holds the value set just before the failed lookup. For example, a tree lacking
    // search_edit reports search_edit, because recycler_view, checked earlier, was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
