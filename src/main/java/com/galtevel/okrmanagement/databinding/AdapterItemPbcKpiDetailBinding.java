/*
 * Holds typed references to eight text views of a KPI block under a ConstraintLayout root. Besides
 * its own inflate overloads, AdapterItemPbcDetailBinding calls this bind on the layout_kpi view of
 * a detail row. bind finds each view by id in a fixed order and hands them to the private
 * constructor, so every field is non-null once a binding exists. The first absent view stops bind
 * with a NullPointerException that names its id, and inside a detail row that exception passes out
 * of the outer bind unchanged.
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
import com.ruffian.library.RTextView;

public final class AdapterItemPbcKpiDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvDelete;

  @NonNull
  public final RTextView tvEdit;

  @NonNull
  public final TextView tvExplainDemand;

  @NonNull
  public final TextView tvIndexDemand;

  @NonNull
  public final TextView tvIndexDemandTag;

  @NonNull
  public final TextView tvIndexExplainTag;

  @NonNull
  public final TextView tvKpiTitle;

  @NonNull
  public final TextView tvKpiWeight;

  /**
   * Private, so instances come only from bind.
   */
  private AdapterItemPbcKpiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvDelete, @NonNull RTextView tvEdit, @NonNull TextView tvExplainDemand,
      @NonNull TextView tvIndexDemand, @NonNull TextView tvIndexDemandTag,
      @NonNull TextView tvIndexExplainTag, @NonNull TextView tvKpiTitle,
      @NonNull TextView tvKpiWeight) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvExplainDemand = tvExplainDemand;
    this.tvIndexDemand = tvIndexDemand;
    this.tvIndexDemandTag = tvIndexDemandTag;
    this.tvIndexExplainTag = tvIndexExplainTag;
    this.tvKpiTitle = tvKpiTitle;
    this.tvKpiWeight = tvKpiWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPbcKpiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPbcKpiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_pbc_kpi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPbcKpiDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // tvDelete and tvEdit share ids with other bindings in this package. The search covers only
      // the view given to bind, so inside a detail row these lookups stay within layout_kpi.
      id = R.id.tvDelete;
      RTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      RTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvExplainDemand;
      TextView tvExplainDemand = rootView.findViewById(id);
      if (tvExplainDemand == null) {
        break missingId;
      }

      id = R.id.tvIndexDemand;
      TextView tvIndexDemand = rootView.findViewById(id);
      if (tvIndexDemand == null) {
        break missingId;
      }

      id = R.id.tvIndexDemandTag;
      TextView tvIndexDemandTag = rootView.findViewById(id);
      if (tvIndexDemandTag == null) {
        break missingId;
      }

      id = R.id.tvIndexExplainTag;
      TextView tvIndexExplainTag = rootView.findViewById(id);
      if (tvIndexExplainTag == null) {
        break missingId;
      }

      id = R.id.tvKpiTitle;
      TextView tvKpiTitle = rootView.findViewById(id);
      if (tvKpiTitle == null) {
        break missingId;
      }

      id = R.id.tvKpiWeight;
      TextView tvKpiWeight = rootView.findViewById(id);
      if (tvKpiWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, after all
      // eight lookups have succeeded.
      return new AdapterItemPbcKpiDetailBinding((ConstraintLayout) rootView, tvDelete, tvEdit,
          tvExplainDemand, tvIndexDemand, tvIndexDemandTag, tvIndexExplainTag, tvKpiTitle,
          tvKpiWeight);
    }
    // For example, if a detail row's KPI block lacks tvKpiWeight, the earlier seven lookups pass,
    // and the message names tvKpiWeight's resource rather than any outer row id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
