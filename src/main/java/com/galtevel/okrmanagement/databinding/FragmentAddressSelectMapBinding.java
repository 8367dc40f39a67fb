/*
 * Binds the address-selection map layout to typed fields. inflate builds the view tree from the
 * layout resource and can add it to a parent. It then hands the tree to bind, which looks up the
 * map view and the address list by ID and stores them, with the root, in final fields. Callers use
 * the public fields for the children and getRoot for the root.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class FragmentAddressSelectMapBinding implements ViewBinding {
  /**
   * The root is whatever view bind received, cast to ConstraintLayout, so a layout with any other
   * root class fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rlvAddressList;

  /**
   * Private, so bind is the only way to get an instance, and every instance has all its views
   * found.
   */
  private FragmentAddressSelectMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapView, @NonNull RecyclerView rlvAddressList) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.rlvAddressList = rlvAddressList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false holds off
    // attaching; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_address_select_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSelectMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so the first null result can break out here
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rlvAddressList;
      RecyclerView rlvAddressList = rootView.findViewById(id);
      if (rlvAddressList == null) {
        break missingId;
      }

      return new FragmentAddressSelectMapBinding((ConstraintLayout) rootView, mapView,
          rlvAddressList);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
