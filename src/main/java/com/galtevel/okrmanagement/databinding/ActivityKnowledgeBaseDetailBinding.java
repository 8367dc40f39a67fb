/*
 * Binds the knowledge detail screen: a comment ContainsEmojiEditText with a confirm text view, a
 * SmartRefreshLayout and a RecyclerView, under a LinearLayout root. inflate builds
 * R.layout.activity_knowledge_base_detail, attaches it only when asked and calls bind. bind checks
 * the four ids in order and throws a NullPointerException naming the first one absent from the
 * tree.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityKnowledgeBaseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentConfirmTv;

  @NonNull
  public final ContainsEmojiEditText commentEdit;

  @NonNull
  public final SmartRefreshLayout kbDetailMessageSmartLayout;

  @NonNull
  public final RecyclerView kbDetailRecycler;

  /**
   * Called only from bind after all four lookups have returned non-null views.
   */
  private ActivityKnowledgeBaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentConfirmTv, @NonNull ContainsEmojiEditText commentEdit,
      @NonNull SmartRefreshLayout kbDetailMessageSmartLayout,
      @NonNull RecyclerView kbDetailRecycler) {
    this.rootView = rootView;
    this.commentConfirmTv = commentConfirmTv;
    this.commentEdit = commentEdit;
    this.kbDetailMessageSmartLayout = kbDetailMessageSmartLayout;
    this.kbDetailRecycler = kbDetailRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeBaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeBaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the root while a non-null parent still provides
    // layout params; the addView below needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_knowledge_base_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeBaseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each failed lookup breaks here with id still set to the failing id, so one throw after the
    // block reports whichever of the four views was missing.
    missingId: {
      id = R.id.comment_confirm_tv;
      TextView commentConfirmTv = (TextView) rootView.findViewById(id);
      if (commentConfirmTv == null) {
        break missingId;
      }

      id = R.id.comment_edit;
      ContainsEmojiEditText commentEdit = (ContainsEmojiEditText) rootView.findViewById(id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.kb_detail_message_smartLayout;
      // The view under this id must be a SmartRefreshLayout, or the cast throws
      // ClassCastException.
      SmartRefreshLayout kbDetailMessageSmartLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (kbDetailMessageSmartLayout == null) {
        break missingId;
      }

      id = R.id.kb_detail_recycler;
      RecyclerView kbDetailRecycler = (RecyclerView) rootView.findViewById(id);
      if (kbDetailRecycler == null) {
        break missingId;
      }

      // The LinearLayout cast on rootView runs only after every child lookup has succeeded.
      return new ActivityKnowledgeBaseDetailBinding((LinearLayout) rootView, commentConfirmTv,
          commentEdit, kbDetailMessageSmartLayout, kbDetailRecycler);
    }
    // Turns the integer id into its package:type/entry name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
