/*
 * Gives typed access to the views of the sales performance ranking layout, from guidelines and a
 * scroll container to the avatar, medal and text views for three ranked entries, a radio switch
 * and a list. Callers get an instance from inflate, which inflates the layout and hands its root
 * to bind, or from bind on a view tree that already exists. bind looks up each required view by id
 * in a fixed order and throws on the first one it cannot find, so any binding it returns holds
 * every field non-null. All fields are final and set once, so one binding stays tied to one view
 * tree.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

/**
 * The constructor is private, so bind is the only way to build an instance and every instance has
 * passed all of bind's lookups.
 */
public final class ActivitySalesPerformanceRankingListBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final ConstraintLayout cslTopThree;

  /**
   * The three Guideline fields are only looked up and stored here; nothing in this class moves
   * them.
   */
  @NonNull
  public final Guideline guideOne;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final Guideline guideTwo;

  /**
   * Typed as Space from androidx.legacy rather than Guideline, so the view under this id must be
   * that Space type or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Space guidelineTopImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBronzeMedal;

  /**
   * The three head images use the project's CircleImageView type, so the views under these ids
   * must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivChampionHead;

  @NonNull
  public final ImageView ivGoldMedal;

  @NonNull
  public final CircleImageView ivRunnerUpHead;

  @NonNull
  public final ImageView ivSliverMedal;

  @NonNull
  public final CircleImageView ivThirdHead;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayout llTopRanking;

  /**
   * Each of the four radio buttons is found on its own by id from the root, so its field does not
   * depend on rgSwitch's field.
   */
  @NonNull
  public final RadioButton rbTeamHuawei;

  @NonNull
  public final RadioButton rbTeamGaltevel;

  @NonNull
  public final RadioButton rbUserHuawei;

  @NonNull
  public final RadioButton rbUserGaltevel;

  @NonNull
  public final RadioGroup rgSwitch;

  @NonNull
  public final RelativeLayout rlListTitle;

  /**
   * The binding sets no adapter or layout manager on this list; the caller must attach them before
   * it can show any rows.
   */
  @NonNull
  public final RecyclerView rlvRankingList;

  /**
   * Its id is R.id.scrollView, camelCase unlike most ids here, so the field name matches the id as
   * written.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The three head labels are RTextView from an external library, while the name and value labels
   * are plain TextView.
   */
  @NonNull
  public final RTextView tvChampionHead;

  @NonNull
  public final TextView tvChampionName;

  @NonNull
  public final TextView tvChampionValue;

  @NonNull
  public final TextView tvChampionValuePlan;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final RTextView tvRunnerUpHead;

  @NonNull
  public final TextView tvRunnerUpName;

  @NonNull
  public final TextView tvRunnerUpValue;

  @NonNull
  public final TextView tvRunnerUpValuePlan;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final RTextView tvThirdHead;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvThirdValue;

  @NonNull
  public final TextView tvThirdValuePlan;

  /**
   * Called only from bind after every lookup has returned non-null, so it simply stores each
   * reference.
   */
  private ActivitySalesPerformanceRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitle, @NonNull ConstraintLayout cslTopThree,
      @NonNull Guideline guideOne, @NonNull Guideline guideTop, @NonNull Guideline guideTwo,
      @NonNull Space guidelineTopImg, @NonNull ImageView ivBack, @NonNull ImageView ivBronzeMedal,
      @NonNull CircleImageView ivChampionHead, @NonNull ImageView ivGoldMedal,
      @NonNull CircleImageView ivRunnerUpHead, @NonNull ImageView ivSliverMedal,
      @NonNull CircleImageView ivThirdHead, @NonNull ImageView ivTopImg,
      @NonNull LinearLayout llTopRanking, @NonNull RadioButton rbTeamHuawei,
      @NonNull RadioButton rbTeamGaltevel, @NonNull RadioButton rbUserHuawei,
      @NonNull RadioButton rbUserGaltevel, @NonNull RadioGroup rgSwitch,
      @NonNull RelativeLayout rlListTitle, @NonNull RecyclerView rlvRankingList,
      @NonNull NestedScrollView scrollView, @NonNull RTextView tvChampionHead,
      @NonNull TextView tvChampionName, @NonNull TextView tvChampionValue,
      @NonNull TextView tvChampionValuePlan, @NonNull AppCompatTextView tvPageTitle,
      @NonNull RTextView tvRunnerUpHead, @NonNull TextView tvRunnerUpName,
      @NonNull TextView tvRunnerUpValue, @NonNull TextView tvRunnerUpValuePlan,
      @NonNull TextView tvSwitch, @NonNull RTextView tvThirdHead, @NonNull TextView tvThirdName,
      @NonNull TextView tvThirdValue, @NonNull TextView tvThirdValuePlan) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.cslTopThree = cslTopThree;
    this.guideOne = guideOne;
    this.guideTop = guideTop;
    this.guideTwo = guideTwo;
    this.guidelineTopImg = guidelineTopImg;
    this.ivBack = ivBack;
    this.ivBronzeMedal = ivBronzeMedal;
    this.ivChampionHead = ivChampionHead;
    this.ivGoldMedal = ivGoldMedal;
    this.ivRunnerUpHead = ivRunnerUpHead;
    this.ivSliverMedal = ivSliverMedal;
    this.ivThirdHead = ivThirdHead;
    this.ivTopImg = ivTopImg;
    this.llTopRanking = llTopRanking;
    this.rbTeamHuawei = rbTeamHuawei;
    this.rbTeamGaltevel = rbTeamGaltevel;
    this.rbUserHuawei = rbUserHuawei;
    this.rbUserGaltevel = rbUserGaltevel;
    this.rgSwitch = rgSwitch;
    this.rlListTitle = rlListTitle;
    this.rlvRankingList = rlvRankingList;
    this.scrollView = scrollView;
    this.tvChampionHead = tvChampionHead;
    this.tvChampionName = tvChampionName;
    this.tvChampionValue = tvChampionValue;
    this.tvChampionValuePlan = tvChampionValuePlan;
    this.tvPageTitle = tvPageTitle;
    this.tvRunnerUpHead = tvRunnerUpHead;
    this.tvRunnerUpName = tvRunnerUpName;
    this.tvRunnerUpValue = tvRunnerUpValue;
    this.tvRunnerUpValuePlan = tvRunnerUpValuePlan;
    this.tvSwitch = tvSwitch;
    this.tvThirdHead = tvThirdHead;
    this.tvThirdName = tvThirdName;
    this.tvThirdValue = tvThirdValue;
    this.tvThirdValuePlan = tvThirdValuePlan;
  }

  /**
   * Returns the view that bind received, already typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent, so the inflated root gets no layout params
   * from a parent and is not attached.
   */
  @NonNull
  public static ActivitySalesPerformanceRankingListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesPerformanceRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only for layout params and
    // returns the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.activity_sales_performance_ranking_list, parent, false);
    // With attachToParent true, parent must be non-null or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view still throws even though the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the ids may sit at any depth under
   * the root.
   */
  @NonNull
  public static ActivitySalesPerformanceRankingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error can name the missing view.
    int id;
    // Every failed lookup leaves the block with a single break to the error code below; a
    // successful run never reaches that code because the block ends in a return.
    missingId: {
      id = R.id.csl_title;
      ConstraintLayout cslTitle = rootView.findViewById(id);
      if (cslTitle == null) {
        break missingId;
      }

      id = R.id.csl_top_three;
      ConstraintLayout cslTopThree = rootView.findViewById(id);
      if (cslTopThree == null) {
        break missingId;
      }

      id = R.id.guide_one;
      Guideline guideOne = rootView.findViewById(id);
      if (guideOne == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.guide_two;
      Guideline guideTwo = rootView.findViewById(id);
      if (guideTwo == null) {
        break missingId;
      }

      id = R.id.guideline_top_img;
      // The generic findViewById casts to the declared local type, so a view of another class
      // under this id throws ClassCastException instead of returning null.
      Space guidelineTopImg = rootView.findViewById(id);
      if (guidelineTopImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bronze_medal;
      ImageView ivBronzeMedal = rootView.findViewById(id);
      if (ivBronzeMedal == null) {
        break missingId;
      }

      id = R.id.iv_champion_head;
      CircleImageView ivChampionHead = rootView.findViewById(id);
      if (ivChampionHead == null) {
        break missingId;
      }

      id = R.id.iv_gold_medal;
      ImageView ivGoldMedal = rootView.findViewById(id);
      if (ivGoldMedal == null) {
        break missingId;
      }

      id = R.id.iv_runner_up_head;
      CircleImageView ivRunnerUpHead = rootView.findViewById(id);
      if (ivRunnerUpHead == null) {
        break missingId;
      }

      id = R.id.iv_sliver_medal;
      ImageView ivSliverMedal = rootView.findViewById(id);
      if (ivSliverMedal == null) {
        break missingId;
      }

      id = R.id.iv_third_head;
      CircleImageView ivThirdHead = rootView.findViewById(id);
      if (ivThirdHead == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = rootView.findViewById(id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.ll_top_ranking;
      LinearLayout llTopRanking = rootView.findViewById(id);
      if (llTopRanking == null) {
        break missingId;
      }

      id = R.id.rb_team_huawei;
      RadioButton rbTeamHuawei = rootView.findViewById(id);
      if (rbTeamHuawei == null) {
        break missingId;
      }

      id = R.id.rb_team_galtevel;
      RadioButton rbTeamGaltevel = rootView.findViewById(id);
      if (rbTeamGaltevel == null) {
        break missingId;
      }

      id = R.id.rb_user_huawei;
      RadioButton rbUserHuawei = rootView.findViewById(id);
      if (rbUserHuawei == null) {
        break missingId;
      }

      id = R.id.rb_user_galtevel;
      RadioButton rbUserGaltevel = rootView.findViewById(id);
      if (rbUserGaltevel == null) {
        break missingId;
      }

      id = R.id.rg_switch;
      RadioGroup rgSwitch = rootView.findViewById(id);
      if (rgSwitch == null) {
        break missingId;
      }

      id = R.id.rl_list_title;
      RelativeLayout rlListTitle = rootView.findViewById(id);
      if (rlListTitle == null) {
        break missingId;
      }

      id = R.id.rlv_ranking_list;
      RecyclerView rlvRankingList = rootView.findViewById(id);
      if (rlvRankingList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_champion_head;
      RTextView tvChampionHead = rootView.findViewById(id);
      if (tvChampionHead == null) {
        break missingId;
      }

      id = R.id.tv_champion_name;
      TextView tvChampionName = rootView.findViewById(id);
      if (tvChampionName == null) {
        break missingId;
      }

      id = R.id.tv_champion_value;
      TextView tvChampionValue = rootView.findViewById(id);
      if (tvChampionValue == null) {
        break missingId;
      }

      id = R.id.tv_champion_value_plan;
      TextView tvChampionValuePlan = rootView.findViewById(id);
      if (tvChampionValuePlan == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_runner_up_head;
      RTextView tvRunnerUpHead = rootView.findViewById(id);
      if (tvRunnerUpHead == null) {
        break missingId;
      }

      id = R.id.tv_runner_up_name;
      TextView tvRunnerUpName = rootView.findViewById(id);
      if (tvRunnerUpName == null) {
        break missingId;
      }

      id = R.id.tv_runner_up_value;
      TextView tvRunnerUpValue = rootView.findViewById(id);
      if (tvRunnerUpValue == null) {
        break missingId;
      }

      id = R.id.tv_runner_up_value_plan;
      TextView tvRunnerUpValuePlan = rootView.findViewById(id);
      if (tvRunnerUpValuePlan == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_third_head;
      RTextView tvThirdHead = rootView.findViewById(id);
      if (tvThirdHead == null) {
        break missingId;
      }

      id = R.id.tv_third_name;
      TextView tvThirdName = rootView.findViewById(id);
      if (tvThirdName == null) {
        break missingId;
      }

      id = R.id.tv_third_value;
      TextView tvThirdValue = rootView.findViewById(id);
      if (tvThirdValue == null) {
        break missingId;
      }

      id = R.id.tv_third_value_plan;
      TextView tvThirdValuePlan = rootView.findViewById(id);
      if (tvThirdValuePlan == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout happens only after all lookups pass; since bind is
      // public, a root of any other type fails here with ClassCastException.
      return new ActivitySalesPerformanceRankingListBinding((ConstraintLayout) rootView, cslTitle,
          cslTopThree, guideOne, guideTop, guideTwo, guidelineTopImg, ivBack, ivBronzeMedal,
          ivChampionHead, ivGoldMedal, ivRunnerUpHead, ivSliverMedal, ivThirdHead, ivTopImg,
          llTopRanking, rbTeamHuawei, rbTeamGaltevel, rbUserHuawei, rbUserGaltevel, rgSwitch,
          rlListTitle, rlvRankingList, scrollView, tvChampionHead, tvChampionName, tvChampionValue,
          tvChampionValuePlan, tvPageTitle, tvRunnerUpHead, tvRunnerUpName, tvRunnerUpValue,
          tvRunnerUpValuePlan, tvSwitch, tvThirdHead, tvThirdName, tvThirdValue, tvThirdValuePlan);
    }
    // Turns the numeric id back into its full resource name so the message names the view. For
    // example, R.id.iv_back gives "com.galtevel.okrmanagement:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the first view that was not found; later ids
    // are never looked up, so one call reports at most one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
