/*
 * Binds the activity_location_track layout, whose top view is a CoordinatorLayout. Its two
 * included sub-layouts are wrapped in their own binding objects instead of being held as raw
 * views. bind finds each include by id and passes it to the matching nested bind before moving on
 * to the next one. Both inflate overloads end in that same bind.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityLocationTrackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Built by BottomSheetTrackBinding.bind from the view with id include_bottom_sheet.
   */
  @NonNull
  public final BottomSheetTrackBinding includeBottomSheet;

  @NonNull
  public final BottomSheetMapBinding includeMap;

  private ActivityLocationTrackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetTrackBinding includeBottomSheet,
      @NonNull BottomSheetMapBinding includeMap) {
    this.rootView = rootView;
    this.includeBottomSheet = includeBottomSheet;
    this.includeMap = includeMap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the call returns the inflated root, and the step below
    // adds it to the parent only when asked.
    View root = inflater.inflate(R.layout.activity_location_track, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationTrackBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_bottom_sheet;
      View includeBottomSheet = rootView.findViewById(id);
      if (includeBottomSheet == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before include_map is looked up.
      BottomSheetTrackBinding binding_includeBottomSheet = BottomSheetTrackBinding.bind(includeBottomSheet);

      id = R.id.include_map;
      View includeMap = rootView.findViewById(id);
      if (includeMap == null) {
        break missingId;
      }
      BottomSheetMapBinding binding_includeMap = BottomSheetMapBinding.bind(includeMap);

      // The cast assumes the layout's top element is a CoordinatorLayout, and ClassCastException
      // is thrown otherwise.
      return new ActivityLocationTrackBinding((CoordinatorLayout) rootView,
          binding_includeBottomSheet, binding_includeMap);
    }
    // Reports the full resource name of whichever include was missing, e.g.
    // com.galtevel.okrmanagement:id/include_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
