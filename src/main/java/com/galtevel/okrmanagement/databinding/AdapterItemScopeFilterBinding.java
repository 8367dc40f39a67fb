/*
 * Binds the scope-filter item layout, a ConstraintLayout root with one required RTextView,
 * tvItemName. inflate creates the tree and optionally attaches it before bind resolves the text
 * view by ID. bind returns the binding, or throws with that ID's resource name if the view is
 * missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemScopeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvItemName;

  private AdapterItemScopeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvItemName) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemScopeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScopeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind, and attaching happens only through addView
    // below.
    View root = inflater.inflate(R.layout.adapter_item_scope_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemScopeFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvItemName;
      // findViewById searches the root and its descendants, so tvItemName may sit at any depth
      // under the root.
      RTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException after the
      // child lookup succeeds.
      return new AdapterItemScopeFilterBinding((ConstraintLayout) rootView, tvItemName);
    }
    // This line is reached only by break missingId, so id here is always R.id.tvItemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
