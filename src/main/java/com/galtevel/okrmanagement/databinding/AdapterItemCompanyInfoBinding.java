/*
 * Wraps one card row: a CardView root holding a CheckBox and five TextViews. The layout IDs are
 * snake_case and map to camelCase fields, for example R.id.tv_bank_num to tvBankNum and
 * R.id.check_box to checkBox. Both inflate overloads end in bind, which fills every field or
 * throws naming the first missing ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIdentifier;

  @NonNull
  public final TextView tvRemark;

  /**
   * The five TextView parameters are positional and share a type, so this order must match the
   * call in bind. A mismatch would put views in the wrong fields without any error.
   */
  private AdapterItemCompanyInfoBinding(@NonNull CardView rootView, @NonNull CheckBox checkBox,
      @NonNull TextView tvBankNum, @NonNull TextView tvCompanyName, @NonNull TextView tvDesc,
      @NonNull TextView tvIdentifier, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvBankNum = tvBankNum;
    this.tvCompanyName = tvCompanyName;
    this.tvDesc = tvDesc;
    this.tvIdentifier = tvIdentifier;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true it must be non-null, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.adapter_item_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and stop at the first miss. If tv_desc were absent, check_box,
    // tv_bank_num and tv_company_name would be found and the message would name tv_desc.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      TextView tvBankNum = rootView.findViewById(id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_identifier;
      TextView tvIdentifier = rootView.findViewById(id);
      if (tvIdentifier == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new AdapterItemCompanyInfoBinding((CardView) rootView, checkBox, tvBankNum,
          tvCompanyName, tvDesc, tvIdentifier, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
