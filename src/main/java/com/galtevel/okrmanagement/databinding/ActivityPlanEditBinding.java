/*
 * Binds the views of the activity_plan_edit layout, three image views, a RelativeLayout title bar,
 * a RecyclerView and seven text views, under a LinearLayout root. Instances are made only through
 * bind, either directly on an inflated root or through inflate, and the private constructor just
 * stores what bind resolved. bind checks the views in the fixed order of its statements and stops
 * at the first lookup that returns null, throwing a NullPointerException with that view's resource
 * name, so no binding with a null field is ever returned.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityPlanEditBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPbc;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAddWork;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimePbc;

  /**
   * Most parameters share the type TextView, so the argument order in bind must match this list
   * exactly, or views are silently swapped.
   */
  private ActivityPlanEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMore, @NonNull ImageView ivPbc, @NonNull TextView leftTv,
      @NonNull RelativeLayout rlTitleLayout, @NonNull RecyclerView rvContent,
      @NonNull TextView tvAddWork, @NonNull TextView tvCreateTime, @NonNull TextView tvCreator,
      @NonNull TextView tvSave, @NonNull TextView tvSubmit, @NonNull TextView tvTimePbc) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivPbc = ivPbc;
    this.leftTv = leftTv;
    this.rlTitleLayout = rlTitleLayout;
    this.rvContent = rvContent;
    this.tvAddWork = tvAddWork;
    this.tvCreateTime = tvCreateTime;
    this.tvCreator = tvCreator;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTimePbc = tvTimePbc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and stays unattached until
    // the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the inflated view rather than the
    // parent; attaching is done by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanEditBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.iv_head;
      // Each lookup searches the whole tree under the root once per bind; callers should keep the
      // binding rather than binding again.
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pbc;
      ImageView ivPbc = rootView.findViewById(id);
      if (ivPbc == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.rlTitleLayout;
      RelativeLayout rlTitleLayout = rootView.findViewById(id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_add_work;
      TextView tvAddWork = rootView.findViewById(id);
      if (tvAddWork == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time_pbc;
      TextView tvTimePbc = rootView.findViewById(id);
      if (tvTimePbc == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ActivityPlanEditBinding((LinearLayout) rootView, ivHead, ivMore, ivPbc, leftTv,
          rlTitleLayout, rvContent, tvAddWork, tvCreateTime, tvCreator, tvSave, tvSubmit,
          tvTimePbc);
    }
    // Reached only through a break. Example: if tv_save is absent, the nine lookups before it
    // succeed, the message names tv_save, and tv_submit and tv_time_pbc are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
