/*
 * Wraps the activity_project_comment_detail layout in an object that holds a typed reference to
 * each of its 18 required child views. inflate() builds the view tree, adds it to a parent if
 * asked, and hands it to bind(). bind() looks up each child by ID in a fixed order, then casts the
 * root to ConstraintLayout. The first null lookup stops the search and is reported, by resource
 * name, in a NullPointerException. Callers then read widgets from the final fields, and getRoot()
 * returns the layout's root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so bind() is the only way to build an instance, and it passes a
 * constructor argument only after that view's lookup returned non-null.
 */
public final class ActivityProjectCommentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper rather than a visible widget, but bind() still
   * requires it, so removing it from the layout makes every bind fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CheckBox checkboxAttendees;

  @NonNull
  public final CheckBox checkboxLike;

  @NonNull
  public final CheckBox checkboxLikeNum;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as a plain View, so any view type carrying this ID satisfies the lookup without a cast
   * failing.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RecyclerView rlvLikeHead;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RTextView tvComment;

  @NonNull
  public final TextView tvCompletedContent;

  @NonNull
  public final TextView tvCompletedTime;

  @NonNull
  public final RTextView tvLikeNum;

  /**
   * tvLikeNum and tvLikeNumFooter are separate required views with distinct IDs, so the layout
   * must contain both.
   */
  @NonNull
  public final RTextView tvLikeNumFooter;

  @NonNull
  public final RTextView tvSurname;

  @NonNull
  public final TextView tvUsername;

  private ActivityProjectCommentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout bottomLayout,
      @NonNull CheckBox checkboxAttendees, @NonNull CheckBox checkboxLike,
      @NonNull CheckBox checkboxLikeNum, @NonNull ConstraintLayout contentLayout,
      @NonNull View divide, @NonNull ImageView ivShare, @NonNull ImageView ivUserHead,
      @NonNull RecyclerView rlvLikeHead, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RTextView tvComment, @NonNull TextView tvCompletedContent,
      @NonNull TextView tvCompletedTime, @NonNull RTextView tvLikeNum,
      @NonNull RTextView tvLikeNumFooter, @NonNull RTextView tvSurname,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomLayout = bottomLayout;
    this.checkboxAttendees = checkboxAttendees;
    this.checkboxLike = checkboxLike;
    this.checkboxLikeNum = checkboxLikeNum;
    this.contentLayout = contentLayout;
    this.divide = divide;
    this.ivShare = ivShare;
    this.ivUserHead = ivUserHead;
    this.rlvLikeHead = rlvLikeHead;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvComment = tvComment;
    this.tvCompletedContent = tvCompletedContent;
    this.tvCompletedTime = tvCompletedTime;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeNumFooter = tvLikeNumFooter;
    this.tvSurname = tvSurname;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the returned root has no layout params from
    // a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because with true it would return the parent,
    // and bind() must receive the inflated root itself.
    View root = inflater.inflate(R.layout.activity_project_comment_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectCommentDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, which here is alphabetical. That order
      // decides which ID is reported when several views are missing.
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

      id = R.id.checkboxAttendees;
      CheckBox checkboxAttendees = rootView.findViewById(id);
      if (checkboxAttendees == null) {
        break missingId;
      }

      id = R.id.checkboxLike;
      CheckBox checkboxLike = rootView.findViewById(id);
      if (checkboxLike == null) {
        break missingId;
      }

      id = R.id.checkboxLikeNum;
      CheckBox checkboxLikeNum = rootView.findViewById(id);
      if (checkboxLikeNum == null) {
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

      id = R.id.ivUserHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rlvLikeHead;
      RecyclerView rlvLikeHead = rootView.findViewById(id);
      if (rlvLikeHead == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // SmartRefreshLayout comes from a third-party library, so its class must be on the classpath
      // for the layout to inflate.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvComment;
      RTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCompletedContent;
      TextView tvCompletedContent = rootView.findViewById(id);
      if (tvCompletedContent == null) {
        break missingId;
      }

      id = R.id.tvCompletedTime;
      TextView tvCompletedTime = rootView.findViewById(id);
      if (tvCompletedTime == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      RTextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLikeNumFooter;
      RTextView tvLikeNumFooter = rootView.findViewById(id);
      if (tvLikeNumFooter == null) {
        break missingId;
      }

      id = R.id.tvSurname;
      RTextView tvSurname = rootView.findViewById(id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast only after all 18 lookups succeed. A root of another type therefore
      // throws ClassCastException instead of the missing-view message.
      return new ActivityProjectCommentDetailBinding((ConstraintLayout) rootView, barrier,
          bottomLayout, checkboxAttendees, checkboxLike, checkboxLikeNum, contentLayout, divide,
          ivShare, ivUserHead, rlvLikeHead, smartRefreshLayout, tvComment, tvCompletedContent,
          tvCompletedTime, tvLikeNum, tvLikeNumFooter, tvSurname, tvUsername);
    }
    // id still holds the ID that was set just before the failing lookup. If divide and ivShare are
    // both absent, the break comes at divide, so only divide's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no throws clause, and a
    // mismatched layout stops the caller at bind time instead of later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
