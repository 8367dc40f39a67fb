/*
 * Binds the same-project-name item layout, a ConstraintLayout holding a CheckBox, a divider view
 * and two text views for path and project name. inflate creates the view tree and optionally adds
 * it to a parent before calling bind. bind resolves each child by ID in the order checkbox,
 * divider, tvPath, tvProjectName, and builds the binding only if all four are found.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemSameProjectNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvProjectName;

  private AdapterItemSameProjectNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull View divider, @NonNull TextView tvPath,
      @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divider = divider;
    this.tvPath = tvPath;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSameProjectNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSameProjectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.adapter_item_same_project_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSameProjectNameBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkbox;
      // The generic findViewById result is cast to CheckBox on assignment. A view of another type
      // under this ID throws ClassCastException rather than yielding null.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = rootView.findViewById(id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new AdapterItemSameProjectNameBinding((ConstraintLayout) rootView, checkbox, divider,
          tvPath, tvProjectName);
    }
    // For example, when only tvPath is missing, the block exits after checkbox and divider were
    // found, and the message names id/tvPath.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
