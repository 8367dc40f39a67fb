/*
 * Gives typed access to the seven TextViews of an inflated adapter_plan_project layout, whose root
 * is a ConstraintLayout. inflate passes the new tree to bind, which resolves each id in a fixed
 * order. bind creates the instance only after every lookup succeeds, so all public fields are
 * non-null.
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

public final class AdapterPlanProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feeDescTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tagTv;

  /**
   * Only bind calls this constructor, after its null checks, and that is what backs the non-null
   * annotations on the fields.
   */
  private AdapterPlanProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feeDescTv, @NonNull TextView feeTv, @NonNull TextView firstNameTv,
      @NonNull TextView nameTv, @NonNull TextView projectTv, @NonNull TextView statusTv,
      @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.feeDescTv = feeDescTv;
    this.feeTv = feeTv;
    this.firstNameTv = firstNameTv;
    this.nameTv = nameTv;
    this.projectTv = projectTv;
    this.statusTv = statusTv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlanProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlanProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the inflater returns the new root. Attaching
    // happens separately when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_plan_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlanProjectBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.fee_desc_tv;
      TextView feeDescTv = rootView.findViewById(id);
      if (feeDescTv == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      TextView feeTv = rootView.findViewById(id);
      if (feeTv == null) {
        break missingId;
      }

      // The assignment to TextView casts the found view, so a view with this id that is not a
      // TextView throws ClassCastException.
      id = R.id.first_name_tv;
      TextView firstNameTv = rootView.findViewById(id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      // After all seven lookups pass, the root is cast to ConstraintLayout. A different root type
      // throws ClassCastException here.
      return new AdapterPlanProjectBinding((ConstraintLayout) rootView, feeDescTv, feeTv,
          firstNameTv, nameTv, projectTv, statusTv, tagTv);
    }
    // If fee_tv and tag_tv are both missing, fee_tv is named because it is checked first. At this
    // point id holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
