/*
 * Binds the common_include_comment_list layout, which holds a RecyclerView and a tag text inside a
 * ConstraintLayout root. The inflate methods build the tree and hand it to bind. bind checks each
 * required child and throws with the resource name of the first one that is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Auto-generated class from XML binding.
 * 自动生成的XML绑定类。
 */
public final class CommonIncludeCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * commentList and the private root are one and the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout commentList;

  @NonNull
  public final RecyclerView rlvCommentList;

  @NonNull
  public final TextView tvTag;

  private CommonIncludeCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentList, @NonNull RecyclerView rlvCommentList,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.rlvCommentList = rlvCommentList;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonIncludeCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonIncludeCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the parent's layout params while making
    // attachment optional. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.common_include_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonIncludeCommentListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every break, so it is always set when the failure path reads it.
    missingId: {
      // This cast comes before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked.
      ConstraintLayout commentList = (ConstraintLayout) rootView;

      id = R.id.rlvCommentList;
      RecyclerView rlvCommentList = rootView.findViewById(id);
      if (rlvCommentList == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new CommonIncludeCommentListBinding((ConstraintLayout) rootView, commentList,
          rlvCommentList, tvTag);
    }
    // For example, if rlvCommentList resolves but tvTag does not, the exception names tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
