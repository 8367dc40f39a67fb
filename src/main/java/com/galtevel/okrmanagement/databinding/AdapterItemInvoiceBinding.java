/*
 * Holds the views of the adapter_item_invoice layout, one ImageView and eight TextViews under a
 * LinearLayout root, so callers can fill an invoice row without searching the tree. Both inflate
 * overloads inflate that layout and pass its root to bind. bind resolves the nine ids in order and
 * builds the instance only when all of them exist; otherwise it throws a NullPointerException
 * naming the first missing id. Unlike the fields, the ids are written with underscores.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemInvoiceBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, the root type this layout must have.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvContractCode;

  @NonNull
  public final TextView tvCourierDate;

  @NonNull
  public final TextView tvCourierNumber;

  @NonNull
  public final TextView tvInvoiceCode;

  @NonNull
  public final TextView tvInvoiceGoods;

  @NonNull
  public final TextView tvInvoiceHeader;

  @NonNull
  public final TextView tvInvoiceTime;

  @NonNull
  public final TextView tvOrderAmount;

  private AdapterItemInvoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDownload,
      @NonNull TextView tvContractCode, @NonNull TextView tvCourierDate,
      @NonNull TextView tvCourierNumber, @NonNull TextView tvInvoiceCode,
      @NonNull TextView tvInvoiceGoods, @NonNull TextView tvInvoiceHeader,
      @NonNull TextView tvInvoiceTime, @NonNull TextView tvOrderAmount) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.tvContractCode = tvContractCode;
    this.tvCourierDate = tvCourierDate;
    this.tvCourierNumber = tvCourierNumber;
    this.tvInvoiceCode = tvInvoiceCode;
    this.tvInvoiceGoods = tvInvoiceGoods;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvInvoiceTime = tvInvoiceTime;
    this.tvOrderAmount = tvOrderAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no layout params from one, and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the LinearLayout root for bind. parent only
    // lends layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemInvoiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported below.
    int id;
    // Fields are camelCase but their ids use underscores, so the field ivDownload is found by
    // R.id.iv_download. Each id is stored before its lookup, so a break leaves it naming the
    // missing view.
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tv_contract_code;
      TextView tvContractCode = rootView.findViewById(id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tv_courier_date;
      TextView tvCourierDate = rootView.findViewById(id);
      if (tvCourierDate == null) {
        break missingId;
      }

      id = R.id.tv_courier_number;
      TextView tvCourierNumber = rootView.findViewById(id);
      if (tvCourierNumber == null) {
        break missingId;
      }

      id = R.id.tv_invoice_code;
      TextView tvInvoiceCode = rootView.findViewById(id);
      if (tvInvoiceCode == null) {
        break missingId;
      }

      id = R.id.tv_invoice_goods;
      TextView tvInvoiceGoods = rootView.findViewById(id);
      if (tvInvoiceGoods == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header;
      TextView tvInvoiceHeader = rootView.findViewById(id);
      if (tvInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.tv_invoice_time;
      TextView tvInvoiceTime = rootView.findViewById(id);
      if (tvInvoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root fails this cast with ClassCastException
      // after all nine lookups succeed.
      return new AdapterItemInvoiceBinding((LinearLayout) rootView, ivDownload, tvContractCode,
          tvCourierDate, tvCourierNumber, tvInvoiceCode, tvInvoiceGoods, tvInvoiceHeader,
          tvInvoiceTime, tvOrderAmount);
    }
    // Example: if tv_courier_date is absent, the first two checks pass, the third breaks, and the
    // message ends in id/tv_courier_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
