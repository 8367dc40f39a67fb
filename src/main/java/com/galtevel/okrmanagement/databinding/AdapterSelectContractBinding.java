/*
 * Binds adapter_select_contract, a ConstraintLayout row with five TextViews: the contract name and
 * number TextViews, a Desc TextView for each, and select_tv. Both inflate overloads inflate the
 * layout unattached, add it to a parent if asked, and delegate to bind. bind is the only caller of
 * the private constructor. It resolves the five IDs in a fixed order and throws a
 * NullPointerException naming the first missing one, so every returned binding has all fields set.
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

public final class AdapterSelectContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contractNameDescTv;

  @NonNull
  public final TextView contractNameTv;

  @NonNull
  public final TextView contractNoDescTv;

  @NonNull
  public final TextView contractNoTv;

  @NonNull
  public final TextView selectTv;

  private AdapterSelectContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contractNameDescTv, @NonNull TextView contractNameTv,
      @NonNull TextView contractNoDescTv, @NonNull TextView contractNoTv,
      @NonNull TextView selectTv) {
    this.rootView = rootView;
    this.contractNameDescTv = contractNameDescTv;
    this.contractNameTv = contractNameTv;
    this.contractNoDescTv = contractNoDescTv;
    this.contractNoTv = contractNoTv;
    this.selectTv = selectTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the ConstraintLayout root for bind, while a non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.adapter_select_contract, parent, false);
    // Throws NullPointerException from addView if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectContractBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    // The order is contract_name_desc_tv, contract_name_tv, contract_no_desc_tv, contract_no_tv,
    // select_tv. If contract_no_tv is missing, the first three pass and the error cites
    // contract_no_tv.
    missingId: {
      id = R.id.contract_name_desc_tv;
      TextView contractNameDescTv = rootView.findViewById(id);
      if (contractNameDescTv == null) {
        break missingId;
      }

      id = R.id.contract_name_tv;
      TextView contractNameTv = rootView.findViewById(id);
      if (contractNameTv == null) {
        break missingId;
      }

      id = R.id.contract_no_desc_tv;
      TextView contractNoDescTv = rootView.findViewById(id);
      if (contractNoDescTv == null) {
        break missingId;
      }

      id = R.id.contract_no_tv;
      TextView contractNoTv = rootView.findViewById(id);
      if (contractNoTv == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = rootView.findViewById(id);
      if (selectTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new AdapterSelectContractBinding((ConstraintLayout) rootView, contractNameDescTv,
          contractNameTv, contractNoDescTv, contractNoTv, selectTv);
    }
    // id still holds the ID of the lookup that returned null, and it is converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
