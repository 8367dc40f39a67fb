/*
 * Binds the activity_brief_report_rank_more layout, exposing its one RecyclerView next to the
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up rlvFeeRank and throws a
 * NullPointerException naming that id if it is absent; otherwise it casts the root and builds the
 * binding.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityBriefReportRankMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvFeeRank;

  private ActivityBriefReportRankMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvFeeRank) {
    this.rootView = rootView;
    this.rlvFeeRank = rlvFeeRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBriefReportRankMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no LayoutParams, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBriefReportRankMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and addView below does any attaching, so bind always receives
    // the inflated view itself.
    View root = inflater.inflate(R.layout.activity_brief_report_rank_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBriefReportRankMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rlvFeeRank;
      RecyclerView rlvFeeRank = rootView.findViewById(id);
      if (rlvFeeRank == null) {
        break missingId;
      }

      // With only one lookup, the error path can only ever report rlvFeeRank.
      return new ActivityBriefReportRankMoreBinding((ConstraintLayout) rootView, rlvFeeRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
