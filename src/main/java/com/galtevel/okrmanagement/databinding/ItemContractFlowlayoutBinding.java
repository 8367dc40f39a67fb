/*
 * Binds the item_contract_flowlayout layout, which has a ConstraintLayout root and one required
 * RTextView, rtv_label_name. inflate builds the tree and delegates to bind. bind finds that view
 * and wraps both views in a new instance, or throws a NullPointerException naming the ID when it
 * is absent.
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

public final class ItemContractFlowlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView rtvLabelName;

  private ItemContractFlowlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView rtvLabelName) {
    this.rootView = rootView;
    this.rtvLabelName = rtvLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractFlowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractFlowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the ConstraintLayout itself. attachToParent
    // true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_contract_flowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractFlowlayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rtv_label_name;
      // With a single lookup, id can only hold rtv_label_name when the block is left by the break.
      RTextView rtvLabelName = (RTextView) rootView.findViewById(id);
      if (rtvLabelName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the child is found, so a wrong root type fails with
      // ClassCastException rather than with the missing-view message.
      return new ItemContractFlowlayoutBinding((ConstraintLayout) rootView, rtvLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
