/*
 * Binds the activity_meeting_comment_detail layout: a ConstraintLayout root with nine required
 * children, including a like CheckBox, a share ImageView, a RecyclerView for the comment list and
 * an RTextView from com.ruffian.library. inflate builds the view tree and passes it to bind. bind
 * resolves all nine IDs in declared order and creates the binding only when each one is found,
 * otherwise it throws NullPointerException naming the missing ID. Callers then reach the views
 * through the public final fields.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityMeetingCommentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CheckBox checkboxLike;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divide;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rlvCommentList;

  /**
   * Typed RTextView, so the view under R.id.tvComment must be an RTextView or a subclass. A plain
   * TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RTextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private ActivityMeetingCommentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull CheckBox checkboxLike,
      @NonNull ConstraintLayout contentLayout, @NonNull View divide, @NonNull ImageView ivShare,
      @NonNull RecyclerView rlvCommentList, @NonNull RTextView tvComment, @NonNull TextView tvName,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.checkboxLike = checkboxLike;
    this.contentLayout = contentLayout;
    this.divide = divide;
    this.ivShare = ivShare;
    this.rlvCommentList = rlvCommentList;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The steps always run in the same order: inflate without attaching, attach only if asked,
    // then bind. bind therefore gets the same tree in both cases, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_meeting_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. For example, if divide is absent, ivShare,
    // rlvCommentList and the views after them are never looked up, and the message names divide.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.checkboxLike;
      CheckBox checkboxLike = rootView.findViewById(id);
      if (checkboxLike == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rlvCommentList;
      RecyclerView rlvCommentList = rootView.findViewById(id);
      if (rlvCommentList == null) {
        break missingId;
      }

      id = R.id.tvComment;
      RTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityMeetingCommentDetailBinding((ConstraintLayout) rootView, bottomLayout,
          checkboxLike, contentLayout, divide, ivShare, rlvCommentList, tvComment, tvName, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
