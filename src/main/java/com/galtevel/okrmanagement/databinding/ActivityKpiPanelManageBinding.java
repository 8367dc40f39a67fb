/*
 * Gives typed access to two RecyclerViews, addRecyclerView and settingRecyclerView, and the Button
 * confirmBtn in the activity_kpi_panel_manage layout, whose root is a LinearLayout. Inflating
 * passes the new tree through bind, and bind can also be called on an existing tree. bind checks
 * each id in a fixed order and returns only when all three views are found, so callers never need
 * to null-check the public fields.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityKpiPanelManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addRecyclerView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final RecyclerView settingRecyclerView;

  /**
   * Only bind calls this; the two RecyclerView parameters share a type, so their order must match
   * the arguments in bind or the two lists would be bound the wrong way round.
   */
  private ActivityKpiPanelManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addRecyclerView, @NonNull Button confirmBtn,
      @NonNull RecyclerView settingRecyclerView) {
    this.rootView = rootView;
    this.addRecyclerView = addRecyclerView;
    this.confirmBtn = confirmBtn;
    this.settingRecyclerView = settingRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpiPanelManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached; the caller has
    // to place getRoot() into the window or a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpiPanelManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false), so a parent given only for layout params is left
    // untouched unless attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_kpi_panel_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpiPanelManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order, so if both add_recycler_view and confirm_btn are missing,
      // the exception names add_recycler_view only.
      id = R.id.add_recycler_view;
      RecyclerView addRecyclerView = rootView.findViewById(id);
      if (addRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.setting_recycler_view;
      RecyclerView settingRecyclerView = rootView.findViewById(id);
      if (settingRecyclerView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityKpiPanelManageBinding((LinearLayout) rootView, addRecyclerView, confirmBtn,
          settingRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
