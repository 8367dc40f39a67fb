/*
 * Connects the fragment_doc_comment layout to typed references for eight child views under a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind, which checks
 * each child by id in a fixed order and builds the holder only when all are present. The result
 * holds only the root and these views, and getRoot returns the root as a ConstraintLayout. A
 * missing child makes bind throw a NullPointerException that names its id; a child of the wrong
 * class makes the cast throw ClassCastException.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDocCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id beneath the root, unlike rootView, which is whatever view was passed to bind.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Typed as CheckBox so its checked state can be read without a cast; a view under checkboxLike
   * that is not a CheckBox makes bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox checkboxLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rlvComment;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final RTextView tvComment;

  /**
   * RTextView comes from the ruffian library and, as a TextView subclass, can be used wherever a
   * TextView is expected.
   */
  @NonNull
  public final RTextView tvLikeNumFooter;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentDocCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull CheckBox checkboxLike,
      @NonNull ImageView ivShare, @NonNull RecyclerView rlvComment,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAllComment,
      @NonNull RTextView tvComment, @NonNull RTextView tvLikeNumFooter) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.checkboxLike = checkboxLike;
    this.ivShare = ivShare;
    this.rlvComment = rlvComment;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllComment = tvAllComment;
    this.tvComment = tvComment;
    this.tvLikeNumFooter = tvLikeNumFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent, if any, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_doc_comment, parent, false);
    // When the flag is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The search covers the root's whole subtree, so bottomLayout may sit at any depth under the
      // root.
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.checkboxLike;
      CheckBox checkboxLike = (CheckBox) rootView.findViewById(id);
      if (checkboxLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rlv_comment;
      RecyclerView rlvComment = (RecyclerView) rootView.findViewById(id);
      if (rlvComment == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllComment;
      TextView tvAllComment = (TextView) rootView.findViewById(id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tvComment;
      RTextView tvComment = (RTextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLikeNumFooter;
      RTextView tvLikeNumFooter = (RTextView) rootView.findViewById(id);
      if (tvLikeNumFooter == null) {
        break missingId;
      }

      // All eight lookups have succeeded here; the root cast to ConstraintLayout is the last check
      // and throws ClassCastException for any other root type.
      return new FragmentDocCommentBinding((ConstraintLayout) rootView, bottomLayout, checkboxLike,
          ivShare, rlvComment, smartRefreshLayout, tvAllComment, tvComment, tvLikeNumFooter);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
