/*
 * Gives an adapter typed access to the device row: an EditText for input, plus delete and scan
 * image views inside a ConstraintLayout. bind checks et_input_sn, iv_delete and iv_scan in that
 * order and returns the holder only when all three are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemTaskDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputSn;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivScan;

  private AdapterItemTaskDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputSn, @NonNull ImageView ivDelete, @NonNull ImageView ivScan) {
    this.rootView = rootView;
    this.etInputSn = etInputSn;
    this.ivDelete = ivDelete;
    this.ivScan = ivScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTaskDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no container, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTaskDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size layout params for it.
    // Whether to attach is left to the addView call below.
    View root = inflater.inflate(R.layout.adapter_item_task_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTaskDeviceBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.et_input_sn;
      EditText etInputSn = rootView.findViewById(id);
      if (etInputSn == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw.
      return new AdapterItemTaskDeviceBinding((ConstraintLayout) rootView, etInputSn, ivDelete,
          ivScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
