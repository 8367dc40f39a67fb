/*
 * Inflates or wraps the adapter_item_history_progress layout, whose root is a ConstraintLayout,
 * and keeps typed references to ten views inside it: two dividers, a Guideline, a status
 * ImageView, two RTextView buttons and four TextViews. Both inflate overloads hand the new root to
 * bind, which checks each id in declaration order and throws naming the first one missing, so a
 * returned binding never holds a null field. There is no state beyond these references; each
 * instance stays tied to the one view tree it was built from.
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
import com.ruffian.library.RTextView;

/**
 * Instances exist only through bind, so every public field is non-null once a binding is returned.
 */
public final class AdapterItemHistoryProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * A Guideline draws nothing, yet bind still treats it as required: removing it from the layout
   * makes every bind call throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RTextView tvReject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The private constructor stores views in the same order bind looks them up; several share the
   * TextView type, so argument order is not checked by the compiler.
   */
  private AdapterItemHistoryProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull Guideline guideline,
      @NonNull ImageView ivStatus, @NonNull RTextView tvConfirm, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull RTextView tvReject, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.guideline = guideline;
    this.ivStatus = ivStatus;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvReject = tvReject;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemHistoryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the row is returned detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHistoryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root rather than the parent;
    // attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_item_history_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemHistoryProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dividerBottom;
      // dividerBottom and dividerTop are plain View types, so any view class under these ids is
      // accepted and only their absence fails.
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
      // The type comes from the variable, so a view with this id that is not a Guideline throws
      // ClassCastException here instead of the missing-view exception.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvReject;
      RTextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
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

      // The root cast happens only after all ten lookups succeed, so a missing id is reported
      // before a root that is not a ConstraintLayout.
      return new AdapterItemHistoryProgressBinding((ConstraintLayout) rootView, dividerBottom,
          dividerTop, guideline, ivStatus, tvConfirm, tvDate, tvDesc, tvReject, tvTime, tvTitle);
    }
    // id still holds the lookup that failed; if only tvTime and tvTitle are absent, the message
    // names R.id.tvTime because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
