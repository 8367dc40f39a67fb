/*
 * Binds the activity_project_history_porgress layout to seven typed view fields under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind,
 * which finds each view by id before calling the private constructor. A returned instance
 * therefore never has a null field, and a missing view ends in an exception instead.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;

public final class ActivityProjectHistoryPorgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divide1;

  /**
   * CircleImageView comes from the app's customview package. bind casts whatever view holds this
   * id to that type, so any other class there fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RecyclerView rlvHistoryProgress;

  @NonNull
  public final TextView tvNewProgress;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvResponsible;

  @NonNull
  public final TextView tvTimeRange;

  /**
   * Private, so bind is the only way to create an instance, and the fields are set only after all
   * seven lookups have succeeded.
   */
  private ActivityProjectHistoryPorgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divide1, @NonNull CircleImageView ivHead,
      @NonNull RecyclerView rlvHistoryProgress, @NonNull TextView tvNewProgress,
      @NonNull TextView tvProjectName, @NonNull TextView tvResponsible,
      @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.divide1 = divide1;
    this.ivHead = ivHead;
    this.rlvHistoryProgress = rlvHistoryProgress;
    this.tvNewProgress = tvNewProgress;
    this.tvProjectName = tvProjectName;
    this.tvResponsible = tvResponsible;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectHistoryPorgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectHistoryPorgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here. The attach happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_history_porgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectHistoryPorgressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A break skips the return, so reaching the throw means the lookup that last set id found
    // nothing. With all seven views present, the block returns.
    missingId: {
      id = R.id.divide1;
      View divide1 = rootView.findViewById(id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rlvHistoryProgress;
      RecyclerView rlvHistoryProgress = rootView.findViewById(id);
      if (rlvHistoryProgress == null) {
        break missingId;
      }

      id = R.id.tvNewProgress;
      TextView tvNewProgress = rootView.findViewById(id);
      if (tvNewProgress == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvResponsible;
      TextView tvResponsible = rootView.findViewById(id);
      if (tvResponsible == null) {
        break missingId;
      }

      id = R.id.tvTimeRange;
      TextView tvTimeRange = rootView.findViewById(id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast fails.
      return new ActivityProjectHistoryPorgressBinding((ConstraintLayout) rootView, divide1, ivHead,
          rlvHistoryProgress, tvNewProgress, tvProjectName, tvResponsible, tvTimeRange);
    }
    // Example: a layout missing tvResponsible passes five lookups, breaks at the sixth with id
    // equal to R.id.tvResponsible, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
