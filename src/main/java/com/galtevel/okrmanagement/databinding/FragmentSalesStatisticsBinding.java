/*
 * Binds the fragment_sales_statistics layout, rooted in a CoordinatorLayout, to an AppBarLayout, a
 * RecyclerView, a SmartRefreshLayout, the app's ReportTitleView and ReportView, and one nested
 * binding for the view with ID report_title_view. inflate builds the tree and calls bind. bind
 * checks each ID in order, hands the report_title_view subtree to
 * AdapterTitleContractTablePersonalBinding.bind, and either assembles the result or throws naming
 * the first missing ID.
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
import com.galtevel.okrmanagement.mvp.ui.adapter.report.ReportView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSalesStatisticsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the root to CoordinatorLayout, so another root
   * class fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ReportTitleView personalReportTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. Its subtree is the
   * one found under report_title_view.
   */
  @NonNull
  public final AdapterTitleContractTablePersonalBinding reportTitleView;

  @NonNull
  public final ReportView reportView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentSalesStatisticsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ReportTitleView personalReportTitleView,
      @NonNull RecyclerView recyclerView,
      @NonNull AdapterTitleContractTablePersonalBinding reportTitleView,
      @NonNull ReportView reportView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.personalReportTitleView = personalReportTitleView;
    this.recyclerView = recyclerView;
    this.reportTitleView = reportTitleView;
    this.reportView = reportView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns this layout's root for bind. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sales_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        id = R.id.appbar_layout;
        break missingId;
      }

      // The found view must be a ReportTitleView or a subclass, or the assignment throws
      // ClassCastException.
      ReportTitleView personalReportTitleView = rootView.findViewById(R.id.personal_report_title_view);
      if (personalReportTitleView == null) {
        id = R.id.personal_report_title_view;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      // Kept as a plain View because only its presence is checked here. Typed access to its
      // children comes from the nested bind that follows.
      View reportTitleView = rootView.findViewById(R.id.report_title_view);
      if (reportTitleView == null) {
        id = R.id.report_title_view;
        break missingId;
      }
      // The nested bind runs before report_view and smart_refresh_layout are checked. Any failure
      // it raises surfaces first, even if later IDs are also missing.
      AdapterTitleContractTablePersonalBinding binding_reportTitleView = AdapterTitleContractTablePersonalBinding.bind(reportTitleView);

      ReportView reportView = rootView.findViewById(R.id.report_view);
      if (reportView == null) {
        id = R.id.report_view;
        break missingId;
      }

      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        id = R.id.smart_refresh_layout;
        break missingId;
      }

      // Reached only after every lookup and the nested bind succeed. The nested binding object,
      // not the raw view, is stored in reportTitleView.
      return new FragmentSalesStatisticsBinding((CoordinatorLayout) rootView, appbarLayout,
          personalReportTitleView, recyclerView, binding_reportTitleView, reportView,
          smartRefreshLayout);
    }
    // id is always set here because only a break leads to this line. A missing report_view gives a
    // message ending in ":id/report_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
