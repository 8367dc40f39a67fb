/*
 * Gives typed access to the adapter_item_popup_deliver_select_product_title layout: a
 * RelativeLayout root and the contract code label inside it. The inflate overloads create the view
 * hierarchy and pass it to bind. bind resolves the label by id and either builds the binding or
 * throws an exception naming the missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * ViewBinding for com.galtevel.okrmanagement:layout/adapter_item_popup_deliver_select_product_title.
 */
public final class AdapterItemPopupDeliverSelectProductTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContractCode;

  private AdapterItemPopupDeliverSelectProductTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContractCode) {
    this.rootView = rootView;
    this.tvContractCode = tvContractCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPopupDeliverSelectProductTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPopupDeliverSelectProductTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_popup_deliver_select_product_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPopupDeliverSelectProductTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_contract_code;
      TextView tvContractCode = rootView.findViewById(id);
      if (tvContractCode == null) {
        break missingId;
      }

      return new AdapterItemPopupDeliverSelectProductTitleBinding((RelativeLayout) rootView,
          tvContractCode);
    }
    // Reached only through the break above, with id still set to tv_contract_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
