/*
 * Binds the adapter_item_project_comment_like_head layout, whose whole content is one ImageView.
 * bind casts the root and uses it for both getRoot and ivHead, so there are no id lookups and no
 * missing-view error.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * ViewBinding for com.galtevel.okrmanagement:layout/adapter_item_project_comment_like_head.
 */
public final class AdapterItemProjectCommentLikeHeadBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivHead;

  private AdapterItemProjectCommentLikeHeadBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProjectCommentLikeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectCommentLikeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_project_comment_like_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectCommentLikeHeadBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivHead and the root are the same object; a root that is not an ImageView throws
    // ClassCastException.
    ImageView ivHead = (ImageView) rootView;

    return new AdapterItemProjectCommentLikeHeadBinding((ImageView) rootView, ivHead);
  }
}
