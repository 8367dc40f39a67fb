/*
 * Holds typed references to five text views of one priority row under a ConstraintLayout root.
 * Both inflate overloads lead to bind, which finds each view by id in a fixed order and hands them
 * to the private constructor, so every field is non-null once a binding exists. The first absent
 * view stops bind with a NullPointerException that names its id.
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

public final class AdapterItemPbcPriorityDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvDelete;

  @NonNull
  public final RTextView tvEdit;

  @NonNull
  public final TextView tvPriorityTitle;

  @NonNull
  public final TextView tvPriorityWeight;

  @NonNull
  public final RTextView tvSubTask;

  /**
   * Private, so instances come only from bind.
   */
  private AdapterItemPbcPriorityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvDelete, @NonNull RTextView tvEdit, @NonNull TextView tvPriorityTitle,
      @NonNull TextView tvPriorityWeight, @NonNull RTextView tvSubTask) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvPriorityTitle = tvPriorityTitle;
    this.tvPriorityWeight = tvPriorityWeight;
    this.tvSubTask = tvSubTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPbcPriorityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPbcPriorityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_pbc_priority_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPbcPriorityDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides the report. If only tvSubTask is absent, the first four lookups
      // pass and id is R.id.tvSubTask when the block is left.
      id = R.id.tvDelete;
      RTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      RTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvPriorityTitle;
      TextView tvPriorityTitle = rootView.findViewById(id);
      if (tvPriorityTitle == null) {
        break missingId;
      }

      id = R.id.tvPriorityWeight;
      TextView tvPriorityWeight = rootView.findViewById(id);
      if (tvPriorityWeight == null) {
        break missingId;
      }

      id = R.id.tvSubTask;
      RTextView tvSubTask = rootView.findViewById(id);
      if (tvSubTask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new AdapterItemPbcPriorityDetailBinding((ConstraintLayout) rootView, tvDelete, tvEdit,
          tvPriorityTitle, tvPriorityWeight, tvSubTask);
    }
    // id still holds the failed lookup's value, which getResourceName turns into the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
