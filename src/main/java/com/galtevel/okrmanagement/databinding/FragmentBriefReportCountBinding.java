/*
 * Holds the views of the fragment_brief_report_count layout under a ConstraintLayout root: two
 * plain divider views, a PieChart, a RecyclerView, a TabLayout and five TextViews. inflate builds
 * the tree and passes its root to bind, which looks up all ten IDs and returns a binding only when
 * each one is found. The private constructor means every field of an instance is non-null. The IDs
 * here are camelCase and match the field names exactly.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;

public final class FragmentBriefReportCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this ID.
   */
  @NonNull
  public final View dividerCount;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final PieChart pieChartCount;

  @NonNull
  public final RecyclerView rlvCountPerson;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDateSelect;

  @NonNull
  public final TextView tvHasSubmit;

  @NonNull
  public final TextView tvModeType;

  @NonNull
  public final TextView tvNoSubmit;

  @NonNull
  public final TextView tvSubordinateCountTag;

  private FragmentBriefReportCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerCount, @NonNull View dividerTop, @NonNull PieChart pieChartCount,
      @NonNull RecyclerView rlvCountPerson, @NonNull TabLayout tabLayout,
      @NonNull TextView tvDateSelect, @NonNull TextView tvHasSubmit, @NonNull TextView tvModeType,
      @NonNull TextView tvNoSubmit, @NonNull TextView tvSubordinateCountTag) {
    this.rootView = rootView;
    this.dividerCount = dividerCount;
    this.dividerTop = dividerTop;
    this.pieChartCount = pieChartCount;
    this.rlvCountPerson = rlvCountPerson;
    this.tabLayout = tabLayout;
    this.tvDateSelect = tvDateSelect;
    this.tvHasSubmit = tvHasSubmit;
    this.tvModeType = tvModeType;
    this.tvNoSubmit = tvNoSubmit;
    this.tvSubordinateCountTag = tvSubordinateCountTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's own layout parameters from the XML are not applied and it
   * stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentBriefReportCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriefReportCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the ConstraintLayout root itself rather than the parent, which bind
    // requires; the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_brief_report_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriefReportCountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dividerCount;
      // Because the variable is a View, this lookup only fails when no view carries the ID; it
      // cannot throw ClassCastException.
      View dividerCount = rootView.findViewById(id);
      if (dividerCount == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.pieChartCount;
      // A view with this ID that is not a PieChart or a subclass causes ClassCastException here
      // instead of the missing-view error.
      PieChart pieChartCount = rootView.findViewById(id);
      if (pieChartCount == null) {
        break missingId;
      }

      id = R.id.rlvCountPerson;
      RecyclerView rlvCountPerson = rootView.findViewById(id);
      if (rlvCountPerson == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDateSelect;
      TextView tvDateSelect = rootView.findViewById(id);
      if (tvDateSelect == null) {
        break missingId;
      }

      id = R.id.tvHasSubmit;
      TextView tvHasSubmit = rootView.findViewById(id);
      if (tvHasSubmit == null) {
        break missingId;
      }

      id = R.id.tvModeType;
      TextView tvModeType = rootView.findViewById(id);
      if (tvModeType == null) {
        break missingId;
      }

      id = R.id.tvNoSubmit;
      TextView tvNoSubmit = rootView.findViewById(id);
      if (tvNoSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubordinateCountTag;
      TextView tvSubordinateCountTag = rootView.findViewById(id);
      if (tvSubordinateCountTag == null) {
        break missingId;
      }

      // All ten views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new FragmentBriefReportCountBinding((ConstraintLayout) rootView, dividerCount,
          dividerTop, pieChartCount, rlvCountPerson, tabLayout, tvDateSelect, tvHasSubmit, tvModeType,
          tvNoSubmit, tvSubordinateCountTag);
    }
    // Example: if tvModeType is absent, the seven lookups before it succeed, id holds
    // R.id.tvModeType at the break, and the message ends in id/tvModeType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
