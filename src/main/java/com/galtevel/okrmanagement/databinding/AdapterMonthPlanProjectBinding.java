/*
 * Holds typed references to the seven required views of the adapter_month_plan_project layout,
 * whose root is a ConstraintLayout. inflate produces the tree from the layout resource and passes
 * it to bind. bind looks up each view by id in a fixed order, stopping at the first failure. A
 * returned instance therefore has every field set, and a failure becomes a NullPointerException
 * naming the id that was not found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterMonthPlanProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView tipTv;

  private AdapterMonthPlanProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteImg, @NonNull TextView feeTv, @NonNull TextView levelTv,
      @NonNull ImageView moreImg, @NonNull TextView projectTv, @NonNull TextView tagTv,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.feeTv = feeTv;
    this.levelTv = levelTv;
    this.moreImg = moreImg;
    this.projectTv = projectTv;
    this.tagTv = tagTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonthPlanProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonthPlanProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the item root, which bind requires. A true
    // flag would yield the parent. If attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.adapter_month_plan_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonthPlanProjectBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The ids are tried in order: delete_img, fee_tv, level_tv, more_img, project_tv, tag_tv,
    // tip_tv. If, for example, delete_img and fee_tv resolve but level_tv does not, the break
    // leaves id at level_tv.
    missingId: {
      id = R.id.delete_img;
      ImageView deleteImg = (ImageView) rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      TextView feeTv = (TextView) rootView.findViewById(id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = (TextView) rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = (ImageView) rootView.findViewById(id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = (TextView) rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = (TextView) rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = (TextView) rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // Even after all seven lookups succeed, a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AdapterMonthPlanProjectBinding((ConstraintLayout) rootView, deleteImg, feeTv,
          levelTv, moreImg, projectTv, tagTv, tipTv);
    }
    // The numeric id is resolved to its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
