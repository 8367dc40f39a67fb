/*
 * Binds activity_meeting_file_comment and exposes eleven required entries, among them a Barrier,
 * two inner ConstraintLayouts, a like CheckBox, two RTextViews, two ImageViews, a
 * SmartRefreshLayout and an included comment list. Both inflate overloads end in bind, which
 * resolves each entry by ID. The include is not kept as a raw view but wrapped in its own
 * CommonIncludeCommentListBinding. The object is immutable, and every field points into the single
 * tree that getRoot returns.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMeetingFileCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a View subclass, so findViewById finds it like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CheckBox checkboxLike;

  /**
   * Holds the include's own binding, so callers reach the comment list's views through it rather
   * than through this class.
   */
  @NonNull
  public final CommonIncludeCommentListBinding commentLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RTextView tvComment;

  @NonNull
  public final RTextView tvLikeNumFooter;

  @NonNull
  public final TextView tvName;

  private ActivityMeetingFileCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout bottomLayout,
      @NonNull CheckBox checkboxLike, @NonNull CommonIncludeCommentListBinding commentLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivIcon,
      @NonNull ImageView ivShare, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RTextView tvComment, @NonNull RTextView tvLikeNumFooter, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomLayout = bottomLayout;
    this.checkboxLike = checkboxLike;
    this.commentLayout = commentLayout;
    this.contentLayout = contentLayout;
    this.ivIcon = ivIcon;
    this.ivShare = ivShare;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvComment = tvComment;
    this.tvLikeNumFooter = tvLikeNumFooter;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingFileCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingFileCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent supply layout params only; attachment below depends on the flag and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meeting_file_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingFileCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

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

      id = R.id.commentLayout;
      // The include is fetched as a plain View because only its root ID is checked here; its
      // children are resolved by the nested bind on the next step.
      View commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }
      // Runs before contentLayout and the later IDs are checked, so any failure raised inside the
      // nested bind surfaces before those views are looked up.
      CommonIncludeCommentListBinding binding_commentLayout = CommonIncludeCommentListBinding.bind(commentLayout);

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The ID uses underscores while the field is camel case: R.id.iv_icon becomes ivIcon, and
      // R.id.tv_name becomes tvName further down.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvComment;
      RTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLikeNumFooter;
      RTextView tvLikeNumFooter = rootView.findViewById(id);
      if (tvLikeNumFooter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Passes the nested binding rather than the view found for commentLayout; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      return new ActivityMeetingFileCommentBinding((ConstraintLayout) rootView, barrier, bottomLayout,
          checkboxLike, binding_commentLayout, contentLayout, ivIcon, ivShare, smartRefreshLayout,
          tvComment, tvLikeNumFooter, tvName);
    }
    // Reached only through a break, with id left at the first absent view, for example
    // R.id.tvLikeNumFooter if that RTextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
