/*
 * Holds typed references to the views of the task-select-contact layout, so callers reach each
 * child view without their own lookups. Either inflate overload parses the layout and hands its
 * root to bind. bind finds the ten required child views in a fixed order, then either builds the
 * instance or throws with the first id it could not find. Every field is final and set once in the
 * private constructor, so an instance is only ever obtained through bind.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTaskSelectContactBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts whatever root it is given to
   * ConstraintLayout, so a layout with a different top element fails with ClassCastException
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlvChatList;

  /**
   * Typed as the project's ContainsEmojiEditText; if the view under search_et is some other class,
   * the cast in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ContainsEmojiEditText searchEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAssignOneself;

  @NonNull
  public final TextView tvCreateChat;

  @NonNull
  public final TextView tvSelectGroup;

  @NonNull
  public final TextView tvTag;

  private ActivityTaskSelectContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divide1, @NonNull View divide2, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rlvChatList, @NonNull ContainsEmojiEditText searchEt,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAssignOneself,
      @NonNull TextView tvCreateChat, @NonNull TextView tvSelectGroup, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.llSearch = llSearch;
    this.rlvChatList = rlvChatList;
    this.searchEt = searchEt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAssignOneself = tvAssignOneself;
    this.tvCreateChat = tvCreateChat;
    this.tvSelectGroup = tvSelectGroup;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the returned view is the layout root itself. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_task_select_contact, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSelectContactBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the code after the block turns into the message.
    int id;
    // Each null lookup breaks out of this labeled block and skips the constructor call; the method
    // returns from inside only when all ten views were found.
    missingId: {
      id = R.id.divide1;
      View divide1 = rootView.findViewById(id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.divide2;
      View divide2 = rootView.findViewById(id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlvChatList;
      RecyclerView rlvChatList = (RecyclerView) rootView.findViewById(id);
      if (rlvChatList == null) {
        break missingId;
      }

      id = R.id.search_et;
      ContainsEmojiEditText searchEt = (ContainsEmojiEditText) rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAssignOneself;
      TextView tvAssignOneself = (TextView) rootView.findViewById(id);
      if (tvAssignOneself == null) {
        break missingId;
      }

      id = R.id.tvCreateChat;
      TextView tvCreateChat = (TextView) rootView.findViewById(id);
      if (tvCreateChat == null) {
        break missingId;
      }

      id = R.id.tvSelectGroup;
      TextView tvSelectGroup = (TextView) rootView.findViewById(id);
      if (tvSelectGroup == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // All ten locals are non-null here, matching the @NonNull fields.
      return new ActivityTaskSelectContactBinding((ConstraintLayout) rootView, divide1, divide2,
          llSearch, rlvChatList, searchEt, smartRefreshLayout, tvAssignOneself, tvCreateChat,
          tvSelectGroup, tvTag);
    }
    // Reached only through a break. For example, if only tvTag is absent, the nine earlier lookups
    // succeed and getResourceName gives the full resource name for R.id.tvTag, ending in id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
