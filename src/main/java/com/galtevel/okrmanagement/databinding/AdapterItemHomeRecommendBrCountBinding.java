/*
 * Gives typed access to the adapter_item_home_recommend_br_count layout. Its ConstraintLayout root
 * holds a Guideline, a nested ConstraintLayout, a PieChart from the MPAndroidChart library, an
 * ImageView, a plain View, an RTextView and ten TextViews. Inflation goes through bind, which
 * looks up the fifteen children by id in declaration order and stops at the first absent one. Only
 * a fully resolved set reaches the private constructor, so every @NonNull field refers to a real
 * view. The fields are final, so they stay tied to the tree passed to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemHomeRecommendBrCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * The Guideline is a ConstraintLayout helper used for positioning. It is bound like any other
   * child, so the layout must still contain it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDelete;

  /**
   * This is a second ConstraintLayout nested under the root and found by R.id.layout. It is a
   * different object from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * The PieChart is looked up like any other view. If the layout's element with this id is not a
   * PieChart, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RTextView tvModuleName;

  @NonNull
  public final TextView tvShouldCommit;

  @NonNull
  public final TextView tvShouldCommitTag;

  @NonNull
  public final TextView tvSubmitted;

  @NonNull
  public final TextView tvSubmittedTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUncommitted;

  @NonNull
  public final TextView tvUncommittedName;

  @NonNull
  public final TextView tvUncommittedTag;

  private AdapterItemHomeRecommendBrCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull ImageView ivDelete,
      @NonNull ConstraintLayout layout, @NonNull PieChart pieChart, @NonNull TextView tvDesc,
      @NonNull RTextView tvModuleName, @NonNull TextView tvShouldCommit,
      @NonNull TextView tvShouldCommitTag, @NonNull TextView tvSubmitted,
      @NonNull TextView tvSubmittedTag, @NonNull TextView tvTitle, @NonNull TextView tvUncommitted,
      @NonNull TextView tvUncommittedName, @NonNull TextView tvUncommittedTag) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.ivDelete = ivDelete;
    this.layout = layout;
    this.pieChart = pieChart;
    this.tvDesc = tvDesc;
    this.tvModuleName = tvModuleName;
    this.tvShouldCommit = tvShouldCommit;
    this.tvShouldCommitTag = tvShouldCommitTag;
    this.tvSubmitted = tvSubmitted;
    this.tvSubmittedTag = tvSubmittedTag;
    this.tvTitle = tvTitle;
    this.tvUncommitted = tvUncommitted;
    this.tvUncommittedName = tvUncommittedName;
    this.tvUncommittedTag = tvUncommittedTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemHomeRecommendBrCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeRecommendBrCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and is only added by the addView call below. attachToParent
    // set to true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_item_home_recommend_br_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemHomeRecommendBrCountBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing view by its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout;
      // findViewById searches the root and its descendants, so this returns the nested layout, not
      // the root itself, as long as the root does not also carry R.id.layout.
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      RTextView tvModuleName = rootView.findViewById(id);
      if (tvModuleName == null) {
        break missingId;
      }

      // The commit-count views come in pairs of value and tag (tvShouldCommit and
      // tvShouldCommitTag, tvSubmitted and tvSubmittedTag), and tvUncommitted has a name view as
      // well. Each of them is checked on its own, so a layout missing only a tag still fails.
      id = R.id.tvShouldCommit;
      TextView tvShouldCommit = rootView.findViewById(id);
      if (tvShouldCommit == null) {
        break missingId;
      }

      id = R.id.tvShouldCommitTag;
      TextView tvShouldCommitTag = rootView.findViewById(id);
      if (tvShouldCommitTag == null) {
        break missingId;
      }

      id = R.id.tvSubmitted;
      TextView tvSubmitted = rootView.findViewById(id);
      if (tvSubmitted == null) {
        break missingId;
      }

      id = R.id.tvSubmittedTag;
      TextView tvSubmittedTag = rootView.findViewById(id);
      if (tvSubmittedTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUncommitted;
      TextView tvUncommitted = rootView.findViewById(id);
      if (tvUncommitted == null) {
        break missingId;
      }

      id = R.id.tvUncommittedName;
      TextView tvUncommittedName = rootView.findViewById(id);
      if (tvUncommittedName == null) {
        break missingId;
      }

      id = R.id.tvUncommittedTag;
      TextView tvUncommittedTag = rootView.findViewById(id);
      if (tvUncommittedTag == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded at this point. The cast requires the view passed to
      // bind to be a ConstraintLayout.
      return new AdapterItemHomeRecommendBrCountBinding((ConstraintLayout) rootView, divider,
          guideline, ivDelete, layout, pieChart, tvDesc, tvModuleName, tvShouldCommit,
          tvShouldCommitTag, tvSubmitted, tvSubmittedTag, tvTitle, tvUncommitted, tvUncommittedName,
          tvUncommittedTag);
    }
    // Example: if pieChart is missing, id holds R.id.pieChart when the break runs, so the message
    // names pieChart. The ten lookups after it, from tvDesc to tvUncommittedTag, are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
