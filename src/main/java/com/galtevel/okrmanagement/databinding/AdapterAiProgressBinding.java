/*
 * Exposes the views of R.layout.adapter_ai_progress: a ConstraintLayout row with a check box, a
 * Guideline, a nested RecyclerView, two line views and three text views. Both inflate overloads
 * delegate to bind. bind fetches the eight children in a fixed order and builds the binding only
 * if all are present; otherwise it throws naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterAiProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox checkBoxStatus;

  /**
   * A Guideline is a layout helper inside the ConstraintLayout; it is required like the other
   * views, and a missing one aborts bind.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * bind only hands back this reference; nothing here gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rlvAttachments;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  private AdapterAiProgressBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull CheckBox checkBoxStatus, @NonNull Guideline guideline,
      @NonNull RecyclerView rlvAttachments, @NonNull View topLine, @NonNull TextView tvDate,
      @NonNull TextView tvProgress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.checkBoxStatus = checkBoxStatus;
    this.guideline = guideline;
    this.rlvAttachments = rlvAttachments;
    this.topLine = topLine;
    this.tvDate = tvDate;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAiProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: nothing supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAiProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the row view; attachment is done separately
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_ai_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiProgressBinding bind(@NonNull View rootView) {
    int id;
    // For a root lacking only tvTime, all seven earlier lookups pass and the last one breaks with
    // id at R.id.tvTime.
    missingId: {
      id = R.id.bottomLine;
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

      id = R.id.rlvAttachments;
      RecyclerView rlvAttachments = rootView.findViewById(id);
      if (rlvAttachments == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after the eight lookups, so a wrong root type
      // surfaces as ClassCastException, not as a missing-ID error.
      return new AdapterAiProgressBinding((ConstraintLayout) rootView, bottomLine, checkBoxStatus,
          guideline, rlvAttachments, topLine, tvDate, tvProgress, tvTime);
    }
    // Resolves the failing ID to its package:id/name string; an ID unknown to the resources would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
