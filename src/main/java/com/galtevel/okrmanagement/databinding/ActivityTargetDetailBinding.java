/*
 * Wraps the target-detail layout so callers get typed, non-null references to its progress bars,
 * text fields, images, app bar, tab strip and pager instead of looking each one up. Both inflate
 * overloads lead into bind, which finds every required view in the inflated tree before it calls
 * the private constructor. An instance therefore exists only when all twenty-two child views were
 * found. A missing view ends bind with an exception naming that view's resource, and getRoot
 * returns the RelativeLayout at the top of the tree.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DrawableTextView;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;

/**
 * 目标详情
 */
public final class ActivityTargetDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind fills it by casting the view it was given, so that view must
   * itself be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar actualProgress;

  /**
   * 实际进度
   */
  @NonNull
  public final TextView actualProgressTv;

  /**
   * 指派重要提醒
   */
  @NonNull
  public final ImageView addImportantReminderImg;

  /**
   * 添加
   */
  @NonNull
  public final DrawableTextView addTv;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * 截止时间
   */
  @NonNull
  public final TextView deadlineTimeTv;

  /**
   * 编辑实际进度
   */
  @NonNull
  public final ImageView editActualProgressImg;

  @NonNull
  public final ProgressBar estimateProgress;

  /**
   * 预估进度
   */
  @NonNull
  public final TextView estimateProgressTv;

  /**
   * 剩余时间
   */
  @NonNull
  public final TextView leftTimeTv;

  /**
   * 项目
   */
  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView responsiblePersonTv;

  /**
   * 我的评分
   */
  @NonNull
  public final TextView scoreTv;

  /**
   * 查看
   */
  @NonNull
  public final TextView seeTv;

  @NonNull
  public final TextView statusTimeDescTv;

  @NonNull
  public final TextView statusTimeTv;

  /**
   * 状态
   */
  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView targetTypeTv;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Typed as the app's own NoScrollViewPager, so the layout element with id vp_content must be
   * that class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivityTargetDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar actualProgress, @NonNull TextView actualProgressTv,
      @NonNull ImageView addImportantReminderImg, @NonNull DrawableTextView addTv,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView deadlineTimeTv,
      @NonNull ImageView editActualProgressImg, @NonNull ProgressBar estimateProgress,
      @NonNull TextView estimateProgressTv, @NonNull TextView leftTimeTv, @NonNull TextView projectTv,
      @NonNull TextView rankTv, @NonNull TextView responsiblePersonTv, @NonNull TextView scoreTv,
      @NonNull TextView seeTv, @NonNull TextView statusTimeDescTv, @NonNull TextView statusTimeTv,
      @NonNull TextView statusTv, @NonNull TabLayout tabLayout, @NonNull TextView targetTypeTv,
      @NonNull LinearLayout topLayout, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.actualProgress = actualProgress;
    this.actualProgressTv = actualProgressTv;
    this.addImportantReminderImg = addImportantReminderImg;
    this.addTv = addTv;
    this.appbarLayout = appbarLayout;
    this.deadlineTimeTv = deadlineTimeTv;
    this.editActualProgressImg = editActualProgressImg;
    this.estimateProgress = estimateProgress;
    this.estimateProgressTv = estimateProgressTv;
    this.leftTimeTv = leftTimeTv;
    this.projectTv = projectTv;
    this.rankTv = rankTv;
    this.responsiblePersonTv = responsiblePersonTv;
    this.scoreTv = scoreTv;
    this.seeTv = seeTv;
    this.statusTimeDescTv = statusTimeDescTv;
    this.statusTimeTv = statusTimeTv;
    this.statusTv = statusTv;
    this.tabLayout = tabLayout;
    this.targetTypeTv = targetTypeTv;
    this.topLayout = topLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind was given, so the caller can attach it to a window or a parent.
    return rootView;
  }

  @NonNull
  public static ActivityTargetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the inflater gives the root no layout
    // params taken from a parent; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so attaching is left to addView below;
    // passing parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_target_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block is the single exit for every failure: each step stores its id before
    // searching, so a break leaves id holding the view that was not found. Only a run that passes
    // every check reaches the return.
    missingId: {
      // Lookups run in this fixed order, which follows the field names alphabetically; if both
      // add_tv and tab_layout were absent, add_tv is reported because it is checked fourth and the
      // block is left there.
      id = R.id.actual_progress;
      ProgressBar actualProgress = rootView.findViewById(id);
      if (actualProgress == null) {
        break missingId;
      }

      id = R.id.actual_progress_tv;
      TextView actualProgressTv = rootView.findViewById(id);
      if (actualProgressTv == null) {
        break missingId;
      }

      id = R.id.add_important_reminder_img;
      ImageView addImportantReminderImg = rootView.findViewById(id);
      if (addImportantReminderImg == null) {
        break missingId;
      }

      id = R.id.add_tv;
      DrawableTextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.deadline_time_tv;
      TextView deadlineTimeTv = rootView.findViewById(id);
      if (deadlineTimeTv == null) {
        break missingId;
      }

      id = R.id.edit_actual_progress_img;
      ImageView editActualProgressImg = rootView.findViewById(id);
      if (editActualProgressImg == null) {
        break missingId;
      }

      id = R.id.estimate_progress;
      ProgressBar estimateProgress = rootView.findViewById(id);
      if (estimateProgress == null) {
        break missingId;
      }

      id = R.id.estimate_progress_tv;
      TextView estimateProgressTv = rootView.findViewById(id);
      if (estimateProgressTv == null) {
        break missingId;
      }

      id = R.id.left_time_tv;
      TextView leftTimeTv = rootView.findViewById(id);
      if (leftTimeTv == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = rootView.findViewById(id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.responsible_person_tv;
      TextView responsiblePersonTv = rootView.findViewById(id);
      if (responsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = rootView.findViewById(id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.see_tv;
      TextView seeTv = rootView.findViewById(id);
      if (seeTv == null) {
        break missingId;
      }

      id = R.id.status_time_desc_tv;
      TextView statusTimeDescTv = rootView.findViewById(id);
      if (statusTimeDescTv == null) {
        break missingId;
      }

      id = R.id.status_time_tv;
      TextView statusTimeTv = rootView.findViewById(id);
      if (statusTimeTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.target_type_tv;
      TextView targetTypeTv = rootView.findViewById(id);
      if (targetTypeTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded; the cast of rootView throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityTargetDetailBinding((RelativeLayout) rootView, actualProgress,
          actualProgressTv, addImportantReminderImg, addTv, appbarLayout, deadlineTimeTv,
          editActualProgressImg, estimateProgress, estimateProgressTv, leftTimeTv, projectTv, rankTv,
          responsiblePersonTv, scoreTv, seeTv, statusTimeDescTv, statusTimeTv, statusTv, tabLayout,
          targetTypeTv, topLayout, vpContent);
    }
    // getResourceName turns the numeric id into its "package:type/entry" text, so the message
    // names the view by its layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tab_layout produces a message ending in id/tab_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
