/*
 * Turns the fragment_meeting_count_answer layout into a typed holder for its views. Both inflate
 * methods build the view tree and pass its root to bind. bind finds each required child by ID and
 * keeps it in a final field, and it throws if any of the nine is absent, so a returned instance
 * never holds a null view. Callers keep the instance and reach the views through its fields and
 * through getRoot.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentMeetingCountAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivXin;

  @NonNull
  public final RecyclerView rlvItem;

  @NonNull
  public final TextView topLine;

  @NonNull
  public final TextView tvCreateVote;

  @NonNull
  public final TextView tvMergeAnswer;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private FragmentMeetingCountAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivEdit, @NonNull ImageView ivXin,
      @NonNull RecyclerView rlvItem, @NonNull TextView topLine, @NonNull TextView tvCreateVote,
      @NonNull TextView tvMergeAnswer, @NonNull TextView tvPageTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivEdit = ivEdit;
    this.ivXin = ivXin;
    this.rlvItem = rlvItem;
    this.topLine = topLine;
    this.tvCreateVote = tvCreateVote;
    this.tvMergeAnswer = tvMergeAnswer;
    this.tvPageTitle = tvPageTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingCountAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached,
    // so adding it to the screen is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingCountAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root instead of
    // parent, and bind needs that root. parent is still passed so the root's layout attributes are
    // resolved against it.
    View root = inflater.inflate(R.layout.fragment_meeting_count_answer, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingCountAnswerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id still set to the ID that was not found, so the
    // error names the first missing view in this order. For example, if barrier is found but
    // iv_edit is not, the message names iv_edit.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_xin;
      ImageView ivXin = rootView.findViewById(id);
      if (ivXin == null) {
        break missingId;
      }

      id = R.id.rlv_item;
      RecyclerView rlvItem = rootView.findViewById(id);
      if (rlvItem == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_create_vote;
      TextView tvCreateVote = rootView.findViewById(id);
      if (tvCreateVote == null) {
        break missingId;
      }

      id = R.id.tv_merge_answer;
      TextView tvMergeAnswer = rootView.findViewById(id);
      if (tvMergeAnswer == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast means bind needs a View whose top-level element is a ConstraintLayout.
      return new FragmentMeetingCountAnswerBinding((ConstraintLayout) rootView, barrier, ivEdit,
          ivXin, rlvItem, topLine, tvCreateVote, tvMergeAnswer, tvPageTitle, tvTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
