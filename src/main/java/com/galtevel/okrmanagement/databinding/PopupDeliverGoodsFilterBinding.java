/*
 * Gives typed access to the popup_deliver_goods_filter layout, a ConstraintLayout holding three
 * EditText inputs, a RadioGroupX with five RadioButtons, start and end time fields, three
 * SuperTextView rows, a spacer view, and confirm and reset actions. Creation goes through inflate,
 * which builds the root and can add it to a parent, and then into bind, which finds all seventeen
 * child views by id in a fixed order. The constructor is private, so every instance comes from
 * bind and holds a non-null reference for each field.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.RadioGroupX;
import com.ruffian.library.RTextView;

public final class PopupDeliverGoodsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBatch;

  @NonNull
  public final EditText etContractCode;

  @NonNull
  public final EditText etCustomer;

  /**
   * The five buttons are bound as separate fields next to rgApplyType, so each can be read or
   * checked directly. bind finds them by searching from rootView, not from inside the group.
   */
  @NonNull
  public final RadioButton rbHuawei;

  @NonNull
  public final RadioButton rbGaltevel;

  @NonNull
  public final RadioButton rbGaltevelHuawei;

  @NonNull
  public final RadioButton rbGaltevelIntegration;

  @NonNull
  public final RadioButton rbUav;

  /**
   * Looked up after the radio buttons and independently of them, so a missing group is reported
   * only when all five buttons were found.
   */
  @NonNull
  public final RadioGroupX rgApplyType;

  /**
   * Declared with the fully qualified type even though RTextView is imported; both names refer to
   * the same class.
   */
  @NonNull
  public final com.ruffian.library.RTextView rtvEndTime;

  @NonNull
  public final com.ruffian.library.RTextView rtvStartTime;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final SuperTextView stvApplyUser;

  @NonNull
  public final SuperTextView stvApprovalUser;

  @NonNull
  public final SuperTextView stvDept;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * The parameter order matches both the field assignments and the call in bind. Many parameters
   * share a type, such as the three EditTexts and five RadioButtons, so reordering one side alone
   * would silently swap views instead of failing to compile.
   */
  private PopupDeliverGoodsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBatch, @NonNull EditText etContractCode, @NonNull EditText etCustomer,
      @NonNull RadioButton rbHuawei, @NonNull RadioButton rbGaltevel,
      @NonNull RadioButton rbGaltevelHuawei, @NonNull RadioButton rbGaltevelIntegration,
      @NonNull RadioButton rbUav, @NonNull RadioGroupX rgApplyType,
      @NonNull com.ruffian.library.RTextView rtvEndTime,
      @NonNull com.ruffian.library.RTextView rtvStartTime, @NonNull View space,
      @NonNull SuperTextView stvApplyUser, @NonNull SuperTextView stvApprovalUser,
      @NonNull SuperTextView stvDept, @NonNull TextView tvConfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.etBatch = etBatch;
    this.etContractCode = etContractCode;
    this.etCustomer = etCustomer;
    this.rbHuawei = rbHuawei;
    this.rbGaltevel = rbGaltevel;
    this.rbGaltevelHuawei = rbGaltevelHuawei;
    this.rbGaltevelIntegration = rbGaltevelIntegration;
    this.rbUav = rbUav;
    this.rgApplyType = rgApplyType;
    this.rtvEndTime = rtvEndTime;
    this.rtvStartTime = rtvStartTime;
    this.space = space;
    this.stvApplyUser = stvApplyUser;
    this.stvApprovalUser = stvApprovalUser;
    this.stvDept = stvDept;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeliverGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the returned root carries no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeliverGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_deliver_goods_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeliverGoodsFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Seventeen lookups follow, each guarded the same way; the first null ends the block with id
      // naming that view.
      id = R.id.et_batch;
      EditText etBatch = rootView.findViewById(id);
      if (etBatch == null) {
        break missingId;
      }

      id = R.id.et_contract_code;
      EditText etContractCode = rootView.findViewById(id);
      if (etContractCode == null) {
        break missingId;
      }

      id = R.id.et_customer;
      EditText etCustomer = rootView.findViewById(id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.rb_huawei;
      RadioButton rbHuawei = rootView.findViewById(id);
      if (rbHuawei == null) {
        break missingId;
      }

      id = R.id.rb_galtevel;
      RadioButton rbGaltevel = rootView.findViewById(id);
      if (rbGaltevel == null) {
        break missingId;
      }

      id = R.id.rb_galtevel_huawei;
      RadioButton rbGaltevelHuawei = rootView.findViewById(id);
      if (rbGaltevelHuawei == null) {
        break missingId;
      }

      id = R.id.rb_galtevel_integration;
      RadioButton rbGaltevelIntegration = rootView.findViewById(id);
      if (rbGaltevelIntegration == null) {
        break missingId;
      }

      id = R.id.rb_uav;
      RadioButton rbUav = rootView.findViewById(id);
      if (rbUav == null) {
        break missingId;
      }

      id = R.id.rg_apply_type;
      RadioGroupX rgApplyType = rootView.findViewById(id);
      if (rgApplyType == null) {
        break missingId;
      }

      // The end time is looked up before the start time, so if both are missing, the end time id
      // is the one reported.
      id = R.id.rtv_end_time;
      com.ruffian.library.RTextView rtvEndTime = rootView.findViewById(id);
      if (rtvEndTime == null) {
        break missingId;
      }

      id = R.id.rtv_start_time;
      com.ruffian.library.RTextView rtvStartTime = rootView.findViewById(id);
      if (rtvStartTime == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.stv_apply_user;
      SuperTextView stvApplyUser = rootView.findViewById(id);
      if (stvApplyUser == null) {
        break missingId;
      }

      id = R.id.stv_approval_user;
      SuperTextView stvApprovalUser = rootView.findViewById(id);
      if (stvApprovalUser == null) {
        break missingId;
      }

      id = R.id.stv_dept;
      SuperTextView stvDept = rootView.findViewById(id);
      if (stvDept == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws a ClassCastException after
      // every lookup has passed.
      return new PopupDeliverGoodsFilterBinding((ConstraintLayout) rootView, etBatch, etContractCode,
          etCustomer, rbHuawei, rbGaltevel, rbGaltevelHuawei, rbGaltevelIntegration, rbUav, rgApplyType,
          rtvEndTime, rtvStartTime, space, stvApplyUser, stvApprovalUser, stvDept, tvConfirm,
          tvReset);
    }
    // Reached only through a break, never by falling through, because the labeled block ends with
    // a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
