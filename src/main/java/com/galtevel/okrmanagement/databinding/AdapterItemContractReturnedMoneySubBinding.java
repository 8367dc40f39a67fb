/*
 * Binds a small row layout with a ConstraintLayout root to its two text views; inflate delegates
 * to bind, which finds both by id and throws a NullPointerException naming the first one that is
 * absent.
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

public final class AdapterItemContractReturnedMoneySubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlanMoney;

  private AdapterItemContractReturnedMoneySubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvPlanMoney) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvPlanMoney = tvPlanMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemContractReturnedMoneySubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemContractReturnedMoneySubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout itself; passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_item_contract_returned_money_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only at the return, after both lookups, so a different
   * root class with both ids present throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static AdapterItemContractReturnedMoneySubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPlanMoney;
      TextView tvPlanMoney = (TextView) rootView.findViewById(id);
      if (tvPlanMoney == null) {
        break missingId;
      }

      return new AdapterItemContractReturnedMoneySubBinding((ConstraintLayout) rootView, tvDate,
          tvPlanMoney);
    }
    // For example, if tvDate is found but tvPlanMoney is not, id still holds R.id.tvPlanMoney when
    // the block is left, so that view is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
