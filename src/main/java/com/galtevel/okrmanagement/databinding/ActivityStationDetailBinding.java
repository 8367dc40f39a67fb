/*
 * Binds the activity_station_detail layout to an object exposing fifteen views under a
 * LinearLayout root: an edit field, two RecyclerViews and twelve SuperTextViews. The inflate
 * methods inflate the layout and pass its root to bind, the only caller of the private
 * constructor. bind looks up each view once in a fixed order and returns a binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id, so no field
 * of a returned binding is null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;

public final class ActivityStationDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; each public field below refers to a view that bind found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LimitNumTipEditText etRemark;

  @NonNull
  public final RecyclerView rlvContacts;

  @NonNull
  public final RecyclerView rlvDevices;

  @NonNull
  public final SuperTextView stvCapacity;

  @NonNull
  public final SuperTextView stvContactsTitle;

  @NonNull
  public final SuperTextView stvCustomer;

  @NonNull
  public final SuperTextView stvDept;

  @NonNull
  public final SuperTextView stvDeviceInfo;

  @NonNull
  public final SuperTextView stvRemark;

  @NonNull
  public final SuperTextView stvResponsible;

  @NonNull
  public final SuperTextView stvStationAddress;

  @NonNull
  public final SuperTextView stvStationAddressTitle;

  @NonNull
  public final SuperTextView stvStationInfo;

  @NonNull
  public final SuperTextView stvStationName;

  @NonNull
  public final SuperTextView stvStationStatus;

  private ActivityStationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LimitNumTipEditText etRemark, @NonNull RecyclerView rlvContacts,
      @NonNull RecyclerView rlvDevices, @NonNull SuperTextView stvCapacity,
      @NonNull SuperTextView stvContactsTitle, @NonNull SuperTextView stvCustomer,
      @NonNull SuperTextView stvDept, @NonNull SuperTextView stvDeviceInfo,
      @NonNull SuperTextView stvRemark, @NonNull SuperTextView stvResponsible,
      @NonNull SuperTextView stvStationAddress, @NonNull SuperTextView stvStationAddressTitle,
      @NonNull SuperTextView stvStationInfo, @NonNull SuperTextView stvStationName,
      @NonNull SuperTextView stvStationStatus) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.rlvContacts = rlvContacts;
    this.rlvDevices = rlvDevices;
    this.stvCapacity = stvCapacity;
    this.stvContactsTitle = stvContactsTitle;
    this.stvCustomer = stvCustomer;
    this.stvDept = stvDept;
    this.stvDeviceInfo = stvDeviceInfo;
    this.stvRemark = stvRemark;
    this.stvResponsible = stvResponsible;
    this.stvStationAddress = stvStationAddress;
    this.stvStationAddressTitle = stvStationAddressTitle;
    this.stvStationInfo = stvStationInfo;
    this.stvStationName = stvStationName;
    this.stvStationStatus = stvStationStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's own layout_ attributes into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the root is added only by the addView below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order from et_remark to stv_station_status, each only after the
      // one before succeeded. When several views are absent, the exception names the earliest of
      // them.
      id = R.id.et_remark;
      // findViewById searches rootView and its descendants. Assigning the result to
      // LimitNumTipEditText throws ClassCastException if the view under this id has another type.
      LimitNumTipEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rlv_contacts;
      RecyclerView rlvContacts = rootView.findViewById(id);
      if (rlvContacts == null) {
        break missingId;
      }

      // A second RecyclerView with its own id, separate from rlv_contacts. Neither list gets an
      // adapter here.
      id = R.id.rlv_devices;
      RecyclerView rlvDevices = rootView.findViewById(id);
      if (rlvDevices == null) {
        break missingId;
      }

      // Twelve SuperTextViews follow, from stv_capacity to stv_station_status, each checked the
      // same way.
      id = R.id.stv_capacity;
      SuperTextView stvCapacity = rootView.findViewById(id);
      if (stvCapacity == null) {
        break missingId;
      }

      id = R.id.stv_contacts_title;
      SuperTextView stvContactsTitle = rootView.findViewById(id);
      if (stvContactsTitle == null) {
        break missingId;
      }

      id = R.id.stv_customer;
      SuperTextView stvCustomer = rootView.findViewById(id);
      if (stvCustomer == null) {
        break missingId;
      }

      id = R.id.stv_dept;
      SuperTextView stvDept = rootView.findViewById(id);
      if (stvDept == null) {
        break missingId;
      }

      id = R.id.stv_device_info;
      SuperTextView stvDeviceInfo = rootView.findViewById(id);
      if (stvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.stv_remark;
      SuperTextView stvRemark = rootView.findViewById(id);
      if (stvRemark == null) {
        break missingId;
      }

      id = R.id.stv_responsible;
      SuperTextView stvResponsible = rootView.findViewById(id);
      if (stvResponsible == null) {
        break missingId;
      }

      id = R.id.stv_station_address;
      SuperTextView stvStationAddress = rootView.findViewById(id);
      if (stvStationAddress == null) {
        break missingId;
      }

      id = R.id.stv_station_address_title;
      SuperTextView stvStationAddressTitle = rootView.findViewById(id);
      if (stvStationAddressTitle == null) {
        break missingId;
      }

      id = R.id.stv_station_info;
      SuperTextView stvStationInfo = rootView.findViewById(id);
      if (stvStationInfo == null) {
        break missingId;
      }

      id = R.id.stv_station_name;
      SuperTextView stvStationName = rootView.findViewById(id);
      if (stvStationName == null) {
        break missingId;
      }

      // Last check; reaching the return means all fifteen views were found.
      id = R.id.stv_station_status;
      SuperTextView stvStationStatus = rootView.findViewById(id);
      if (stvStationStatus == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. All twelve SuperTextViews share
      // one type, so a swap would still compile but fill the wrong fields. The cast needs a
      // LinearLayout root.
      return new ActivityStationDetailBinding((LinearLayout) rootView, etRemark, rlvContacts,
          rlvDevices, stvCapacity, stvContactsTitle, stvCustomer, stvDept, stvDeviceInfo, stvRemark,
          stvResponsible, stvStationAddress, stvStationAddressTitle, stvStationInfo, stvStationName,
          stvStationStatus);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
