/*
 * Wraps the popupwindow_index_kpi_panel_operation layout, a FrameLayout root holding two TextViews
 * named add panel and delete panel. inflate builds the tree and bind resolves add_panel_tv and
 * then delete_panel_tv, throwing a NullPointerException with the id name if either is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PopupwindowIndexKpiPanelOperationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addPanelTv;

  @NonNull
  public final TextView deletePanelTv;

  private PopupwindowIndexKpiPanelOperationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addPanelTv, @NonNull TextView deletePanelTv) {
    this.rootView = rootView;
    this.addPanelTv = addPanelTv;
    this.deletePanelTv = deletePanelTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root instance for the life of the binding; it is the view a caller adds to
    // a container when attachToParent was false.
    return rootView;
  }

  @NonNull
  public static PopupwindowIndexKpiPanelOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowIndexKpiPanelOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is only dereferenced below, when attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_index_kpi_panel_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowIndexKpiPanelOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_panel_tv;
      TextView addPanelTv = rootView.findViewById(id);
      if (addPanelTv == null) {
        break missingId;
      }

      id = R.id.delete_panel_tv;
      TextView deletePanelTv = rootView.findViewById(id);
      if (deletePanelTv == null) {
        break missingId;
      }

      // Both TextViews were checked non-null above, so the @NonNull fields hold for every
      // instance.
      return new PopupwindowIndexKpiPanelOperationBinding((FrameLayout) rootView, addPanelTv,
          deletePanelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
