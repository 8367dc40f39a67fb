/*
 * Binds the new-cost bottom sheet layout: a ConstraintLayout root holding a close icon, a refresh
 * layout, a project list, and four text views for a date, an amount, its title and a page title.
 * The inflate overloads build the tree and send its root to bind, the one place that resolves
 * children. bind checks the seven ids one after another and constructs the binding only after all
 * succeed, so a caller never receives a binding with a null field.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BottomSheetNewCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlvNewCostProject;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvLastLookDate;

  @NonNull
  public final TextView tvNewMoney;

  @NonNull
  public final TextView tvNewMoneyTitle;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Parameters follow the same order as the lookups in bind and the field declarations; swapping
   * two of the same-typed text views here would still compile but attach each field to the wrong
   * view.
   */
  private BottomSheetNewCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rlvNewCostProject,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvLastLookDate,
      @NonNull TextView tvNewMoney, @NonNull TextView tvNewMoneyTitle,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlvNewCostProject = rlvNewCostProject;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLastLookDate = tvLastLookDate;
    this.tvNewMoney = tvNewMoney;
    this.tvNewMoneyTitle = tvNewMoneyTitle;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNewCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNewCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the layout's root, as bind expects, and parent only
    // provides layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_new_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNewCostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlv_new_cost_project;
      RecyclerView rlvNewCostProject = rootView.findViewById(id);
      if (rlvNewCostProject == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_last_look_date;
      TextView tvLastLookDate = rootView.findViewById(id);
      if (tvLastLookDate == null) {
        break missingId;
      }

      id = R.id.tv_new_money;
      TextView tvNewMoney = rootView.findViewById(id);
      if (tvNewMoney == null) {
        break missingId;
      }

      id = R.id.tv_new_money_title;
      TextView tvNewMoneyTitle = rootView.findViewById(id);
      if (tvNewMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // even after all seven children were found.
      return new BottomSheetNewCostBinding((ConstraintLayout) rootView, ivClose, rlvNewCostProject,
          smartRefreshLayout, tvLastLookDate, tvNewMoney, tvNewMoneyTitle, tvPageTitle);
    }
    // If iv_close is the missing view, id is R.id.iv_close and none of the other six lookups run;
    // the message reports only that first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
