/*
 * Binds the adapter_month_plan_price_list layout: a RelativeLayout root with a divider view and
 * two TextViews. inflate creates the tree and passes it to bind, which finds the three children by
 * id. A binding is returned only when all three exist; otherwise bind raises a
 * NullPointerException naming the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterMonthPlanPriceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView projectTv;

  private AdapterMonthPlanPriceListBinding(@NonNull RelativeLayout rootView,
      @NonNull View divideLine, @NonNull TextView feeTv, @NonNull TextView projectTv) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.feeTv = feeTv;
    this.projectTv = projectTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonthPlanPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonthPlanPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns the new root and not the parent. A requested
    // attachment is then done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_month_plan_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonthPlanPriceListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // divide_line is looked up as a plain View, so any view type under that id passes, while the
    // other two must be TextViews or the casts throw.
    missingId: {
      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      TextView feeTv = (TextView) rootView.findViewById(id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = (TextView) rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new AdapterMonthPlanPriceListBinding((RelativeLayout) rootView, divideLine, feeTv,
          projectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
