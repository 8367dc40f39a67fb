/*
 * Binds the common_include_comment_footer layout, which is rooted in a ConstraintLayout, to typed
 * fields for its checkboxes, icons and counter texts. inflate creates the view tree and bind
 * resolves the children, throwing on the first required ID that is absent. A successful bind
 * passes every found view to the private constructor, so none of the public fields is ever null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Auto-generated class from XML binding.
 * 自动生成的XML绑定类。
 */
public final class CommonIncludeCommentFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxCollect;

  @NonNull
  public final CheckBox checkboxLike;

  /**
   * commentFooter is the same object as rootView, because bind casts the root instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout commentFooter;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RTextView tvComment;

  @NonNull
  public final RTextView tvCommentNum;

  @NonNull
  public final RTextView tvLikeNum;

  /**
   * This constructor is reachable only from bind, after all seven child lookups have succeeded.
   */
  private CommonIncludeCommentFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxCollect, @NonNull CheckBox checkboxLike,
      @NonNull ConstraintLayout commentFooter, @NonNull ImageView ivComments,
      @NonNull ImageView ivShare, @NonNull RTextView tvComment, @NonNull RTextView tvCommentNum,
      @NonNull RTextView tvLikeNum) {
    this.rootView = rootView;
    this.checkboxCollect = checkboxCollect;
    this.checkboxLike = checkboxLike;
    this.commentFooter = commentFooter;
    this.ivComments = ivComments;
    this.ivShare = ivShare;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonIncludeCommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonIncludeCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params; attaching is done separately by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_include_comment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonIncludeCommentFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a null result breaks out, id names the view
    // that was not found.
    missingId: {
      id = R.id.checkboxCollect;
      CheckBox checkboxCollect = rootView.findViewById(id);
      if (checkboxCollect == null) {
        break missingId;
      }

      id = R.id.checkboxLike;
      CheckBox checkboxLike = rootView.findViewById(id);
      if (checkboxLike == null) {
        break missingId;
      }

      // Taking the root involves no lookup and no id change, so it cannot trigger the missing-ID
      // path. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout commentFooter = (ConstraintLayout) rootView;

      id = R.id.ivComments;
      ImageView ivComments = rootView.findViewById(id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvComment;
      RTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      RTextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      RTextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // The root cast is repeated for the root field, so getRoot and commentFooter return the same
      // view.
      return new CommonIncludeCommentFooterBinding((ConstraintLayout) rootView, checkboxCollect,
          checkboxLike, commentFooter, ivComments, ivShare, tvComment, tvCommentNum, tvLikeNum);
    }
    // This point is reached only by a break. For example, if the checkboxes and ivComments resolve
    // but ivShare does not, the message names ivShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
