/*
 * Wraps one monthly work-content row: a ConstraintLayout root plus five text views found by ID and
 * kept in final fields. Both inflate overloads end in bind, so every entry point shares one lookup
 * path. bind either returns an instance with every field filled or throws, so callers can use the
 * public fields without null checks.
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

/**
 * 月报:work_content 项
 */
public final class AdapterItemBriefReportWorkContentMonthlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDailyTitle;

  @NonNull
  public final TextView tvWorkPlan;

  @NonNull
  public final TextView tvWorkPlanTag;

  @NonNull
  public final TextView tvWorkSummary;

  @NonNull
  public final TextView tvWorkSummaryTag;

  /**
   * Private, so an instance can only come from bind after every view has been found.
   */
  private AdapterItemBriefReportWorkContentMonthlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDailyTitle, @NonNull TextView tvWorkPlan, @NonNull TextView tvWorkPlanTag,
      @NonNull TextView tvWorkSummary, @NonNull TextView tvWorkSummaryTag) {
    this.rootView = rootView;
    this.tvDailyTitle = tvDailyTitle;
    this.tvWorkPlan = tvWorkPlan;
    this.tvWorkPlanTag = tvWorkPlanTag;
    this.tvWorkSummary = tvWorkSummary;
    this.tvWorkSummaryTag = tvWorkSummaryTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBriefReportWorkContentMonthlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBriefReportWorkContentMonthlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can shape the root's layout params, and the attach is done
    // by hand below. That means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_brief_report_work_content_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBriefReportWorkContentMonthlyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found and skips the rest.
    missingId: {
      id = R.id.tvDailyTitle;
      TextView tvDailyTitle = rootView.findViewById(id);
      if (tvDailyTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkPlan;
      TextView tvWorkPlan = rootView.findViewById(id);
      if (tvWorkPlan == null) {
        break missingId;
      }

      id = R.id.tvWorkPlanTag;
      TextView tvWorkPlanTag = rootView.findViewById(id);
      if (tvWorkPlanTag == null) {
        break missingId;
      }

      id = R.id.tvWorkSummary;
      TextView tvWorkSummary = rootView.findViewById(id);
      if (tvWorkSummary == null) {
        break missingId;
      }

      id = R.id.tvWorkSummaryTag;
      TextView tvWorkSummaryTag = rootView.findViewById(id);
      if (tvWorkSummaryTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed in is not a ConstraintLayout.
      return new AdapterItemBriefReportWorkContentMonthlyBinding((ConstraintLayout) rootView,
          tvDailyTitle, tvWorkPlan, tvWorkPlanTag, tvWorkSummary, tvWorkSummaryTag);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
