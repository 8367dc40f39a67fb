/*
 * Holds typed references to six text views of one row under a ConstraintLayout root. Both inflate
 * overloads lead to bind, which finds each view by id in a fixed order and hands the views to the
 * private constructor, so every public field is non-null once a binding exists. The first absent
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

public final class AdapterItemPbcKeyTargetDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvDelete;

  @NonNull
  public final RTextView tvEdit;

  @NonNull
  public final TextView tvKeyTargetTitle;

  @NonNull
  public final TextView tvKeyTargetWeight;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvResponsible;

  /**
   * Private, so bind is the only path that creates an instance.
   */
  private AdapterItemPbcKeyTargetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvDelete, @NonNull RTextView tvEdit, @NonNull TextView tvKeyTargetTitle,
      @NonNull TextView tvKeyTargetWeight, @NonNull TextView tvOrder,
      @NonNull TextView tvResponsible) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvKeyTargetTitle = tvKeyTargetTitle;
    this.tvKeyTargetWeight = tvKeyTargetWeight;
    this.tvOrder = tvOrder;
    this.tvResponsible = tvResponsible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPbcKeyTargetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPbcKeyTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves here only to build layout params for the root. Attaching is done by hand
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.adapter_item_pbc_key_target_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPbcKeyTargetDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order decides what is reported. If tvEdit and tvOrder are both absent, bind breaks at
      // tvEdit, the earlier lookup, and only that id reaches the message.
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

      id = R.id.tvKeyTargetTitle;
      TextView tvKeyTargetTitle = rootView.findViewById(id);
      if (tvKeyTargetTitle == null) {
        break missingId;
      }

      id = R.id.tvKeyTargetWeight;
      TextView tvKeyTargetWeight = rootView.findViewById(id);
      if (tvKeyTargetWeight == null) {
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

      // The cast throws ClassCastException when the root given to bind is not a ConstraintLayout,
      // even though every child was found.
      return new AdapterItemPbcKeyTargetDetailBinding((ConstraintLayout) rootView, tvDelete, tvEdit,
          tvKeyTargetTitle, tvKeyTargetWeight, tvOrder, tvResponsible);
    }
    // id holds the value from the failed lookup, and getResourceName turns it into the name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
