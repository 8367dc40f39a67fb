/*
 * Holds typed references into the popup_pbc_kpi_type layout: four RadioButtons (rbContract,
 * rbOther, rbReturnMoney and rbSalesRevenue) plus the RadioGroup rgKpiType, all under a
 * ConstraintLayout root. bind resolves each id from the given root and creates the holder only
 * when all five are found. The inflate overloads just build the tree first and then call bind.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PopupPbcKpiTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbContract;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbReturnMoney;

  @NonNull
  public final RadioButton rbSalesRevenue;

  /**
   * The group is looked up by its own id, independently of the buttons. Nothing in this class ties
   * the two together.
   */
  @NonNull
  public final RadioGroup rgKpiType;

  private PopupPbcKpiTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbContract, @NonNull RadioButton rbOther,
      @NonNull RadioButton rbReturnMoney, @NonNull RadioButton rbSalesRevenue,
      @NonNull RadioGroup rgKpiType) {
    this.rootView = rootView;
    this.rbContract = rbContract;
    this.rbOther = rbOther;
    this.rbReturnMoney = rbReturnMoney;
    this.rbSalesRevenue = rbSalesRevenue;
    this.rgKpiType = rgKpiType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPbcKpiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPbcKpiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pbc_kpi_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever the attach choice, the root then goes through the same lookups as a tree passed to
    // bind directly.
    return bind(root);
  }

  @NonNull
  public static PopupPbcKpiTypeBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // rgKpiType is checked last, so a layout missing both a button and the group reports the
    // button. Example: if rbReturnMoney and rgKpiType are both absent, id is R.id.rbReturnMoney
    // and the group is never searched.
    missingId: {
      RadioButton rbContract = rootView.findViewById(R.id.rbContract);
      if (rbContract == null) {
        id = R.id.rbContract;
        break missingId;
      }

      RadioButton rbOther = rootView.findViewById(R.id.rbOther);
      if (rbOther == null) {
        id = R.id.rbOther;
        break missingId;
      }

      RadioButton rbReturnMoney = rootView.findViewById(R.id.rbReturnMoney);
      if (rbReturnMoney == null) {
        id = R.id.rbReturnMoney;
        break missingId;
      }

      RadioButton rbSalesRevenue = rootView.findViewById(R.id.rbSalesRevenue);
      if (rbSalesRevenue == null) {
        id = R.id.rbSalesRevenue;
        break missingId;
      }

      RadioGroup rgKpiType = rootView.findViewById(R.id.rgKpiType);
      if (rgKpiType == null) {
        id = R.id.rgKpiType;
        break missingId;
      }

      // The root handed to bind must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new PopupPbcKpiTypeBinding((ConstraintLayout) rootView, rbContract, rbOther,
          rbReturnMoney, rbSalesRevenue, rgKpiType);
    }
    // The message names the first missing view by its resource name rather than by its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
