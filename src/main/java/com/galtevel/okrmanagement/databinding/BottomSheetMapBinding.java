/*
 * Binds the map bottom sheet layout, a FrameLayout root with a pause image and a map view, to
 * typed fields. inflate builds the tree and hands its root to bind; bind checks both children by
 * id, pause image first, and either returns the binding or throws naming the missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class BottomSheetMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final MapView mapView;

  private BottomSheetMapBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPause,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.ivPause = ivPause;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout itself; with
    // attachToParent true it is then added to parent, which must be non-null for that call.
    View root = inflater.inflate(R.layout.bottom_sheet_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pause;
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; another root type throws
      // ClassCastException even when both children were found.
      return new BottomSheetMapBinding((FrameLayout) rootView, ivPause, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
