/*
 * Holds the four text views of a KPI index review row together with its ConstraintLayout root. The
 * inflate methods build the layout and pass its root to bind. bind checks the children in a fixed
 * order and builds the holder once all are found. When several are absent, the exception names the
 * earliest of them in that order.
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

public final class AdapterItemKpiIndexReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIndexCompleteMoney;

  @NonNull
  public final TextView tvIndexName;

  @NonNull
  public final TextView tvIndexOperation;

  @NonNull
  public final TextView tvIndexPlanMoney;

  private AdapterItemKpiIndexReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIndexCompleteMoney, @NonNull TextView tvIndexName,
      @NonNull TextView tvIndexOperation, @NonNull TextView tvIndexPlanMoney) {
    this.rootView = rootView;
    this.tvIndexCompleteMoney = tvIndexCompleteMoney;
    this.tvIndexName = tvIndexName;
    this.tvIndexOperation = tvIndexOperation;
    this.tvIndexPlanMoney = tvIndexPlanMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemKpiIndexReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller must add getRoot to a parent before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemKpiIndexReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot argument makes the inflater return the row root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.adapter_item_kpi_index_review, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemKpiIndexReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both this view and tv_index_plan_money
      // are missing, this one is named.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AdapterItemKpiIndexReviewBinding((ConstraintLayout) rootView, tvIndexCompleteMoney,
          tvIndexName, tvIndexOperation, tvIndexPlanMoney);
    }
    // Converts the integer id to a full resource name for the message, e.g.
    // com.galtevel.okrmanagement:id/tv_index_name when the name view is the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
