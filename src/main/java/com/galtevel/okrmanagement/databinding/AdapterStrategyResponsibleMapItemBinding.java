/*
 * Binds adapter_strategy_responsible_map_item: a ConstraintLayout root with a name TextView, a
 * surname RTextView and a nested RecyclerView, rlvChild. Both inflate overloads delegate to bind,
 * which resolves all three children before the private constructor runs. The binding only finds
 * the RecyclerView and sets no adapter or layout manager, so that is left to whoever uses
 * rlvChild.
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

public final class AdapterStrategyResponsibleMapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvChild;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvSurname;

  private AdapterStrategyResponsibleMapItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvChild, @NonNull TextView tvName, @NonNull RTextView tvSurname) {
    this.rootView = rootView;
    this.rlvChild = rlvChild;
    this.tvName = tvName;
    this.tvSurname = tvSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStrategyResponsibleMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrategyResponsibleMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater never attaches the root. addView below does
    // that, and it fails with a NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.adapter_strategy_responsible_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrategyResponsibleMapItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // rlvChild is checked first, so a layout missing it reports rlvChild even if tvName or
      // tvSurname is also absent.
      id = R.id.rlvChild;
      RecyclerView rlvChild = rootView.findViewById(id);
      if (rlvChild == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSurname;
      RTextView tvSurname = rootView.findViewById(id);
      if (tvSurname == null) {
        break missingId;
      }

      return new AdapterStrategyResponsibleMapItemBinding((ConstraintLayout) rootView, rlvChild,
          tvName, tvSurname);
    }
    // Only a break reaches here, so id is the first id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
