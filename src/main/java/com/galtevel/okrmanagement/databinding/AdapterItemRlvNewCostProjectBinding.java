/*
 * Binds the adapter_item_rlv_new_cost_project layout, storing its TextViews tvNewCost and
 * tvProjectName in final fields. Both inflate overloads finish by calling bind on the inflated
 * root. bind looks up tv_new_cost and then tv_project_name, and throws, naming the first one not
 * found, instead of returning a holder with a null field.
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

public final class AdapterItemRlvNewCostProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNewCost;

  @NonNull
  public final TextView tvProjectName;

  private AdapterItemRlvNewCostProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNewCost, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.tvNewCost = tvNewCost;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRlvNewCostProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRlvNewCostProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned, not parent, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.adapter_item_rlv_new_cost_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRlvNewCostProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_new_cost is checked first, so if both views are absent the message names tv_new_cost.
      id = R.id.tv_new_cost;
      TextView tvNewCost = (TextView) rootView.findViewById(id);
      if (tvNewCost == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = (TextView) rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; the root is cast to ConstraintLayout, which it
      // must be.
      return new AdapterItemRlvNewCostProjectBinding((ConstraintLayout) rootView, tvNewCost,
          tvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
