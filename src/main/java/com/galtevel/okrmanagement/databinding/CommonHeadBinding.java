/*
 * Wraps the common_head layout in a typed holder whose public fields give direct access to its
 * views. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated view to bind. bind looks up each required child by ID and stops at the first
 * one that is absent, throwing an exception that names it. Only a fully resolved view tree reaches
 * the private constructor, so every field of a returned instance is non-null and fixed for its
 * lifetime.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.MyRTextView;
import com.ruffian.library.RTextView;

/**
 * Auto-generated class from XML binding.
 * 自动生成的XML绑定类。
 */
public final class CommonHeadBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind also casts the same inflated view into titleView,
   * so both fields hold one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRightDot;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView oneRightImg;

  @NonNull
  public final ConstraintLayout rightDotLayout;

  @NonNull
  public final ConstraintLayout rightImgDotLayout;

  @NonNull
  public final RTextView rightTv;

  @NonNull
  public final RTextView rightTwoTv;

  @NonNull
  public final ImageView threeRightImg;

  @NonNull
  public final RTextView threeRightTv;

  @NonNull
  public final MyRTextView titleTv;

  @NonNull
  public final FrameLayout titleView;

  @NonNull
  public final RTextView tvImgRightDotNum;

  @NonNull
  public final TextView tvRightDot;

  @NonNull
  public final RTextView tvRightDotNum;

  @NonNull
  public final ImageView twoRightImg;

  /**
   * The constructor is private, so instances only come from bind, which has already found a
   * non-null view for every argument.
   */
  private CommonHeadBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRightDot,
      @NonNull TextView leftTv, @NonNull ImageView oneRightImg,
      @NonNull ConstraintLayout rightDotLayout, @NonNull ConstraintLayout rightImgDotLayout,
      @NonNull RTextView rightTv, @NonNull RTextView rightTwoTv, @NonNull ImageView threeRightImg,
      @NonNull RTextView threeRightTv, @NonNull MyRTextView titleTv, @NonNull FrameLayout titleView,
      @NonNull RTextView tvImgRightDotNum, @NonNull TextView tvRightDot,
      @NonNull RTextView tvRightDotNum, @NonNull ImageView twoRightImg) {
    this.rootView = rootView;
    this.ivRightDot = ivRightDot;
    this.leftTv = leftTv;
    this.oneRightImg = oneRightImg;
    this.rightDotLayout = rightDotLayout;
    this.rightImgDotLayout = rightImgDotLayout;
    this.rightTv = rightTv;
    this.rightTwoTv = rightTwoTv;
    this.threeRightImg = threeRightImg;
    this.threeRightTv = threeRightTv;
    this.titleTv = titleTv;
    this.titleView = titleView;
    this.tvImgRightDotNum = tvImgRightDotNum;
    this.tvRightDot = tvRightDot;
    this.tvRightDotNum = tvRightDotNum;
    this.twoRightImg = twoRightImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. The inflated root therefore receives no layout params
   * from a container.
   */
  @NonNull
  public static CommonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only supplies layout params
    // here; attaching happens through the explicit addView. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.common_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing a required ID
    // fails at this point.
    return bind(root);
  }

  @NonNull
  public static CommonHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. Reaching the return means all fourteen lookups succeeded.
    missingId: {
      // The checks run in this order and stop at the first gap. For example, if ivRightDot is
      // found but left_tv is not, the block breaks at the second check, the exception names
      // left_tv, and the later IDs are never looked up.
      id = R.id.ivRightDot;
      ImageView ivRightDot = rootView.findViewById(id);
      if (ivRightDot == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.one_right_img;
      ImageView oneRightImg = rootView.findViewById(id);
      if (oneRightImg == null) {
        break missingId;
      }

      id = R.id.rightDotLayout;
      ConstraintLayout rightDotLayout = rootView.findViewById(id);
      if (rightDotLayout == null) {
        break missingId;
      }

      id = R.id.rightImgDotLayout;
      ConstraintLayout rightImgDotLayout = rootView.findViewById(id);
      if (rightImgDotLayout == null) {
        break missingId;
      }

      id = R.id.right_tv;
      RTextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.right_two_tv;
      RTextView rightTwoTv = rootView.findViewById(id);
      if (rightTwoTv == null) {
        break missingId;
      }

      id = R.id.three_right_img;
      ImageView threeRightImg = rootView.findViewById(id);
      if (threeRightImg == null) {
        break missingId;
      }

      id = R.id.three_right_tv;
      RTextView threeRightTv = rootView.findViewById(id);
      if (threeRightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MyRTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // titleView needs no lookup because it is the root itself cast to FrameLayout. A root of
      // another type fails here with ClassCastException instead of the missing-ID error.
      FrameLayout titleView = (FrameLayout) rootView;

      id = R.id.tvImgRightDotNum;
      RTextView tvImgRightDotNum = rootView.findViewById(id);
      if (tvImgRightDotNum == null) {
        break missingId;
      }

      id = R.id.tvRightDot;
      TextView tvRightDot = rootView.findViewById(id);
      if (tvRightDot == null) {
        break missingId;
      }

      id = R.id.tvRightDotNum;
      RTextView tvRightDotNum = rootView.findViewById(id);
      if (tvRightDotNum == null) {
        break missingId;
      }

      id = R.id.two_right_img;
      ImageView twoRightImg = rootView.findViewById(id);
      if (twoRightImg == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and titleView return the same view.
      return new CommonHeadBinding((FrameLayout) rootView, ivRightDot, leftTv, oneRightImg,
          rightDotLayout, rightImgDotLayout, rightTv, rightTwoTv, threeRightImg, threeRightTv,
          titleTv, titleView, tvImgRightDotNum, tvRightDot, tvRightDotNum, twoRightImg);
    }
    // This is reached only through a break. The label and this local share the name missingId
    // without clash, because Java keeps labels in a separate namespace. getResourceName turns the
    // stored int into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
