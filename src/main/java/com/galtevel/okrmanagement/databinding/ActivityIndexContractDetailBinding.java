/*
 * Wraps activity_index_contract_detail, whose root is a CoordinatorLayout holding an AppBarLayout,
 * a ReportTitleView, a RecyclerView and an included layout. The included part is exposed as its
 * own AdapterTitleContractTablePersonalBinding rather than a raw view. inflate hands the root to
 * bind, which checks the four ids in order. On the first miss it throws a NullPointerException
 * naming that id.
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

public final class ActivityIndexContractDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ReportTitleView personalReportTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding object, not a View. It is built from the view found under
   * R.id.report_title_view.
   */
  @NonNull
  public final AdapterTitleContractTablePersonalBinding reportTitleView;

  private ActivityIndexContractDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ReportTitleView personalReportTitleView,
      @NonNull RecyclerView recyclerView,
      @NonNull AdapterTitleContractTablePersonalBinding reportTitleView) {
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
  public static ActivityIndexContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only shapes layout params. The view is added to parent below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_index_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexContractDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run appbar_layout, personal_report_title_view, recycler_view, report_title_view; the
    // first absent one is what id holds on a break.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.personal_report_title_view;
      ReportTitleView personalReportTitleView = rootView.findViewById(id);
      if (personalReportTitleView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report_title_view;
      // Found as a plain View because here it is only checked for presence. It is then handed to
      // AdapterTitleContractTablePersonalBinding.bind, and that result is what gets stored.
      View reportTitleView = rootView.findViewById(id);
      if (reportTitleView == null) {
        break missingId;
      }
      // Runs only after all four lookups in this block succeed. A missing report_title_view is
      // therefore reported here under its own id, before the nested bind is reached.
      AdapterTitleContractTablePersonalBinding binding_reportTitleView = AdapterTitleContractTablePersonalBinding.bind(reportTitleView);

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityIndexContractDetailBinding((CoordinatorLayout) rootView, appbarLayout,
          personalReportTitleView, recyclerView, binding_reportTitleView);
    }
    // Builds the message from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
