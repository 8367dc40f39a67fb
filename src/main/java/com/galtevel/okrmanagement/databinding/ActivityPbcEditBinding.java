/*
 * Holds typed references to the eleven views of the activity_pbc_edit layout, whose top element is
 * a LinearLayout. inflate builds the tree and passes its root to bind. bind looks up each id in
 * turn and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException that names the first missing id. There are no included sub-bindings, so
 * every public field is a view taken directly from the tree.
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

public final class ActivityPbcEditBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which is cast to LinearLayout, so the layout's top element
   * must be that class.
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
  public final TextView tvCreator;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimePbc;

  /**
   * Only stores views that bind has already checked; no lookup happens here.
   */
  private ActivityPbcEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMore, @NonNull ImageView ivPbc, @NonNull TextView leftTv,
      @NonNull RelativeLayout rlTitleLayout, @NonNull RecyclerView rvContent,
      @NonNull TextView tvAddWork, @NonNull TextView tvCreator, @NonNull TextView tvSave,
      @NonNull TextView tvSubmit, @NonNull TextView tvTimePbc) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivPbc = ivPbc;
    this.leftTv = leftTv;
    this.rlTitleLayout = rlTitleLayout;
    this.rvContent = rvContent;
    this.tvAddWork = tvAddWork;
    this.tvCreator = tvCreator;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTimePbc = tvTimePbc;
  }

  /**
   * Returns the LinearLayout given to bind, which is the view a caller attaches.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout attributes are not resolved and nothing is attached.
   */
  @NonNull
  public static ActivityPbcEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPbcEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root, not the parent, while the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_pbc_edit, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order iv_head through tv_time_pbc. If iv_more and tv_save are both
   * missing, id holds R.id.iv_more at the break, so that is the one reported.
   */
  @NonNull
  public static ActivityPbcEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pbc;
      ImageView ivPbc = (ImageView) rootView.findViewById(id);
      if (ivPbc == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = (TextView) rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.rlTitleLayout;
      // Must be a RelativeLayout or a subclass in the layout; a view of another class throws
      // ClassCastException here rather than being reported as missing.
      RelativeLayout rlTitleLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_add_work;
      TextView tvAddWork = (TextView) rootView.findViewById(id);
      if (tvAddWork == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = (TextView) rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time_pbc;
      TextView tvTimePbc = (TextView) rootView.findViewById(id);
      if (tvTimePbc == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it is never checked against an id.
      return new ActivityPbcEditBinding((LinearLayout) rootView, ivHead, ivMore, ivPbc, leftTv,
          rlTitleLayout, rvContent, tvAddWork, tvCreator, tvSave, tvSubmit, tvTimePbc);
    }
    // The numeric id becomes a package:id/name string in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
