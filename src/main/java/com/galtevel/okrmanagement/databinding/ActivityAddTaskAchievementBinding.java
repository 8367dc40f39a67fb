/*
 * Binds the views of the activity_add_task_achievement layout, rooted in a LinearLayout, to typed
 * final fields. Both inflate methods inflate the layout and hand the root to bind, which can also
 * be called directly on an existing root. bind checks fourteen child ids in a fixed order and
 * either builds the instance or throws, naming the first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;

/**
 * Every field is set once by the private constructor, which only bind calls after all its null
 * checks pass, so no field is null.
 */
public final class ActivityAddTaskAchievementBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final ContainsEmojiEditText bottomEt;

  @NonNull
  public final ContainsEmojiEditText challengeEt;

  @NonNull
  public final TextView checkProcessDescTv;

  @NonNull
  public final ContainsEmojiEditText checkProcessEt;

  @NonNull
  public final LinearLayout importantWorkLayout;

  @NonNull
  public final TextView indicatorDescTv;

  @NonNull
  public final LimitNumTipEditText indicatorEt;

  @NonNull
  public final LinearLayout kpiLayout;

  @NonNull
  public final ContainsEmojiEditText normalEt;

  @NonNull
  public final TextView scoreLevelDescTv;

  @NonNull
  public final LimitNumTipEditText scoreLevelEt;

  @NonNull
  public final TextView topicNameDescTv;

  @NonNull
  public final ContainsEmojiEditText weightEt;

  /**
   * Five parameters are ContainsEmojiEditText and four are TextView, so a misordered argument in
   * bind would not fail to compile; the order here must match that call.
   */
  private ActivityAddTaskAchievementBinding(@NonNull LinearLayout rootView, @NonNull Button addBtn,
      @NonNull ContainsEmojiEditText bottomEt, @NonNull ContainsEmojiEditText challengeEt,
      @NonNull TextView checkProcessDescTv, @NonNull ContainsEmojiEditText checkProcessEt,
      @NonNull LinearLayout importantWorkLayout, @NonNull TextView indicatorDescTv,
      @NonNull LimitNumTipEditText indicatorEt, @NonNull LinearLayout kpiLayout,
      @NonNull ContainsEmojiEditText normalEt, @NonNull TextView scoreLevelDescTv,
      @NonNull LimitNumTipEditText scoreLevelEt, @NonNull TextView topicNameDescTv,
      @NonNull ContainsEmojiEditText weightEt) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bottomEt = bottomEt;
    this.challengeEt = challengeEt;
    this.checkProcessDescTv = checkProcessDescTv;
    this.checkProcessEt = checkProcessEt;
    this.importantWorkLayout = importantWorkLayout;
    this.indicatorDescTv = indicatorDescTv;
    this.indicatorEt = indicatorEt;
    this.kpiLayout = kpiLayout;
    this.normalEt = normalEt;
    this.scoreLevelDescTv = scoreLevelDescTv;
    this.scoreLevelEt = scoreLevelEt;
    this.topicNameDescTv = topicNameDescTv;
    this.weightEt = weightEt;
  }

  /**
   * Typed as LinearLayout so callers get the concrete root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing no parent and no attach: the root comes back detached, without layout
   * params from a container.
   */
  @NonNull
  public static ActivityAddTaskAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; the root is added manually below only when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityAddTaskAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_task_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTaskAchievementBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check exits this block to the exception below, and the return inside the
    // block is the only success path.
    missingId: {
      // id is updated before each lookup so that a break leaves it pointing at the view that was
      // not found.
      id = R.id.add_btn;
      Button addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bottom_et;
      ContainsEmojiEditText bottomEt = rootView.findViewById(id);
      if (bottomEt == null) {
        break missingId;
      }

      id = R.id.challenge_et;
      ContainsEmojiEditText challengeEt = rootView.findViewById(id);
      if (challengeEt == null) {
        break missingId;
      }

      id = R.id.check_process_desc_tv;
      TextView checkProcessDescTv = rootView.findViewById(id);
      if (checkProcessDescTv == null) {
        break missingId;
      }

      id = R.id.check_process_et;
      ContainsEmojiEditText checkProcessEt = rootView.findViewById(id);
      if (checkProcessEt == null) {
        break missingId;
      }

      id = R.id.important_work_layout;
      LinearLayout importantWorkLayout = rootView.findViewById(id);
      if (importantWorkLayout == null) {
        break missingId;
      }

      id = R.id.indicator_desc_tv;
      TextView indicatorDescTv = rootView.findViewById(id);
      if (indicatorDescTv == null) {
        break missingId;
      }

      id = R.id.indicator_et;
      LimitNumTipEditText indicatorEt = rootView.findViewById(id);
      if (indicatorEt == null) {
        break missingId;
      }

      id = R.id.kpi_layout;
      LinearLayout kpiLayout = rootView.findViewById(id);
      if (kpiLayout == null) {
        break missingId;
      }

      id = R.id.normal_et;
      ContainsEmojiEditText normalEt = rootView.findViewById(id);
      if (normalEt == null) {
        break missingId;
      }

      id = R.id.score_level_desc_tv;
      TextView scoreLevelDescTv = rootView.findViewById(id);
      if (scoreLevelDescTv == null) {
        break missingId;
      }

      id = R.id.score_level_et;
      LimitNumTipEditText scoreLevelEt = rootView.findViewById(id);
      if (scoreLevelEt == null) {
        break missingId;
      }

      id = R.id.topic_name_desc_tv;
      TextView topicNameDescTv = rootView.findViewById(id);
      if (topicNameDescTv == null) {
        break missingId;
      }

      id = R.id.weight_et;
      ContainsEmojiEditText weightEt = rootView.findViewById(id);
      if (weightEt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddTaskAchievementBinding((LinearLayout) rootView, addBtn, bottomEt,
          challengeEt, checkProcessDescTv, checkProcessEt, importantWorkLayout, indicatorDescTv,
          indicatorEt, kpiLayout, normalEt, scoreLevelDescTv, scoreLevelEt, topicNameDescTv,
          weightEt);
    }
    // For example, if weight_et alone is absent, the thirteen earlier lookups succeed and the
    // message names that id in package:type/entry form. If several views are absent, only the
    // first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
