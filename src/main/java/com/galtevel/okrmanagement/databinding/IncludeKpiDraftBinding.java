/*
 * Wraps an include_kpi_draft layout whose root is a CardView, exposing a divider view, a
 * RecyclerView, two TextViews and five RTextViews through final, non-null fields. Both inflate
 * overloads create the view tree and pass it to bind, which also serves callers that already hold
 * the inflated view. bind resolves each child by id and fails on the first one that is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class IncludeKpiDraftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rlvKpiIndex;

  @NonNull
  public final RTextView tvKpiCheck;

  @NonNull
  public final RTextView tvKpiEdit;

  @NonNull
  public final RTextView tvKpiStatus;

  @NonNull
  public final TextView tvKpiTag;

  @NonNull
  public final RTextView tvLineKpi;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final RTextView tvSubmit;

  private IncludeKpiDraftBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull RecyclerView rlvKpiIndex, @NonNull RTextView tvKpiCheck, @NonNull RTextView tvKpiEdit,
      @NonNull RTextView tvKpiStatus, @NonNull TextView tvKpiTag, @NonNull RTextView tvLineKpi,
      @NonNull TextView tvSave, @NonNull RTextView tvSubmit) {
    this.rootView = rootView;
    this.divider = divider;
    this.rlvKpiIndex = rlvKpiIndex;
    this.tvKpiCheck = tvKpiCheck;
    this.tvKpiEdit = tvKpiEdit;
    this.tvKpiStatus = tvKpiStatus;
    this.tvKpiTag = tvKpiTag;
    this.tvLineKpi = tvLineKpi;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKpiDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKpiDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by the addView below
    // instead, which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.include_kpi_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeKpiDraftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order divider, rlv_kpi_index, then the seven text views. The first null
    // result breaks out with id still holding that view's id, so no later view is searched once
    // one is missing.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rlv_kpi_index;
      RecyclerView rlvKpiIndex = rootView.findViewById(id);
      if (rlvKpiIndex == null) {
        break missingId;
      }

      id = R.id.tv_kpi_check;
      RTextView tvKpiCheck = rootView.findViewById(id);
      if (tvKpiCheck == null) {
        break missingId;
      }

      id = R.id.tv_kpi_edit;
      RTextView tvKpiEdit = rootView.findViewById(id);
      if (tvKpiEdit == null) {
        break missingId;
      }

      id = R.id.tv_kpi_status;
      RTextView tvKpiStatus = rootView.findViewById(id);
      if (tvKpiStatus == null) {
        break missingId;
      }

      id = R.id.tv_kpi_tag;
      TextView tvKpiTag = rootView.findViewById(id);
      if (tvKpiTag == null) {
        break missingId;
      }

      id = R.id.tv_line_kpi;
      RTextView tvLineKpi = rootView.findViewById(id);
      if (tvLineKpi == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's CardView root; findViewById searches
      // descendants too, so children nested at any depth under it are found.
      return new IncludeKpiDraftBinding((CardView) rootView, divider, rlvKpiIndex, tvKpiCheck,
          tvKpiEdit, tvKpiStatus, tvKpiTag, tvLineKpi, tvSave, tvSubmit);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
