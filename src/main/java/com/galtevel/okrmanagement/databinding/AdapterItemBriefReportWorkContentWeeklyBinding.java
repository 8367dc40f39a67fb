/*
 * Wraps one weekly work-content row: a ConstraintLayout root and seven text views, the same title,
 * plan and summary set as the monthly row plus tvProject and tvProjectTag. inflate always ends in
 * bind, which fills every field or throws, so the public fields are non-null on any instance that
 * exists.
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
 * 周报:work_content 项
 */
public final class AdapterItemBriefReportWorkContentWeeklyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDailyTitle;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectTag;

  @NonNull
  public final TextView tvWorkPlan;

  @NonNull
  public final TextView tvWorkPlanTag;

  @NonNull
  public final TextView tvWorkSummary;

  @NonNull
  public final TextView tvWorkSummaryTag;

  /**
   * The seven TextView parameters share one type, so their order here must match the call at the
   * end of bind. A swap would compile but put views in the wrong fields.
   */
  private AdapterItemBriefReportWorkContentWeeklyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDailyTitle, @NonNull TextView tvProject, @NonNull TextView tvProjectTag,
      @NonNull TextView tvWorkPlan, @NonNull TextView tvWorkPlanTag, @NonNull TextView tvWorkSummary,
      @NonNull TextView tvWorkSummaryTag) {
    this.rootView = rootView;
    this.tvDailyTitle = tvDailyTitle;
    this.tvProject = tvProject;
    this.tvProjectTag = tvProjectTag;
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
  public static AdapterItemBriefReportWorkContentWeeklyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBriefReportWorkContentWeeklyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params,
    // while addView below does the attaching. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.adapter_item_brief_report_work_content_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBriefReportWorkContentWeeklyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. Example: if tvProject is absent,
    // tvDailyTitle is found, id is then set to R.id.tvProject, the null check breaks out, and the
    // message names the tvProject entry.
    missingId: {
      id = R.id.tvDailyTitle;
      TextView tvDailyTitle = rootView.findViewById(id);
      if (tvDailyTitle == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvProjectTag;
      TextView tvProjectTag = rootView.findViewById(id);
      if (tvProjectTag == null) {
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

      return new AdapterItemBriefReportWorkContentWeeklyBinding((ConstraintLayout) rootView,
          tvDailyTitle, tvProject, tvProjectTag, tvWorkPlan, tvWorkPlanTag, tvWorkSummary,
          tvWorkSummaryTag);
    }
    // The failure is reported as a NullPointerException that carries the readable resource name
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
