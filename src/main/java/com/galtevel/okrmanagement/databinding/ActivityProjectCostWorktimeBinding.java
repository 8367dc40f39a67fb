/*
 * Holds typed references to the views of the activity_project_cost_worktime layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind looks up each required view by id in a fixed order and
 * passes them all to the private constructor. The constructor is reached only once every lookup
 * has succeeded, so every public field of a returned instance is non-null and stays tied to the
 * same view for the instance's lifetime. If any view is absent, bind throws instead of returning a
 * partial object.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galtevel.okrmanagement.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The class is final and
 * has no public constructor, so bind is the only way to create an instance.
 */
public final class ActivityProjectCostWorktimeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under the snake_case id appbar_layout, not an id spelled like the field, so a search of
   * the layout for appbarLayout finds nothing.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * The only CheckBox in the binding; its checked state lives on the view itself, and this class
   * keeps no copy of it.
   */
  @NonNull
  public final CheckBox cbIncludeSubPro;

  /**
   * The divide and line fields are typed as plain View, so bind accepts any view class the layout
   * uses for those ids, and callers get only View methods on them.
   */
  @NonNull
  public final View divideFeeRank;

  @NonNull
  public final View divideForecastCost;

  @NonNull
  public final View divideRealCost;

  @NonNull
  public final View divideSubPro;

  @NonNull
  public final View divideWorkHourRank;

  /**
   * findViewById's generic result is cast to ConstraintLayout where it is assigned in bind, so a
   * view of another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutFeeRank;

  @NonNull
  public final ConstraintLayout layoutWorkTimeRank;

  @NonNull
  public final View lineFeeRank;

  @NonNull
  public final View lineForecastCost;

  @NonNull
  public final View lineMember;

  @NonNull
  public final View lineRealCost;

  @NonNull
  public final View lineWorkTimeRank;

  /**
   * This class sets no adapter or layout manager on any of the three RecyclerViews, so the code
   * that uses them must supply both before items can show.
   */
  @NonNull
  public final RecyclerView rlvFeeRank;

  @NonNull
  public final RecyclerView rlvProjectMember;

  @NonNull
  public final RecyclerView rlvWorkTimeRank;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TextView tvAdjustHistory;

  @NonNull
  public final TextView tvFeeRankLookMore;

  @NonNull
  public final TextView tvFeeRankTag;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvForecastCost;

  @NonNull
  public final TextView tvForecastCostTag;

  @NonNull
  public final TextView tvForecastCostUnit;

  @NonNull
  public final TextView tvGrossProfit;

  @NonNull
  public final TextView tvHumanCost;

  @NonNull
  public final TextView tvHumanCostTag;

  @NonNull
  public final TextView tvHumanCostTitle;

  @NonNull
  public final TextView tvIncludeSubProTag;

  @NonNull
  public final TextView tvProjectMemberTag;

  @NonNull
  public final TextView tvRealCostTag;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTotalCostTag;

  @NonNull
  public final TextView tvTotalCostTitle;

  @NonNull
  public final TextView tvTotalWorkHour;

  @NonNull
  public final TextView tvTotalWorkHourTag;

  @NonNull
  public final TextView tvWorkTimeRankLookMore;

  @NonNull
  public final TextView tvWorkTimeRankTag;

  /**
   * Parameters follow the same alphabetical order as the fields and as bind's lookups. Many share
   * a type, so swapping two View or TextView arguments still compiles but stores each view in the
   * wrong field.
   */
  private ActivityProjectCostWorktimeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CheckBox cbIncludeSubPro,
      @NonNull View divideFeeRank, @NonNull View divideForecastCost, @NonNull View divideRealCost,
      @NonNull View divideSubPro, @NonNull View divideWorkHourRank,
      @NonNull ConstraintLayout layoutFeeRank, @NonNull ConstraintLayout layoutWorkTimeRank,
      @NonNull View lineFeeRank, @NonNull View lineForecastCost, @NonNull View lineMember,
      @NonNull View lineRealCost, @NonNull View lineWorkTimeRank, @NonNull RecyclerView rlvFeeRank,
      @NonNull RecyclerView rlvProjectMember, @NonNull RecyclerView rlvWorkTimeRank,
      @NonNull TextView tvAdjust, @NonNull TextView tvAdjustHistory,
      @NonNull TextView tvFeeRankLookMore, @NonNull TextView tvFeeRankTag,
      @NonNull TextView tvFeeTitle, @NonNull TextView tvForecastCost,
      @NonNull TextView tvForecastCostTag, @NonNull TextView tvForecastCostUnit,
      @NonNull TextView tvGrossProfit, @NonNull TextView tvHumanCost,
      @NonNull TextView tvHumanCostTag, @NonNull TextView tvHumanCostTitle,
      @NonNull TextView tvIncludeSubProTag, @NonNull TextView tvProjectMemberTag,
      @NonNull TextView tvRealCostTag, @NonNull TextView tvTotalCost,
      @NonNull TextView tvTotalCostTag, @NonNull TextView tvTotalCostTitle,
      @NonNull TextView tvTotalWorkHour, @NonNull TextView tvTotalWorkHourTag,
      @NonNull TextView tvWorkTimeRankLookMore, @NonNull TextView tvWorkTimeRankTag) {
    // These are plain assignments with no null checks; the fields are non-null only because bind
    // calls this after every lookup has succeeded.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.cbIncludeSubPro = cbIncludeSubPro;
    this.divideFeeRank = divideFeeRank;
    this.divideForecastCost = divideForecastCost;
    this.divideRealCost = divideRealCost;
    this.divideSubPro = divideSubPro;
    this.divideWorkHourRank = divideWorkHourRank;
    this.layoutFeeRank = layoutFeeRank;
    this.layoutWorkTimeRank = layoutWorkTimeRank;
    this.lineFeeRank = lineFeeRank;
    this.lineForecastCost = lineForecastCost;
    this.lineMember = lineMember;
    this.lineRealCost = lineRealCost;
    this.lineWorkTimeRank = lineWorkTimeRank;
    this.rlvFeeRank = rlvFeeRank;
    this.rlvProjectMember = rlvProjectMember;
    this.rlvWorkTimeRank = rlvWorkTimeRank;
    this.tvAdjust = tvAdjust;
    this.tvAdjustHistory = tvAdjustHistory;
    this.tvFeeRankLookMore = tvFeeRankLookMore;
    this.tvFeeRankTag = tvFeeRankTag;
    this.tvFeeTitle = tvFeeTitle;
    this.tvForecastCost = tvForecastCost;
    this.tvForecastCostTag = tvForecastCostTag;
    this.tvForecastCostUnit = tvForecastCostUnit;
    this.tvGrossProfit = tvGrossProfit;
    this.tvHumanCost = tvHumanCost;
    this.tvHumanCostTag = tvHumanCostTag;
    this.tvHumanCostTitle = tvHumanCostTitle;
    this.tvIncludeSubProTag = tvIncludeSubProTag;
    this.tvProjectMemberTag = tvProjectMemberTag;
    this.tvRealCostTag = tvRealCostTag;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalCostTag = tvTotalCostTag;
    this.tvTotalCostTitle = tvTotalCostTitle;
    this.tvTotalWorkHour = tvTotalWorkHour;
    this.tvTotalWorkHourTag = tvTotalWorkHourTag;
    this.tvWorkTimeRankLookMore = tvWorkTimeRankLookMore;
    this.tvWorkTimeRankTag = tvWorkTimeRankTag;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the exact view that was passed to bind, already typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityProjectCostWorktimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where the returned root goes,
    // and the root's layout_ attributes get no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectCostWorktimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the
    // parent's type while the attach step below stays separate. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_project_cost_worktime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants. rootView must be a
   * CoordinatorLayout, because it is cast to that type when the instance is built.
   */
  @NonNull
  public static ActivityProjectCostWorktimeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A break from inside the block skips the return and falls through to the throw. Control
    // reaches the return only when all 39 lookups have found a view.
    missingId: {
      // id is assigned before each lookup, so at any break it still holds the id that was just
      // searched and not found.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cbIncludeSubPro;
      CheckBox cbIncludeSubPro = rootView.findViewById(id);
      if (cbIncludeSubPro == null) {
        break missingId;
      }

      id = R.id.divideFeeRank;
      View divideFeeRank = rootView.findViewById(id);
      if (divideFeeRank == null) {
        break missingId;
      }

      id = R.id.divideForecastCost;
      View divideForecastCost = rootView.findViewById(id);
      if (divideForecastCost == null) {
        break missingId;
      }

      id = R.id.divideRealCost;
      View divideRealCost = rootView.findViewById(id);
      if (divideRealCost == null) {
        break missingId;
      }

      id = R.id.divideSubPro;
      View divideSubPro = rootView.findViewById(id);
      if (divideSubPro == null) {
        break missingId;
      }

      id = R.id.divideWorkHourRank;
      View divideWorkHourRank = rootView.findViewById(id);
      if (divideWorkHourRank == null) {
        break missingId;
      }

      id = R.id.layoutFeeRank;
      ConstraintLayout layoutFeeRank = rootView.findViewById(id);
      if (layoutFeeRank == null) {
        break missingId;
      }

      id = R.id.layoutWorkTimeRank;
      ConstraintLayout layoutWorkTimeRank = rootView.findViewById(id);
      if (layoutWorkTimeRank == null) {
        break missingId;
      }

      id = R.id.lineFeeRank;
      View lineFeeRank = rootView.findViewById(id);
      if (lineFeeRank == null) {
        break missingId;
      }

      id = R.id.lineForecastCost;
      View lineForecastCost = rootView.findViewById(id);
      if (lineForecastCost == null) {
        break missingId;
      }

      id = R.id.lineMember;
      View lineMember = rootView.findViewById(id);
      if (lineMember == null) {
        break missingId;
      }

      id = R.id.lineRealCost;
      View lineRealCost = rootView.findViewById(id);
      if (lineRealCost == null) {
        break missingId;
      }

      id = R.id.lineWorkTimeRank;
      View lineWorkTimeRank = rootView.findViewById(id);
      if (lineWorkTimeRank == null) {
        break missingId;
      }

      id = R.id.rlvFeeRank;
      RecyclerView rlvFeeRank = rootView.findViewById(id);
      if (rlvFeeRank == null) {
        break missingId;
      }

      id = R.id.rlvProjectMember;
      RecyclerView rlvProjectMember = rootView.findViewById(id);
      if (rlvProjectMember == null) {
        break missingId;
      }

      id = R.id.rlvWorkTimeRank;
      RecyclerView rlvWorkTimeRank = rootView.findViewById(id);
      if (rlvWorkTimeRank == null) {
        break missingId;
      }

      id = R.id.tvAdjust;
      TextView tvAdjust = rootView.findViewById(id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tvAdjustHistory;
      TextView tvAdjustHistory = rootView.findViewById(id);
      if (tvAdjustHistory == null) {
        break missingId;
      }

      id = R.id.tvFeeRankLookMore;
      TextView tvFeeRankLookMore = rootView.findViewById(id);
      if (tvFeeRankLookMore == null) {
        break missingId;
      }

      id = R.id.tvFeeRankTag;
      TextView tvFeeRankTag = rootView.findViewById(id);
      if (tvFeeRankTag == null) {
        break missingId;
      }

      // This lookup and those for tvHumanCostTitle and tvTotalCostTitle use snake_case ids, while
      // the neighbouring lookups use ids spelled like their fields.
      id = R.id.tv_fee_title;
      TextView tvFeeTitle = rootView.findViewById(id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvForecastCost;
      TextView tvForecastCost = rootView.findViewById(id);
      if (tvForecastCost == null) {
        break missingId;
      }

      id = R.id.tvForecastCostTag;
      TextView tvForecastCostTag = rootView.findViewById(id);
      if (tvForecastCostTag == null) {
        break missingId;
      }

      id = R.id.tvForecastCostUnit;
      TextView tvForecastCostUnit = rootView.findViewById(id);
      if (tvForecastCostUnit == null) {
        break missingId;
      }

      id = R.id.tvGrossProfit;
      TextView tvGrossProfit = rootView.findViewById(id);
      if (tvGrossProfit == null) {
        break missingId;
      }

      id = R.id.tvHumanCost;
      TextView tvHumanCost = rootView.findViewById(id);
      if (tvHumanCost == null) {
        break missingId;
      }

      id = R.id.tvHumanCostTag;
      TextView tvHumanCostTag = rootView.findViewById(id);
      if (tvHumanCostTag == null) {
        break missingId;
      }

      id = R.id.tv_human_cost_title;
      TextView tvHumanCostTitle = rootView.findViewById(id);
      if (tvHumanCostTitle == null) {
        break missingId;
      }

      id = R.id.tvIncludeSubProTag;
      TextView tvIncludeSubProTag = rootView.findViewById(id);
      if (tvIncludeSubProTag == null) {
        break missingId;
      }

      id = R.id.tvProjectMemberTag;
      TextView tvProjectMemberTag = rootView.findViewById(id);
      if (tvProjectMemberTag == null) {
        break missingId;
      }

      id = R.id.tvRealCostTag;
      TextView tvRealCostTag = rootView.findViewById(id);
      if (tvRealCostTag == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      TextView tvTotalCost = rootView.findViewById(id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tvTotalCostTag;
      TextView tvTotalCostTag = rootView.findViewById(id);
      if (tvTotalCostTag == null) {
        break missingId;
      }

      id = R.id.tv_total_cost_title;
      TextView tvTotalCostTitle = rootView.findViewById(id);
      if (tvTotalCostTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalWorkHour;
      TextView tvTotalWorkHour = rootView.findViewById(id);
      if (tvTotalWorkHour == null) {
        break missingId;
      }

      id = R.id.tvTotalWorkHourTag;
      TextView tvTotalWorkHourTag = rootView.findViewById(id);
      if (tvTotalWorkHourTag == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeRankLookMore;
      TextView tvWorkTimeRankLookMore = rootView.findViewById(id);
      if (tvWorkTimeRankLookMore == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeRankTag;
      TextView tvWorkTimeRankTag = rootView.findViewById(id);
      if (tvWorkTimeRankTag == null) {
        break missingId;
      }

      // If the root is of another class, the cast fails here with ClassCastException rather than
      // the NullPointerException below.
      return new ActivityProjectCostWorktimeBinding((CoordinatorLayout) rootView, appbarLayout,
          cbIncludeSubPro, divideFeeRank, divideForecastCost, divideRealCost, divideSubPro,
          divideWorkHourRank, layoutFeeRank, layoutWorkTimeRank, lineFeeRank, lineForecastCost,
          lineMember, lineRealCost, lineWorkTimeRank, rlvFeeRank, rlvProjectMember, rlvWorkTimeRank,
          tvAdjust, tvAdjustHistory, tvFeeRankLookMore, tvFeeRankTag, tvFeeTitle, tvForecastCost,
          tvForecastCostTag, tvForecastCostUnit, tvGrossProfit, tvHumanCost, tvHumanCostTag,
          tvHumanCostTitle, tvIncludeSubProTag, tvProjectMemberTag, tvRealCostTag, tvTotalCost,
          tvTotalCostTag, tvTotalCostTitle, tvTotalWorkHour, tvTotalWorkHourTag,
          tvWorkTimeRankLookMore, tvWorkTimeRankTag);
    }
    // Turns the numeric id into its full resource name in the package:id/name form. For example, a
    // layout without tvGrossProfit stops at that lookup with id equal to R.id.tvGrossProfit, so
    // the message names that id and the views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
