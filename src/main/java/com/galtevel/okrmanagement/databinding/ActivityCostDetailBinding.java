/*
 * Gives typed access to the cost detail screen: a CoordinatorLayout root with an app bar, a
 * ReportTitleView, a RecyclerView and an included title row. bind checks the four ids in turn and
 * wraps the included row in its own AdapterTitleCostBinding before it builds the instance. Either
 * inflate method reaches bind after inflating.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.adapter.report.ReportTitleView;

public final class ActivityCostDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ReportTitleView personalReportTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding rather than a View, because this id points at the root of an included
   * layout whose children are reached through that binding.
   */
  @NonNull
  public final AdapterTitleCostBinding reportTitleView;

  private ActivityCostDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ReportTitleView personalReportTitleView,
      @NonNull RecyclerView recyclerView, @NonNull AdapterTitleCostBinding reportTitleView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.personalReportTitleView = personalReportTitleView;
    this.recyclerView = recyclerView;
    this.reportTitleView = reportTitleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout's own root; attaching to the
    // parent, when asked, happens next.
    View root = inflater.inflate(R.layout.activity_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // If the view under this id has another type, the cast throws ClassCastException rather than
      // giving null, so only an absent view reaches the error path.
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.personal_report_title_view;
      ReportTitleView personalReportTitleView = (ReportTitleView) rootView.findViewById(id);
      if (personalReportTitleView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report_title_view;
      // Kept as a plain View because it is only handed to the nested bind as the included layout's
      // root.
      View reportTitleView = rootView.findViewById(id);
      if (reportTitleView == null) {
        break missingId;
      }
      AdapterTitleCostBinding binding_reportTitleView = AdapterTitleCostBinding.bind(reportTitleView);

      // The cast of rootView assumes the layout's root is a CoordinatorLayout; a root of any other
      // type throws ClassCastException here.
      return new ActivityCostDetailBinding((CoordinatorLayout) rootView, appbarLayout,
          personalReportTitleView, recyclerView, binding_reportTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
