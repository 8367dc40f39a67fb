/*
 * Binds the views of the customview_limit_tips_edittext layout to typed final fields, so callers
 * reach the emoji-aware edit text, the limit counters and their containers without repeating
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up the six
 * child IDs in a fixed order and builds the holder only when every lookup succeeds. If any view is
 * absent, it throws a NullPointerException naming the first missing ID rather than returning a
 * partly filled binding.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class CustomviewLimitTipsEdittextBinding implements ViewBinding {
  /**
   * This field is private and returned through getRoot, so callers see the root as a
   * RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContainsEmojiEditText emojietContent;

  @NonNull
  public final LinearLayout llLimitNum;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDividerBetweenCurrentTotal;

  @NonNull
  public final TextView tvLimitCurrent;

  @NonNull
  public final TextView tvLimitTotal;

  private CustomviewLimitTipsEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull ContainsEmojiEditText emojietContent, @NonNull LinearLayout llLimitNum,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvDividerBetweenCurrentTotal,
      @NonNull TextView tvLimitCurrent, @NonNull TextView tvLimitTotal) {
    this.rootView = rootView;
    this.emojietContent = emojietContent;
    this.llLimitNum = llLimitNum;
    this.rlContent = rlContent;
    this.tvDividerBetweenCurrentTotal = tvDividerBetweenCurrentTotal;
    this.tvLimitCurrent = tvLimitCurrent;
    this.tvLimitTotal = tvLimitTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewLimitTipsEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewLimitTipsEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false, so the parent still supplies layout params,
    // and the view is added by hand only when asked; passing attachToParent as true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.customview_limit_tips_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewLimitTipsEdittextBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this block therefore leaves
    // id holding the first view that was not found. findViewById searches rootView and all of its
    // descendants.
    missingId: {
      id = R.id.emojiet_content;
      ContainsEmojiEditText emojietContent = rootView.findViewById(id);
      if (emojietContent == null) {
        break missingId;
      }

      id = R.id.ll_limit_num;
      LinearLayout llLimitNum = rootView.findViewById(id);
      if (llLimitNum == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_divider_between_current_total;
      TextView tvDividerBetweenCurrentTotal = rootView.findViewById(id);
      if (tvDividerBetweenCurrentTotal == null) {
        break missingId;
      }

      id = R.id.tv_limit_current;
      TextView tvLimitCurrent = rootView.findViewById(id);
      if (tvLimitCurrent == null) {
        break missingId;
      }

      id = R.id.tv_limit_total;
      TextView tvLimitTotal = rootView.findViewById(id);
      if (tvLimitTotal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CustomviewLimitTipsEdittextBinding((RelativeLayout) rootView, emojietContent,
          llLimitNum, rlContent, tvDividerBetweenCurrentTotal, tvLimitCurrent, tvLimitTotal);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, if
    // only tv_limit_total is absent, the message ends in id/tv_limit_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
