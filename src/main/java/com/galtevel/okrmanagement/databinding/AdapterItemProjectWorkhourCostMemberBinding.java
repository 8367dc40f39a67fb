/*
 * Binds a list-item layout whose top view is a LinearLayout and exposes an image and four text
 * views. `inflate` creates the tree from the layout resource and passes its top view to `bind`.
 * `bind` checks the five ids in a fixed order. It returns an instance when all are found and
 * throws naming the first absent id otherwise.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * The private constructor leaves `bind` as the only route to an instance, so none of its fields is
 * null.
 */
public final class AdapterItemProjectWorkhourCostMemberBinding implements ViewBinding {
  /**
   * Returned by `getRoot`. The cast in `bind` requires the layout's top view to be a LinearLayout,
   * so a ConstraintLayout top would fail with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image is held as ImageView; the four text fields are held as TextView, so any TextView
   * subclass under those ids is accepted.
   */
  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvHumanCost;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvTotalCost;

  private AdapterItemProjectWorkhourCostMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOperation, @NonNull TextView tvFee, @NonNull TextView tvHumanCost,
      @NonNull TextView tvMemberName, @NonNull TextView tvTotalCost) {
    this.rootView = rootView;
    this.ivOperation = ivOperation;
    this.tvFee = tvFee;
    this.tvHumanCost = tvHumanCost;
    this.tvMemberName = tvMemberName;
    this.tvTotalCost = tvTotalCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProjectWorkhourCostMemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectWorkhourCostMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own top view rather than the parent; attaching, when
    // asked for, happens after and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_project_workhour_cost_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectWorkhourCostMemberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.ivOperation;
      ImageView ivOperation = rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvHumanCost;
      TextView tvHumanCost = rootView.findViewById(id);
      if (tvHumanCost == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      TextView tvTotalCost = rootView.findViewById(id);
      if (tvTotalCost == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed, with the arguments in field order.
      return new AdapterItemProjectWorkhourCostMemberBinding((LinearLayout) rootView, ivOperation,
          tvFee, tvHumanCost, tvMemberName, tvTotalCost);
    }
    // The id is the one from the failed lookup. For example, if only tvTotalCost is absent, the
    // other four pass and the message ends in id/tvTotalCost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
