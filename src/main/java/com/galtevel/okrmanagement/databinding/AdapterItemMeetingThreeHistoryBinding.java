/*
 * Binds one row with a ConstraintLayout root: a status icon, date, time and title texts, top and
 * bottom divider views, and a Guideline. inflate builds the row from its layout resource and
 * forwards it to bind, which resolves the seven children in a fixed order. The result is either
 * fully populated or not produced at all, because the first missing id ends the lookup with a
 * NullPointerException that names that id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemMeetingThreeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The top and bottom dividers are separate views, so callers can change each one independently
   * for a given row.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * A Guideline is a ConstraintLayout helper that other children are positioned against. It is
   * looked up and checked like any visible child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterItemMeetingThreeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull Guideline guideline,
      @NonNull ImageView ivStatus, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.guideline = guideline;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMeetingThreeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMeetingThreeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root stays the row. attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_item_meeting_three_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMeetingThreeHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order is dividerBottom, dividerTop, guideline, ivStatus, tvDate, tvTime, tvTitle.
    // Only the first missing id is reported, so several absent views come to light one per run.
    missingId: {
      id = R.id.dividerBottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new AdapterItemMeetingThreeHistoryBinding((ConstraintLayout) rootView, dividerBottom,
          dividerTop, guideline, ivStatus, tvDate, tvTime, tvTitle);
    }
    // For example, if ivStatus is absent, the three lookups before it pass and the message names
    // ivStatus by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
