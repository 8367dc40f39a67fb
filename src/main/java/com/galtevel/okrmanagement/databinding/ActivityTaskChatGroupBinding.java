/*
 * Binds the task-chat-group layout, a ConstraintLayout root with a RecyclerView for the group
 * list, a SmartRefreshLayout and an RTextView search field. The inflate overloads end in bind.
 * bind returns a binding only when all three views are found and otherwise throws with the name of
 * the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each field name equals its camelCase layout id, so the id tvSearch fills the field tvSearch.
 */
public final class ActivityTaskChatGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvGroupList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RTextView tvSearch;

  private ActivityTaskChatGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvGroupList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RTextView tvSearch) {
    this.rootView = rootView;
    this.rlvGroupList = rlvGroupList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates without attaching so that bind sees the whole root first; addView runs only for
    // attachToParent and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_chat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskChatGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go rlvGroupList, smartRefreshLayout, tvSearch. If smartRefreshLayout and tvSearch
    // were both missing, only smartRefreshLayout would be named.
    missingId: {
      id = R.id.rlvGroupList;
      RecyclerView rlvGroupList = rootView.findViewById(id);
      if (rlvGroupList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException unless the
      // top element is a ConstraintLayout.
      return new ActivityTaskChatGroupBinding((ConstraintLayout) rootView, rlvGroupList,
          smartRefreshLayout, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
