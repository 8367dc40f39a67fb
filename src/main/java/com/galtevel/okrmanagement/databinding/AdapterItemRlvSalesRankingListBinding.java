/*
 * Binds the sales-ranking list item layout, rooted at a ConstraintLayout, to typed references for
 * its eleven child views. inflate builds the view tree from the layout resource, adds it to the
 * parent only when asked, and passes the root to bind. bind looks up every child by ID inside a
 * labeled block and either constructs the binding or, at the first lookup that returns null,
 * leaves the block and throws with the resource name of that ID. Callers then read the public
 * final fields or getRoot, and nothing is looked up again after construction.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

public final class AdapterItemRlvSalesRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerType;

  @NonNull
  public final Guideline guideOne;

  @NonNull
  public final Guideline guideTwo;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final AppCompatTextView tvPlanSalesMoney;

  @NonNull
  public final TextView tvRankingNum;

  @NonNull
  public final TextView tvRealSalesMoney;

  @NonNull
  public final RTextView tvUserHeadName;

  @NonNull
  public final TextView tvUserName;

  private AdapterItemRlvSalesRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View dividerType, @NonNull Guideline guideOne,
      @NonNull Guideline guideTwo, @NonNull ImageView ivLike, @NonNull CircleImageView ivUserHead,
      @NonNull AppCompatTextView tvPlanSalesMoney, @NonNull TextView tvRankingNum,
      @NonNull TextView tvRealSalesMoney, @NonNull RTextView tvUserHeadName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerType = dividerType;
    this.guideOne = guideOne;
    this.guideTwo = guideTwo;
    this.ivLike = ivLike;
    this.ivUserHead = ivUserHead;
    this.tvPlanSalesMoney = tvPlanSalesMoney;
    this.tvRankingNum = tvRankingNum;
    this.tvRealSalesMoney = tvRealSalesMoney;
    this.tvUserHeadName = tvUserHeadName;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind, typed narrowly so callers can use
   * ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRlvSalesRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root gets no parent-derived layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRlvSalesRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, a non-null parent still supplies layout params for the root, but the call
    // returns the layout root rather than the parent, which is what bind needs. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.adapter_item_rlv_sales_ranking_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRlvSalesRankingListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The labeled block stands in for nested ifs. Each failed lookup runs break missingId and
    // jumps past the return to the throw, with id still set to the ID just tried.
    missingId: {
      // Lookups run in field order. If both divider and iv_like are absent, only divider is
      // reported, because the block exits at the first null.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_type;
      View dividerType = rootView.findViewById(id);
      if (dividerType == null) {
        break missingId;
      }

      id = R.id.guide_one;
      Guideline guideOne = rootView.findViewById(id);
      if (guideOne == null) {
        break missingId;
      }

      id = R.id.guide_two;
      Guideline guideTwo = rootView.findViewById(id);
      if (guideTwo == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_plan_sales_money;
      AppCompatTextView tvPlanSalesMoney = rootView.findViewById(id);
      if (tvPlanSalesMoney == null) {
        break missingId;
      }

      id = R.id.tv_ranking_num;
      TextView tvRankingNum = rootView.findViewById(id);
      if (tvRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_real_sales_money;
      TextView tvRealSalesMoney = rootView.findViewById(id);
      if (tvRealSalesMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_head_name;
      RTextView tvUserHeadName = rootView.findViewById(id);
      if (tvUserHeadName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException only once every child has been found.
      return new AdapterItemRlvSalesRankingListBinding((ConstraintLayout) rootView, divider,
          dividerType, guideOne, guideTwo, ivLike, ivUserHead, tvPlanSalesMoney, tvRankingNum,
          tvRealSalesMoney, tvUserHeadName, tvUserName);
    }
    // getResourceName turns the numeric ID into a package:type/entry name. For example, a missing
    // tv_ranking_num is reported as a name ending in id/tv_ranking_num rather than as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
