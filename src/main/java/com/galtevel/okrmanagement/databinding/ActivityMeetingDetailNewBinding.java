/*
 * Holds typed references to the eighteen children the activity_meeting_detail_new layout must
 * contain, with a LinearLayout as its root. These are seven ImageViews, a TabLayout, a ViewPager2
 * and several text and container views. Either inflate overload inflates the layout and passes its
 * root to bind. bind resolves each id in a fixed order and stops at the first one missing,
 * throwing with its resource name; otherwise it passes all eighteen views plus the cast root to
 * the private constructor. Instances therefore exist only with every field non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityMeetingDetailNewBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCreateAi;

  @NonNull
  public final ImageView ivMindMap;

  @NonNull
  public final ImageView ivNextStep;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivRightDot;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ConstraintLayout rightDocBtn;

  @NonNull
  public final ConstraintLayout rightImgDotLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvExitCheckable;

  @NonNull
  public final RTextView tvImgRightDotNum;

  @NonNull
  public final RTextView tvStop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Seven ImageView parameters come first in a row, followed by runs of ConstraintLayout and
   * TextView types. Reordering arguments in the call from bind would still compile while wiring
   * fields to the wrong views, so keep that call in the same order as this parameter list.
   */
  private ActivityMeetingDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCreateAi, @NonNull ImageView ivMindMap,
      @NonNull ImageView ivNextStep, @NonNull ImageView ivPrevious, @NonNull ImageView ivRightDot,
      @NonNull ImageView ivSave, @NonNull LinearLayout llEdit,
      @NonNull ConstraintLayout rightDocBtn, @NonNull ConstraintLayout rightImgDotLayout,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView tvComplete, @NonNull TextView tvExitCheckable,
      @NonNull RTextView tvImgRightDotNum, @NonNull RTextView tvStop, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCreateAi = ivCreateAi;
    this.ivMindMap = ivMindMap;
    this.ivNextStep = ivNextStep;
    this.ivPrevious = ivPrevious;
    this.ivRightDot = ivRightDot;
    this.ivSave = ivSave;
    this.llEdit = llEdit;
    this.rightDocBtn = rightDocBtn;
    this.rightImgDotLayout = rightImgDotLayout;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvComplete = tvComplete;
    this.tvExitCheckable = tvExitCheckable;
    this.tvImgRightDotNum = tvImgRightDotNum;
    this.tvStop = tvStop;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without parent layout params and unattached; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so that the inflater returns the layout's root,
    // which bind needs, rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_meeting_detail_new, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run top to bottom and stop at the first null. If iv_save and view_pager are both
    // missing, only iv_save is reported, and fixing it then reveals view_pager on the next run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_create_ai;
      ImageView ivCreateAi = rootView.findViewById(id);
      if (ivCreateAi == null) {
        break missingId;
      }

      id = R.id.ivMindMap;
      ImageView ivMindMap = rootView.findViewById(id);
      if (ivMindMap == null) {
        break missingId;
      }

      id = R.id.ivNextStep;
      ImageView ivNextStep = rootView.findViewById(id);
      if (ivNextStep == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ivRightDot;
      ImageView ivRightDot = rootView.findViewById(id);
      if (ivRightDot == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.rightDocBtn;
      ConstraintLayout rightDocBtn = rootView.findViewById(id);
      if (rightDocBtn == null) {
        break missingId;
      }

      id = R.id.rightImgDotLayout;
      ConstraintLayout rightImgDotLayout = rootView.findViewById(id);
      if (rightImgDotLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_exit_checkable;
      TextView tvExitCheckable = rootView.findViewById(id);
      if (tvExitCheckable == null) {
        break missingId;
      }

      // findViewById is generic, so if the view under this id is not an RTextView, the assignment
      // throws ClassCastException rather than reaching the null check.
      id = R.id.tvImgRightDotNum;
      RTextView tvImgRightDotNum = rootView.findViewById(id);
      if (tvImgRightDotNum == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      RTextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast to LinearLayout can still fail
      // if the root is another type.
      return new ActivityMeetingDetailNewBinding((LinearLayout) rootView, ivBack, ivCreateAi,
          ivMindMap, ivNextStep, ivPrevious, ivRightDot, ivSave, llEdit, rightDocBtn,
          rightImgDotLayout, tabLayout, titleLayout, tvComplete, tvExitCheckable, tvImgRightDotNum,
          tvStop, tvTitle, viewPager);
    }
    // Converts the failing id to package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
