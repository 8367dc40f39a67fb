/*
 * Holds typed references to seven text views of one sub-task row under a ConstraintLayout root.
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

public final class AdapterItemPbcSubTaskDetailBinding implements ViewBinding {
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
  public final RTextView tvKeyTarget;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvResponsible;

  @NonNull
  public final TextView tvSubTaskTitle;

  @NonNull
  public final TextView tvSubTaskWeight;

  /**
   * Private, so bind is the only path that creates an instance.
   */
  private AdapterItemPbcSubTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvDelete, @NonNull RTextView tvEdit, @NonNull RTextView tvKeyTarget,
      @NonNull TextView tvOrder, @NonNull TextView tvResponsible,
      @NonNull TextView tvSubTaskTitle, @NonNull TextView tvSubTaskWeight) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvKeyTarget = tvKeyTarget;
    this.tvOrder = tvOrder;
    this.tvResponsible = tvResponsible;
    this.tvSubTaskTitle = tvSubTaskTitle;
    this.tvSubTaskWeight = tvSubTaskWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPbcSubTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPbcSubTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_item_pbc_sub_task_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPbcSubTaskDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order. If tvKeyTarget and tvSubTaskWeight are both absent, bind breaks
      // at tvKeyTarget and reports only that id.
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

      id = R.id.tvKeyTarget;
      // findViewById is generic, so a view with this id that is not an RTextView makes the
      // assignment throw ClassCastException instead of breaking out.
      RTextView tvKeyTarget = rootView.findViewById(id);
      if (tvKeyTarget == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvResponsible;
      TextView tvResponsible = rootView.findViewById(id);
      if (tvResponsible == null) {
        break missingId;
      }

      id = R.id.tvSubTaskTitle;
      TextView tvSubTaskTitle = rootView.findViewById(id);
      if (tvSubTaskTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTaskWeight;
      TextView tvSubTaskWeight = rootView.findViewById(id);
      if (tvSubTaskWeight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new AdapterItemPbcSubTaskDetailBinding((ConstraintLayout) rootView, tvDelete, tvEdit,
          tvKeyTarget, tvOrder, tvResponsible, tvSubTaskTitle, tvSubTaskWeight);
    }
    // id still holds the failed lookup's value, which getResourceName turns into the reported
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
