/*
 * Holds the ConstraintLayout root and the two views of one legend row, an RTextView and a
 * TextView, both found by ID. bind returns an instance only when both exist; otherwise it throws,
 * naming the missing ID.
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
import com.ruffian.library.RTextView;

/**
 * 工时统计-图例项
 */
public final class AdapterItemBriefReportWorkTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvColorLegend;

  @NonNull
  public final TextView tvLegendName;

  private AdapterItemBriefReportWorkTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvColorLegend, @NonNull TextView tvLegendName) {
    this.rootView = rootView;
    this.tvColorLegend = tvColorLegend;
    this.tvLegendName = tvLegendName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBriefReportWorkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBriefReportWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and the row is added by hand when attachToParent
    // is true. Parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_item_brief_report_work_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBriefReportWorkTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvColorLegend;
      // findViewById casts to the declared type, so a view with this ID but of another class
      // throws ClassCastException instead of returning null.
      RTextView tvColorLegend = rootView.findViewById(id);
      if (tvColorLegend == null) {
        break missingId;
      }

      id = R.id.tvLegendName;
      TextView tvLegendName = rootView.findViewById(id);
      if (tvLegendName == null) {
        break missingId;
      }

      return new AdapterItemBriefReportWorkTimeBinding((ConstraintLayout) rootView, tvColorLegend,
          tvLegendName);
    }
    // Reached only through a break, with id set to the first ID that had no match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
