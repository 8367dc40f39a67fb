/*
 * Gives typed access to five child views of the adapter_item_rlv_project_cost layout: a
 * NumberProgressBar, two TextViews and two RTextViews. inflate builds the view tree and passes its
 * root to bind. bind finds progress_bar, tv_money, tv_project_name, tv_ranking_change and
 * tv_ranking_num, in that order. The private constructor runs only after all five are found; the
 * first id not found ends the search and is named in a NullPointerException.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NumberProgressBar;
import com.ruffian.library.RTextView;

public final class AdapterItemRlvProjectCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final RTextView tvRankingChange;

  @NonNull
  public final RTextView tvRankingNum;

  private AdapterItemRlvProjectCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberProgressBar progressBar, @NonNull TextView tvMoney,
      @NonNull TextView tvProjectName, @NonNull RTextView tvRankingChange,
      @NonNull RTextView tvRankingNum) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvMoney = tvMoney;
    this.tvProjectName = tvProjectName;
    this.tvRankingChange = tvRankingChange;
    this.tvRankingNum = tvRankingNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRlvProjectCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRlvProjectCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root; attaching, if
    // requested, follows below.
    View root = inflater.inflate(R.layout.adapter_item_rlv_project_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRlvProjectCostBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives five null checks one shared exit: a break from any step skips the
    // constructor call.
    missingId: {
      id = R.id.progress_bar;
      NumberProgressBar progressBar = (NumberProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = (TextView) rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // For example, with the first three views present and tv_ranking_change absent, id is
      // R.id.tv_ranking_change when the break reaches the error path.
      id = R.id.tv_ranking_change;
      RTextView tvRankingChange = (RTextView) rootView.findViewById(id);
      if (tvRankingChange == null) {
        break missingId;
      }

      id = R.id.tv_ranking_num;
      RTextView tvRankingNum = (RTextView) rootView.findViewById(id);
      if (tvRankingNum == null) {
        break missingId;
      }

      // All five children are non-null here; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new AdapterItemRlvProjectCostBinding((ConstraintLayout) rootView, progressBar, tvMoney,
          tvProjectName, tvRankingChange, tvRankingNum);
    }
    // The id is resolved to its resource name so the message shows text rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
