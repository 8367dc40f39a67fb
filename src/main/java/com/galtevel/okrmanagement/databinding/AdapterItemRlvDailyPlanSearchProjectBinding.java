/*
 * Gives typed access to the two child views of the adapter_item_rlv_daily_plan_search_project
 * layout. inflate builds the tree and hands its root to bind, which resolves checkbox and
 * tvProjectName by id and keeps them in final fields. If a lookup finds nothing, bind throws a
 * NullPointerException naming that id.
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

public final class AdapterItemRlvDailyPlanSearchProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvProjectName;

  private AdapterItemRlvDailyPlanSearchProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRlvDailyPlanSearchProjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This form inflates with no parent and returns a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRlvDailyPlanSearchProjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_rlv_daily_plan_search_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRlvDailyPlanSearchProjectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id keeps the last
    // id tried, so the message names the first view not found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = (TextView) rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new AdapterItemRlvDailyPlanSearchProjectBinding((ConstraintLayout) rootView, checkbox,
          tvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
