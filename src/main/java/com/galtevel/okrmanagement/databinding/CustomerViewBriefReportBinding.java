/*
 * Binds the customer_view_brief_report layout, whose ConstraintLayout root holds a Barrier, a
 * divider, a Material text input with its layout, and two text views. The inflate methods create
 * the view tree, and bind resolves all six children by ID in declaration order. The first one that
 * is absent ends the search with an exception naming that ID; otherwise every found view goes to
 * the private constructor, and the fields stay non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galtevel.okrmanagement.R;

/**
 * Auto-generated class from XML binding.
 * 自动生成的XML绑定类。
 */
public final class CustomerViewBriefReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper but still a View with an ID, so it is looked up and
   * required like the others.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * divider is typed as plain View, so its lookup accepts any view type carrying that ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etCustomerValue;

  @NonNull
  public final TextInputLayout inputLayoutPlan;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvCustomerValue;

  private CustomerViewBriefReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View divider, @NonNull TextInputEditText etCustomerValue,
      @NonNull TextInputLayout inputLayoutPlan, @NonNull TextView tvCustomerTitle,
      @NonNull TextView tvCustomerValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.etCustomerValue = etCustomerValue;
    this.inputLayoutPlan = inputLayoutPlan;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvCustomerValue = tvCustomerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerViewBriefReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerViewBriefReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.customer_view_brief_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerViewBriefReportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the failure path reports the exact view that broke the
    // chain.
    missingId: {
      // Lookup starts with the Barrier. For example, if barrier, divider and etCustomerValue
      // resolve but inputLayoutPlan does not, the exception names inputLayoutPlan and the two
      // TextViews are never searched.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etCustomerValue;
      TextInputEditText etCustomerValue = rootView.findViewById(id);
      if (etCustomerValue == null) {
        break missingId;
      }

      id = R.id.inputLayoutPlan;
      TextInputLayout inputLayoutPlan = rootView.findViewById(id);
      if (inputLayoutPlan == null) {
        break missingId;
      }

      id = R.id.tvCustomerTitle;
      TextView tvCustomerTitle = rootView.findViewById(id);
      if (tvCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomerValue;
      TextView tvCustomerValue = rootView.findViewById(id);
      if (tvCustomerValue == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-ID error.
      return new CustomerViewBriefReportBinding((ConstraintLayout) rootView, barrier, divider,
          etCustomerValue, inputLayoutPlan, tvCustomerTitle, tvCustomerValue);
    }
    // This is reached only through a break. The resource name from getResourceName makes the
    // message identify the missing view by name instead of by raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
