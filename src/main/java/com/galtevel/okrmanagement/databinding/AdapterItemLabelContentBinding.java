/*
 * Binds a label group row: a ConstraintLayout root holding a TagFlowLayout for the tags and a text
 * view for the group name. The inflate methods build the layout from the resource and pass the
 * root to bind. bind resolves both children, checking labelFlow first, and either returns the
 * holder or throws naming the first missing id.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class AdapterItemLabelContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout labelFlow;

  @NonNull
  public final TextView tvLabelGroupName;

  private AdapterItemLabelContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout labelFlow, @NonNull TextView tvLabelGroupName) {
    this.rootView = rootView;
    this.labelFlow = labelFlow;
    this.tvLabelGroupName = tvLabelGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLabelContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLabelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot keeps the returned view as the row root.
    View root = inflater.inflate(R.layout.adapter_item_label_content, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLabelContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The ids in this layout are camelCase and are looked up exactly as written, so they match
      // the field names one to one.
      id = R.id.labelFlow;
      TagFlowLayout labelFlow = rootView.findViewById(id);
      if (labelFlow == null) {
        break missingId;
      }

      id = R.id.tvLabelGroupName;
      TextView tvLabelGroupName = rootView.findViewById(id);
      if (tvLabelGroupName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new AdapterItemLabelContentBinding((ConstraintLayout) rootView, labelFlow,
          tvLabelGroupName);
    }
    // Names the missing id, e.g. com.galtevel.okrmanagement:id/labelFlow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
