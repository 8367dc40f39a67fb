/*
 * Wraps one row layout with a ConstraintLayout root and a single ProgressTextView found under
 * R.id.progressBar. Both inflate overloads route through bind, which either returns a filled
 * instance or throws.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ProgressTextView;

/**
 *工作用时排行
 */
public final class AdapterItemBriefReportWorkTimeRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressTextView progressBar;

  private AdapterItemBriefReportWorkTimeRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressTextView progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBriefReportWorkTimeRankBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Yields a detached row; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBriefReportWorkTimeRankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_item_brief_report_work_time_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBriefReportWorkTimeRankBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the throw below is reached only when the progressBar view is missing.
    missingId: {
      id = R.id.progressBar;
      ProgressTextView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterItemBriefReportWorkTimeRankBinding((ConstraintLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
