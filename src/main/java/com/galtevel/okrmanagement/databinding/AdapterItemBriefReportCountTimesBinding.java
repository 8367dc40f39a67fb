/*
 * Turns the brief report count times item layout into a typed object holding its root, a divider
 * and two text views for times and user name. Either inflate overload passes the inflated root to
 * bind, which finds divider, tvTimes and tvUserName in that order and builds the object only when
 * all three exist. The first missing one is named in the thrown NullPointerException.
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

public final class AdapterItemBriefReportCountTimesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvUserName;

  private AdapterItemBriefReportCountTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView tvTimes, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvTimes = tvTimes;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBriefReportCountTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBriefReportCountTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; if attachToParent is true, addView does, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.adapter_item_brief_report_count_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBriefReportCountTimesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      // The divider is typed as a plain View, so any view class carrying this id satisfies the
      // lookup.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // If the divider exists but tvTimes does not, the break leaves id on R.id.tvTimes and
      // tvUserName is not searched.
      id = R.id.tvTimes;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // All three views were found; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new AdapterItemBriefReportCountTimesBinding((ConstraintLayout) rootView, divider,
          tvTimes, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
