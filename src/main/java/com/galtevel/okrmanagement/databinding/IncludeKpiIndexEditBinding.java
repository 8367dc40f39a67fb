/*
 * Wraps an include_kpi_index_edit layout rooted at a CardView and exposes a RecyclerView, a
 * TextView and an RTextView from it. Inflating and binding both end in bind, which looks the three
 * children up by id and builds the instance only when all of them are present.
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

public final class IncludeKpiIndexEditBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rlvIndexTask;

  @NonNull
  public final TextView tvIndexName;

  @NonNull
  public final RTextView tvLineKpi;

  private IncludeKpiIndexEditBinding(@NonNull CardView rootView, @NonNull RecyclerView rlvIndexTask,
      @NonNull TextView tvIndexName, @NonNull RTextView tvLineKpi) {
    this.rootView = rootView;
    this.rlvIndexTask = rlvIndexTask;
    this.tvIndexName = tvIndexName;
    this.tvLineKpi = tvLineKpi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKpiIndexEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKpiIndexEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while the explicit addView decides
    // attachment; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_kpi_index_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeKpiIndexEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With three lookups, a missing tv_index_name breaks out after rlv_index_task succeeded,
    // leaving id set to tv_index_name for the code after the block to report. tv_line_kpi is then
    // never searched.
    missingId: {
      id = R.id.rlv_index_task;
      RecyclerView rlvIndexTask = rootView.findViewById(id);
      if (rlvIndexTask == null) {
        break missingId;
      }

      id = R.id.tv_index_name;
      TextView tvIndexName = rootView.findViewById(id);
      if (tvIndexName == null) {
        break missingId;
      }

      id = R.id.tv_line_kpi;
      RTextView tvLineKpi = rootView.findViewById(id);
      if (tvLineKpi == null) {
        break missingId;
      }

      // The bound view itself must be a CardView for this cast to succeed.
      return new IncludeKpiIndexEditBinding((CardView) rootView, rlvIndexTask, tvIndexName, tvLineKpi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
