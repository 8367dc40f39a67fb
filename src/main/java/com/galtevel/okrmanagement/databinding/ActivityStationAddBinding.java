/*
 * Binds the activity_station_add layout to an object exposing seventeen views under a
 * ConstraintLayout root, among them EditTexts, two RelativeLayout containers, a RecyclerView,
 * RTextViews and SuperTextViews. Either inflate method inflates the layout and passes its root to
 * bind, which can also be used on a root inflated elsewhere. bind looks up each view once in a
 * fixed order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;

public final class ActivityStationAddBinding implements ViewBinding {
  /**
   * Root of the tree. The public fields point to its descendants, found once by bind so that later
   * reads cost no search.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputCapacity;

  @NonNull
  public final EditText etInputStationName;

  @NonNull
  public final LimitNumTipEditText etRemark;

  /**
   * The containers are required too, so a layout without them fails bind even when the EditTexts
   * exist.
   */
  @NonNull
  public final RelativeLayout rlInputCapacity;

  @NonNull
  public final RelativeLayout rlInputStationName;

  @NonNull
  public final RecyclerView rlvContacts;

  @NonNull
  public final RTextView rtvCancel;

  @NonNull
  public final RTextView rtvSaveDraft;

  @NonNull
  public final RTextView rtvSubmit;

  @NonNull
  public final SuperTextView stvCustomer;

  @NonNull
  public final SuperTextView stvDept;

  @NonNull
  public final SuperTextView stvRemarkTitle;

  @NonNull
  public final SuperTextView stvResponsible;

  @NonNull
  public final SuperTextView stvStationAddress;

  @NonNull
  public final SuperTextView stvStationStatus;

  @NonNull
  public final RTextView tvAddAddress;

  @NonNull
  public final TextView tvStationNameTitle;

  /**
   * Private, so instances come only from bind, after each argument was checked non-null.
   */
  private ActivityStationAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputCapacity, @NonNull EditText etInputStationName,
      @NonNull LimitNumTipEditText etRemark, @NonNull RelativeLayout rlInputCapacity,
      @NonNull RelativeLayout rlInputStationName, @NonNull RecyclerView rlvContacts,
      @NonNull RTextView rtvCancel, @NonNull RTextView rtvSaveDraft, @NonNull RTextView rtvSubmit,
      @NonNull SuperTextView stvCustomer, @NonNull SuperTextView stvDept,
      @NonNull SuperTextView stvRemarkTitle, @NonNull SuperTextView stvResponsible,
      @NonNull SuperTextView stvStationAddress, @NonNull SuperTextView stvStationStatus,
      @NonNull RTextView tvAddAddress, @NonNull TextView tvStationNameTitle) {
    this.rootView = rootView;
    this.etInputCapacity = etInputCapacity;
    this.etInputStationName = etInputStationName;
    this.etRemark = etRemark;
    this.rlInputCapacity = rlInputCapacity;
    this.rlInputStationName = rlInputStationName;
    this.rlvContacts = rlvContacts;
    this.rtvCancel = rtvCancel;
    this.rtvSaveDraft = rtvSaveDraft;
    this.rtvSubmit = rtvSubmit;
    this.stvCustomer = stvCustomer;
    this.stvDept = stvDept;
    this.stvRemarkTitle = stvRemarkTitle;
    this.stvResponsible = stvResponsible;
    this.stvStationAddress = stvStationAddress;
    this.stvStationStatus = stvStationStatus;
    this.tvAddAddress = tvAddAddress;
    this.tvStationNameTitle = tvStationNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's own layout_ attributes into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the root is added only by the addView below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_station_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order from et_input_capacity to tv_station_name_title, each
      // only after the one before succeeded. When several views are absent, the exception names
      // the earliest of them.
      id = R.id.et_input_capacity;
      // findViewById searches rootView and its descendants. Assigning the result to EditText
      // throws ClassCastException if the view under this id has another type.
      EditText etInputCapacity = rootView.findViewById(id);
      if (etInputCapacity == null) {
        break missingId;
      }

      id = R.id.et_input_station_name;
      EditText etInputStationName = rootView.findViewById(id);
      if (etInputStationName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      LimitNumTipEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rl_input_capacity;
      RelativeLayout rlInputCapacity = rootView.findViewById(id);
      if (rlInputCapacity == null) {
        break missingId;
      }

      id = R.id.rl_input_station_name;
      RelativeLayout rlInputStationName = rootView.findViewById(id);
      if (rlInputStationName == null) {
        break missingId;
      }

      // Only the reference is taken; no adapter or layout manager is set on the list here.
      id = R.id.rlv_contacts;
      RecyclerView rlvContacts = rootView.findViewById(id);
      if (rlvContacts == null) {
        break missingId;
      }

      id = R.id.rtv_cancel;
      RTextView rtvCancel = rootView.findViewById(id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.rtv_save_draft;
      RTextView rtvSaveDraft = rootView.findViewById(id);
      if (rtvSaveDraft == null) {
        break missingId;
      }

      id = R.id.rtv_submit;
      RTextView rtvSubmit = rootView.findViewById(id);
      if (rtvSubmit == null) {
        break missingId;
      }

      // Six SuperTextViews are checked in a row from here to stv_station_status. A missing one
      // stops bind before tv_add_address and tv_station_name_title are looked up.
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

      id = R.id.stv_remark_title;
      SuperTextView stvRemarkTitle = rootView.findViewById(id);
      if (stvRemarkTitle == null) {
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

      id = R.id.stv_station_status;
      SuperTextView stvStationStatus = rootView.findViewById(id);
      if (stvStationStatus == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      RTextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // Last check; reaching the return means all seventeen views were found.
      id = R.id.tv_station_name_title;
      TextView tvStationNameTitle = rootView.findViewById(id);
      if (tvStationNameTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share the
      // RTextView or SuperTextView type, so a swap would still compile but fill the wrong fields.
      // The cast needs a ConstraintLayout root.
      return new ActivityStationAddBinding((ConstraintLayout) rootView, etInputCapacity,
          etInputStationName, etRemark, rlInputCapacity, rlInputStationName, rlvContacts, rtvCancel,
          rtvSaveDraft, rtvSubmit, stvCustomer, stvDept, stvRemarkTitle, stvResponsible,
          stvStationAddress, stvStationStatus, tvAddAddress, tvStationNameTitle);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
