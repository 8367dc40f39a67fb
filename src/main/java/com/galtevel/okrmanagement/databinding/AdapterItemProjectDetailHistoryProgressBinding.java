/*
 * Binds one entry of a history progress list from the adapter_item_project_detail_history_progress
 * layout. The entry has a status image, date, time and progress labels, a constraint Guideline,
 * and two plain Views above and below. The inflate overloads hand the inflated layout to bind,
 * which resolves all seven views by id, in declaration order, under the ConstraintLayout root. The
 * binding is created only when every lookup succeeds; otherwise a NullPointerException names the
 * first missing id.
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

/**
 * ViewBinding for com.galtevel.okrmanagement:layout/adapter_item_project_detail_history_progress.
 */
public final class AdapterItemProjectDetailHistoryProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so a view of any type with the bottomLine id satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView checkBoxStatus;

  /**
   * A Guideline is a View, so findViewById finds it like the others. It is required here even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  private AdapterItemProjectDetailHistoryProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView checkBoxStatus, @NonNull Guideline guideline,
      @NonNull View topLine, @NonNull TextView tvDate, @NonNull TextView tvProgress,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.checkBoxStatus = checkBoxStatus;
    this.guideline = guideline;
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
  public static AdapterItemProjectDetailHistoryProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectDetailHistoryProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView call below attaches when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_project_detail_history_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectDetailHistoryProgressBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so a break from any of the seven checks leaves it on the
    // missing one. For example, a missing tvDate after four successful lookups leaves id as
    // R.id.tvDate.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.checkBoxStatus;
      ImageView checkBoxStatus = rootView.findViewById(id);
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

      return new AdapterItemProjectDetailHistoryProgressBinding((ConstraintLayout) rootView,
          bottomLine, checkBoxStatus, guideline, topLine, tvDate, tvProgress, tvTime);
    }
    // getResourceName produces a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
