/*
 * Gives typed access to the views of the adapter_item_kpi_draft_index layout. Besides plain views,
 * it holds a ConstraintLayout Group and a nested IncludeKpiCellBinding for an included layout. The
 * inflate overloads build the tree and pass its root to bind. bind resolves each id in field
 * order, builds the nested binding from the included view's root, and throws naming the first id
 * it cannot find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar;
import com.ruffian.library.RTextView;

public final class AdapterItemKpiDraftIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group toggles the visibility of all the views it references at once, so
   * callers set visibility here rather than on each member.
   */
  @NonNull
  public final Group groupComplete;

  /**
   * Holds a binding object for the included layout rather than a view, so its children are reached
   * through this field's own members.
   */
  @NonNull
  public final IncludeKpiCellBinding layoutCell;

  @NonNull
  public final DoubleNumberProgressBar progress;

  @NonNull
  public final TextView tvCompleteMoney;

  @NonNull
  public final RTextView tvEdit;

  @NonNull
  public final TextView tvIndexName;

  @NonNull
  public final RTextView tvIndexWeight;

  /**
   * Called only from bind; all eight arguments have been null-checked there, and the nested cell
   * binding has already been built.
   */
  private AdapterItemKpiDraftIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Group groupComplete, @NonNull IncludeKpiCellBinding layoutCell,
      @NonNull DoubleNumberProgressBar progress, @NonNull TextView tvCompleteMoney,
      @NonNull RTextView tvEdit, @NonNull TextView tvIndexName, @NonNull RTextView tvIndexWeight) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupComplete = groupComplete;
    this.layoutCell = layoutCell;
    this.progress = progress;
    this.tvCompleteMoney = tvCompleteMoney;
    this.tvEdit = tvEdit;
    this.tvIndexName = tvIndexName;
    this.tvIndexWeight = tvIndexWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemKpiDraftIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemKpiDraftIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout's own root; the parent, if present, only yields
    // layout params.
    View root = inflater.inflate(R.layout.adapter_item_kpi_draft_index, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemKpiDraftIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_complete;
      Group groupComplete = rootView.findViewById(id);
      if (groupComplete == null) {
        break missingId;
      }

      id = R.id.layout_cell;
      // The include is found by its own id, R.id.layout_cell. That root is then passed to
      // IncludeKpiCellBinding.bind instead of being stored as a bare view.
      View layoutCell = rootView.findViewById(id);
      if (layoutCell == null) {
        break missingId;
      }
      // Runs before progress and the later ids are searched, so anything this call throws surfaces
      // ahead of any missing view further down.
      IncludeKpiCellBinding binding_layoutCell = IncludeKpiCellBinding.bind(layoutCell);

      id = R.id.progress;
      DoubleNumberProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_complete_money;
      TextView tvCompleteMoney = rootView.findViewById(id);
      if (tvCompleteMoney == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      RTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_index_name;
      TextView tvIndexName = rootView.findViewById(id);
      if (tvIndexName == null) {
        break missingId;
      }

      id = R.id.tv_index_weight;
      RTextView tvIndexWeight = rootView.findViewById(id);
      if (tvIndexWeight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new AdapterItemKpiDraftIndexBinding((ConstraintLayout) rootView, divider, groupComplete,
          binding_layoutCell, progress, tvCompleteMoney, tvEdit, tvIndexName, tvIndexWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
