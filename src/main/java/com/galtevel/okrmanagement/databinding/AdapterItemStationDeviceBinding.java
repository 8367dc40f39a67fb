/*
 * Binds the station-device item layout, a ConstraintLayout root with three TextViews for the
 * device model, name and serial. inflate creates the tree from adapter_item_station_device and
 * passes the root to bind, which finds the three children in a fixed order. A missing child stops
 * the search, and the resource name of its id goes into a NullPointerException. Each returned
 * binding therefore holds three non-null views, which it keeps for the life of the binding.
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

public final class AdapterItemStationDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSn;

  /**
   * Private; values arrive only from bind, after the null checks.
   */
  private AdapterItemStationDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeviceModel, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceSn) {
    this.rootView = rootView;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSn = tvDeviceSn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStationDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the item is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so root is the item view, not the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_station_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStationDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is tv_device_model, tv_device_name, tv_device_sn. If the model and serial views are
    // both missing, the break comes at tv_device_model, which is the only name reported.
    missingId: {
      id = R.id.tv_device_model;
      TextView tvDeviceModel = rootView.findViewById(id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = rootView.findViewById(id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterItemStationDeviceBinding((ConstraintLayout) rootView, tvDeviceModel,
          tvDeviceName, tvDeviceSn);
    }
    // The int id becomes its resource name so the exception message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
