/*
 * Binds a KPI review row whose ConstraintLayout root holds a nested RecyclerView, four text views
 * and two RTextView children. inflate builds the tree and passes its root to bind. bind resolves
 * the seven children in declaration order and stores them in final public fields, or throws
 * NullPointerException naming the first absent one. The nested list is reachable through
 * rlvKpiIndex, so the caller can configure it like any RecyclerView.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemKpiReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvKpiIndex;

  @NonNull
  public final TextView tvIndexCompleteMoney;

  @NonNull
  public final TextView tvIndexName;

  @NonNull
  public final TextView tvIndexOperation;

  @NonNull
  public final TextView tvIndexPlanMoney;

  @NonNull
  public final RTextView tvInput;

  @NonNull
  public final RTextView tvRemark;

  private AdapterItemKpiReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvKpiIndex, @NonNull TextView tvIndexCompleteMoney,
      @NonNull TextView tvIndexName, @NonNull TextView tvIndexOperation,
      @NonNull TextView tvIndexPlanMoney, @NonNull RTextView tvInput, @NonNull RTextView tvRemark) {
    this.rootView = rootView;
    this.rlvKpiIndex = rlvKpiIndex;
    this.tvIndexCompleteMoney = tvIndexCompleteMoney;
    this.tvIndexName = tvIndexName;
    this.tvIndexOperation = tvIndexOperation;
    this.tvIndexPlanMoney = tvIndexPlanMoney;
    this.tvInput = tvInput;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemKpiReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row carries no parent-derived layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemKpiReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root itself, not the parent.
    View root = inflater.inflate(R.layout.adapter_item_kpi_review, parent, false);
    if (attachToParent) {
      // Adding is done here instead of by the inflater; a null parent with a true flag throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemKpiReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // A RecyclerView found here is only returned as is; this code sets no adapter or layout
      // manager on it.
      id = R.id.rlv_kpi_index;
      RecyclerView rlvKpiIndex = rootView.findViewById(id);
      if (rlvKpiIndex == null) {
        break missingId;
      }

      // These four ids share their names with the index review row's ids, so each lookup finds
      // whichever view carries that id inside this root.
      id = R.id.tv_index_complete_money;
      TextView tvIndexCompleteMoney = rootView.findViewById(id);
      if (tvIndexCompleteMoney == null) {
        break missingId;
      }

      id = R.id.tv_index_name;
      TextView tvIndexName = rootView.findViewById(id);
      if (tvIndexName == null) {
        break missingId;
      }

      id = R.id.tv_index_operation;
      TextView tvIndexOperation = rootView.findViewById(id);
      if (tvIndexOperation == null) {
        break missingId;
      }

      id = R.id.tv_index_plan_money;
      TextView tvIndexPlanMoney = rootView.findViewById(id);
      if (tvIndexPlanMoney == null) {
        break missingId;
      }

      id = R.id.tv_input;
      // The result is assigned straight to RTextView, so a view with this id of another type
      // throws ClassCastException here instead of returning null.
      RTextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      RTextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a non-ConstraintLayout root fails this cast.
      return new AdapterItemKpiReviewBinding((ConstraintLayout) rootView, rlvKpiIndex,
          tvIndexCompleteMoney, tvIndexName, tvIndexOperation, tvIndexPlanMoney, tvInput, tvRemark);
    }
    // Message uses "package:type/name" form, e.g. com.galtevel.okrmanagement:id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
