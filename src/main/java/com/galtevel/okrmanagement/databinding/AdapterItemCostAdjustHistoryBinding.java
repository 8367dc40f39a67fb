/*
 * Binds the ten child views of one cost-adjustment history row, including two plain views, a
 * guideline and a checkbox, alongside several text fields. The inflate overloads create the row
 * and then call bind. bind fetches the children in the same order as the constructor parameters
 * and stops at the first id that has no view. The result is an immutable holder whose fields stay
 * valid for as long as the inflated tree is kept.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * A binding holds only view references, not data, so an adapter can keep one per row and rebind
 * new values into the same fields.
 */
public final class AdapterItemCostAdjustHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class under this id passes the lookup without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox checkBoxStatus;

  /**
   * A layout helper inside the ConstraintLayout; it is still a View, so findViewById returns it
   * like any other child and it must be present for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Like bottomLine, declared as View, so bind only checks that something with this id exists.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAdjustCause;

  @NonNull
  public final TextView tvAdjustContent;

  @NonNull
  public final TextView tvAdjustDiffer;

  @NonNull
  public final TextView tvAdjustDifferUnit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  private AdapterItemCostAdjustHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull CheckBox checkBoxStatus, @NonNull Guideline guideline,
      @NonNull View topLine, @NonNull TextView tvAdjustCause, @NonNull TextView tvAdjustContent,
      @NonNull TextView tvAdjustDiffer, @NonNull TextView tvAdjustDifferUnit,
      @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.checkBoxStatus = checkBoxStatus;
    this.guideline = guideline;
    this.topLine = topLine;
    this.tvAdjustCause = tvAdjustCause;
    this.tvAdjustContent = tvAdjustContent;
    this.tvAdjustDiffer = tvAdjustDiffer;
    this.tvAdjustDifferUnit = tvAdjustDifferUnit;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCostAdjustHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no layout params until someone attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCostAdjustHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so bind always sees the inflated root itself; adding
    // it to the parent is left to the next step.
    View root = inflater.inflate(R.layout.adapter_item_cost_adjust_history, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCostAdjustHistoryBinding bind(@NonNull View rootView) {
    // Updated before every findViewById call, so the error path can name the exact view that was
    // missing.
    int id;
    missingId: {
      id = R.id.bottomLine;
      // Returns null, not an exception, when no descendant of rootView (or rootView itself) has
      // this id; the check below turns that into a break.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.checkBoxStatus;
      CheckBox checkBoxStatus = rootView.findViewById(id);
      if (checkBoxStatus == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvAdjustCause;
      TextView tvAdjustCause = rootView.findViewById(id);
      if (tvAdjustCause == null) {
        break missingId;
      }

      id = R.id.tvAdjustContent;
      TextView tvAdjustContent = rootView.findViewById(id);
      if (tvAdjustContent == null) {
        break missingId;
      }

      id = R.id.tvAdjustDiffer;
      TextView tvAdjustDiffer = rootView.findViewById(id);
      if (tvAdjustDiffer == null) {
        break missingId;
      }

      id = R.id.tvAdjustDifferUnit;
      TextView tvAdjustDifferUnit = rootView.findViewById(id);
      if (tvAdjustDifferUnit == null) {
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

      // Casting rootView requires the layout's root element to be a ConstraintLayout; otherwise
      // this throws ClassCastException.
      return new AdapterItemCostAdjustHistoryBinding((ConstraintLayout) rootView, bottomLine,
          checkBoxStatus, guideline, topLine, tvAdjustCause, tvAdjustContent, tvAdjustDiffer,
          tvAdjustDifferUnit, tvDate, tvTime);
    }
    // For example, if tvAdjustDiffer is absent, the loop of checks stops there with id equal to
    // R.id.tvAdjustDiffer, tvAdjustDifferUnit, tvDate and tvTime are never fetched, and the thrown
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
