/*
 * Holds typed references to the views of the adapter_item_invoicing_list layout: text fields, an
 * ImageView and a nested RecyclerView under a ConstraintLayout root. inflate builds the layout and
 * passes it to bind, and bind can also take a view that is already inflated. bind looks up each
 * required id once, in a fixed order, and hands the results to the private constructor. A finished
 * instance therefore has every field set and never changes which views they point to, while the
 * first required id that is absent makes bind throw and names that id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemInvoicingListBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with ConstraintLayout as the return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * The RecyclerView nested inside this item. The binding only holds the reference and sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlvProduct;

  @NonNull
  public final TextView tvApplyCode;

  @NonNull
  public final TextView tvApplyCodeTitle;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyDateTitle;

  @NonNull
  public final RTextView tvCompanyName;

  @NonNull
  public final TextView tvContractNumber;

  @NonNull
  public final TextView tvContractNumberTag;

  @NonNull
  public final TextView tvInvoicingAmount;

  @NonNull
  public final TextView tvInvoicingAmountTitle;

  @NonNull
  public final TextView tvOperationUser;

  @NonNull
  public final TextView tvOperationUserTitle;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvSalesmanTitle;

  /**
   * Private, so only bind can create instances, and only after its null checks have passed.
   */
  private AdapterItemInvoicingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull RecyclerView rlvProduct, @NonNull TextView tvApplyCode,
      @NonNull TextView tvApplyCodeTitle, @NonNull TextView tvApplyDate,
      @NonNull TextView tvApplyDateTitle, @NonNull RTextView tvCompanyName,
      @NonNull TextView tvContractNumber, @NonNull TextView tvContractNumberTag,
      @NonNull TextView tvInvoicingAmount, @NonNull TextView tvInvoicingAmountTitle,
      @NonNull TextView tvOperationUser, @NonNull TextView tvOperationUserTitle,
      @NonNull TextView tvSalesman, @NonNull TextView tvSalesmanTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rlvProduct = rlvProduct;
    this.tvApplyCode = tvApplyCode;
    this.tvApplyCodeTitle = tvApplyCodeTitle;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyDateTitle = tvApplyDateTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvContractNumber = tvContractNumber;
    this.tvContractNumberTag = tvContractNumberTag;
    this.tvInvoicingAmount = tvInvoicingAmount;
    this.tvInvoicingAmountTitle = tvInvoicingAmountTitle;
    this.tvOperationUser = tvOperationUser;
    this.tvOperationUserTitle = tvOperationUserTitle;
    this.tvSalesman = tvSalesman;
    this.tvSalesmanTitle = tvSalesmanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the view detached. Without a parent, the layout_
   * attributes on the root element are not applied.
   */
  @NonNull
  public static AdapterItemInvoicingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemInvoicingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToRoot is false. Attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_invoicing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order listed, so when several are absent only the first is reported: missing
   * both iv_more and tv_salesman reports iv_more.
   */
  @NonNull
  public static AdapterItemInvoicingListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rlv_product;
      RecyclerView rlvProduct = rootView.findViewById(id);
      if (rlvProduct == null) {
        break missingId;
      }

      id = R.id.tv_apply_code;
      TextView tvApplyCode = rootView.findViewById(id);
      if (tvApplyCode == null) {
        break missingId;
      }

      id = R.id.tv_apply_code_title;
      TextView tvApplyCodeTitle = rootView.findViewById(id);
      if (tvApplyCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_date_title;
      TextView tvApplyDateTitle = rootView.findViewById(id);
      if (tvApplyDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      RTextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvContractNumber;
      TextView tvContractNumber = rootView.findViewById(id);
      if (tvContractNumber == null) {
        break missingId;
      }

      id = R.id.tvContractNumberTag;
      TextView tvContractNumberTag = rootView.findViewById(id);
      if (tvContractNumberTag == null) {
        break missingId;
      }

      id = R.id.tv_invoicing_amount;
      TextView tvInvoicingAmount = rootView.findViewById(id);
      if (tvInvoicingAmount == null) {
        break missingId;
      }

      id = R.id.tv_invoicing_amount_title;
      TextView tvInvoicingAmountTitle = rootView.findViewById(id);
      if (tvInvoicingAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_operation_user;
      TextView tvOperationUser = rootView.findViewById(id);
      if (tvOperationUser == null) {
        break missingId;
      }

      id = R.id.tv_operation_user_title;
      TextView tvOperationUserTitle = rootView.findViewById(id);
      if (tvOperationUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_salesman;
      TextView tvSalesman = rootView.findViewById(id);
      if (tvSalesman == null) {
        break missingId;
      }

      id = R.id.tv_salesman_title;
      TextView tvSalesmanTitle = rootView.findViewById(id);
      if (tvSalesmanTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the root is another type. It
      // runs only after all lookups succeed, so a missing id is reported before a wrong root type.
      return new AdapterItemInvoicingListBinding((ConstraintLayout) rootView, ivMore, rlvProduct,
          tvApplyCode, tvApplyCodeTitle, tvApplyDate, tvApplyDateTitle, tvCompanyName,
          tvContractNumber, tvContractNumberTag, tvInvoicingAmount, tvInvoicingAmountTitle,
          tvOperationUser, tvOperationUserTitle, tvSalesman, tvSalesmanTitle);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
