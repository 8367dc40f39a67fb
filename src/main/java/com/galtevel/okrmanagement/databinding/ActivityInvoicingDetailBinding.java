/*
 * Holds typed references to the views of the activity_invoicing_detail layout, whose root is a
 * LinearLayout. A caller gets an instance from one of the inflate overloads, which inflate the
 * layout and pass its root to bind, or calls bind directly on a view tree it already has. bind
 * resolves each child view by resource ID and passes the results to the private constructor. Every
 * field is therefore set once and non-null when the object exists. If any lookup fails, no binding
 * is built and bind throws a NullPointerException naming the missing ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;

/**
 * Declared final with a private constructor, so bind is the only way to build one and the class
 * cannot be extended.
 */
public final class ActivityInvoicingDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddressPhone;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etContactsPhone;

  /**
   * Typed and looked up as TextView, not EditText, so only the TextView API is reachable through
   * this field.
   */
  @NonNull
  public final TextView etCustomerName;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etInputRatio;

  /**
   * A project-specific EditText subclass; the view declared under et_remark must be this class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LimitNumTipEditText etRemark;

  @NonNull
  public final EditText etTaxpayerIdentify;

  @NonNull
  public final LinearLayout llAdjustRatio;

  @NonNull
  public final LinearLayout llEmailCode;

  @NonNull
  public final LinearLayout llEmailDate;

  /**
   * Typed as ShapeLinearLayout from the shape library, unlike the other ll fields, which are plain
   * LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout llInputRatio;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RadioButton rbAmount;

  @NonNull
  public final RadioButton rbRatio;

  @NonNull
  public final RadioGroup rgCustomize;

  @NonNull
  public final RecyclerView rlvAnnex;

  @NonNull
  public final RecyclerView rlvInvoiceRecord;

  @NonNull
  public final RecyclerView rlvProduct;

  @NonNull
  public final RTextView rtvAddProduct;

  @NonNull
  public final RTextView rtvUploadAnnex;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabContract;

  @NonNull
  public final TextView tvAddressPhoneTitle;

  @NonNull
  public final TextView tvBankAccountTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContactsPhoneTitle;

  @NonNull
  public final TextView tvContactsTitle;

  @NonNull
  public final TextView tvContractAmount;

  @NonNull
  public final TextView tvCustomerNameTitle;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmailAddressTitle;

  @NonNull
  public final TextView tvEmailCode;

  @NonNull
  public final TextView tvEmailDate;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceRecord;

  @NonNull
  public final TextView tvInvoiceTaxAmount;

  /**
   * Its resource ID is camelCase (R.id.tvPlus), unlike the snake_case IDs of most other fields;
   * the same holds for tvSub.
   */
  @NonNull
  public final RTextView tvPlus;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final RTextView tvSub;

  @NonNull
  public final TextView tvTaxpayerIdentifyTitle;

  private ActivityInvoicingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddressPhone, @NonNull EditText etBankAccount, @NonNull EditText etContacts,
      @NonNull EditText etContactsPhone, @NonNull TextView etCustomerName,
      @NonNull EditText etEmailAddress, @NonNull EditText etInputRatio,
      @NonNull LimitNumTipEditText etRemark, @NonNull EditText etTaxpayerIdentify,
      @NonNull LinearLayout llAdjustRatio, @NonNull LinearLayout llEmailCode,
      @NonNull LinearLayout llEmailDate, @NonNull ShapeLinearLayout llInputRatio,
      @NonNull LinearLayout llOperation, @NonNull RadioButton rbAmount, @NonNull RadioButton rbRatio,
      @NonNull RadioGroup rgCustomize, @NonNull RecyclerView rlvAnnex,
      @NonNull RecyclerView rlvInvoiceRecord, @NonNull RecyclerView rlvProduct,
      @NonNull RTextView rtvAddProduct, @NonNull RTextView rtvUploadAnnex,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabContract,
      @NonNull TextView tvAddressPhoneTitle, @NonNull TextView tvBankAccountTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvContactsPhoneTitle,
      @NonNull TextView tvContactsTitle, @NonNull TextView tvContractAmount,
      @NonNull TextView tvCustomerNameTitle, @NonNull TextView tvEdit,
      @NonNull TextView tvEmailAddressTitle, @NonNull TextView tvEmailCode,
      @NonNull TextView tvEmailDate, @NonNull TextView tvInvoiceAmount,
      @NonNull TextView tvInvoiceRecord, @NonNull TextView tvInvoiceTaxAmount,
      @NonNull RTextView tvPlus, @NonNull TextView tvReject, @NonNull RTextView tvSub,
      @NonNull TextView tvTaxpayerIdentifyTitle) {
    // Plain reference assignments; the binding keeps the same view objects the layout holds and
    // creates or copies none.
    this.rootView = rootView;
    this.etAddressPhone = etAddressPhone;
    this.etBankAccount = etBankAccount;
    this.etContacts = etContacts;
    this.etContactsPhone = etContactsPhone;
    this.etCustomerName = etCustomerName;
    this.etEmailAddress = etEmailAddress;
    this.etInputRatio = etInputRatio;
    this.etRemark = etRemark;
    this.etTaxpayerIdentify = etTaxpayerIdentify;
    this.llAdjustRatio = llAdjustRatio;
    this.llEmailCode = llEmailCode;
    this.llEmailDate = llEmailDate;
    this.llInputRatio = llInputRatio;
    this.llOperation = llOperation;
    this.rbAmount = rbAmount;
    this.rbRatio = rbRatio;
    this.rgCustomize = rgCustomize;
    this.rlvAnnex = rlvAnnex;
    this.rlvInvoiceRecord = rlvInvoiceRecord;
    this.rlvProduct = rlvProduct;
    this.rtvAddProduct = rtvAddProduct;
    this.rtvUploadAnnex = rtvUploadAnnex;
    this.scrollView = scrollView;
    this.tabContract = tabContract;
    this.tvAddressPhoneTitle = tvAddressPhoneTitle;
    this.tvBankAccountTitle = tvBankAccountTitle;
    this.tvConfirm = tvConfirm;
    this.tvContactsPhoneTitle = tvContactsPhoneTitle;
    this.tvContactsTitle = tvContactsTitle;
    this.tvContractAmount = tvContractAmount;
    this.tvCustomerNameTitle = tvCustomerNameTitle;
    this.tvEdit = tvEdit;
    this.tvEmailAddressTitle = tvEmailAddressTitle;
    this.tvEmailCode = tvEmailCode;
    this.tvEmailDate = tvEmailDate;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceRecord = tvInvoiceRecord;
    this.tvInvoiceTaxAmount = tvInvoiceTaxAmount;
    this.tvPlus = tvPlus;
    this.tvReject = tvReject;
    this.tvSub = tvSub;
    this.tvTaxpayerIdentifyTitle = tvTaxpayerIdentifyTitle;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, so callers can pass the result
   * straight to setContentView without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a standalone view tree: with no parent and attachToParent false, the
   * root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityInvoicingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a non-null parent, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityInvoicingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutInflater can build layout params for the root; attachToRoot is
    // always false here, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_invoicing_detail, parent, false);
    // Attaches before binding, so the root is already in the parent's hierarchy when bind runs,
    // and addView uses the layout params set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so a layout missing a view fails the same way whether it was inflated
    // here or bound directly.
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, such as one created by setContentView, as long as its root
   * is a LinearLayout and it holds every listed ID.
   */
  @NonNull
  public static ActivityInvoicingDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // A labelled block lets each failed lookup jump straight to the error path below the block;
    // only the final return leaves the method normally.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the ID that
      // failed. For example, if et_address_phone is found but et_bank_account is not, id equals
      // R.id.et_bank_account when the break happens.
      id = R.id.et_address_phone;
      // findViewById searches rootView itself and all its descendants, so the view can sit at any
      // depth in the layout; the returned type is inferred from the local variable.
      EditText etAddressPhone = rootView.findViewById(id);
      if (etAddressPhone == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      EditText etBankAccount = rootView.findViewById(id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_contacts;
      EditText etContacts = rootView.findViewById(id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.et_contacts_phone;
      EditText etContactsPhone = rootView.findViewById(id);
      if (etContactsPhone == null) {
        break missingId;
      }

      id = R.id.et_customer_name;
      TextView etCustomerName = rootView.findViewById(id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      EditText etEmailAddress = rootView.findViewById(id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_input_ratio;
      EditText etInputRatio = rootView.findViewById(id);
      if (etInputRatio == null) {
        break missingId;
      }

      id = R.id.et_remark;
      // If et_remark resolves to a plain EditText, this assignment throws ClassCastException
      // rather than taking the missing-view path, because only null is checked.
      LimitNumTipEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_taxpayer_identify;
      EditText etTaxpayerIdentify = rootView.findViewById(id);
      if (etTaxpayerIdentify == null) {
        break missingId;
      }

      id = R.id.ll_adjust_ratio;
      LinearLayout llAdjustRatio = rootView.findViewById(id);
      if (llAdjustRatio == null) {
        break missingId;
      }

      id = R.id.ll_email_code;
      LinearLayout llEmailCode = rootView.findViewById(id);
      if (llEmailCode == null) {
        break missingId;
      }

      id = R.id.ll_email_date;
      LinearLayout llEmailDate = rootView.findViewById(id);
      if (llEmailDate == null) {
        break missingId;
      }

      id = R.id.ll_input_ratio;
      ShapeLinearLayout llInputRatio = rootView.findViewById(id);
      if (llInputRatio == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rb_amount;
      RadioButton rbAmount = rootView.findViewById(id);
      if (rbAmount == null) {
        break missingId;
      }

      id = R.id.rb_ratio;
      RadioButton rbRatio = rootView.findViewById(id);
      if (rbRatio == null) {
        break missingId;
      }

      id = R.id.rg_customize;
      RadioGroup rgCustomize = rootView.findViewById(id);
      if (rgCustomize == null) {
        break missingId;
      }

      id = R.id.rlv_annex;
      RecyclerView rlvAnnex = rootView.findViewById(id);
      if (rlvAnnex == null) {
        break missingId;
      }

      id = R.id.rlv_invoice_record;
      RecyclerView rlvInvoiceRecord = rootView.findViewById(id);
      if (rlvInvoiceRecord == null) {
        break missingId;
      }

      id = R.id.rlv_product;
      RecyclerView rlvProduct = rootView.findViewById(id);
      if (rlvProduct == null) {
        break missingId;
      }

      id = R.id.rtv_add_product;
      RTextView rtvAddProduct = rootView.findViewById(id);
      if (rtvAddProduct == null) {
        break missingId;
      }

      id = R.id.rtv_upload_annex;
      RTextView rtvUploadAnnex = rootView.findViewById(id);
      if (rtvUploadAnnex == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_contract;
      TabLayout tabContract = rootView.findViewById(id);
      if (tabContract == null) {
        break missingId;
      }

      id = R.id.tv_address_phone_title;
      TextView tvAddressPhoneTitle = rootView.findViewById(id);
      if (tvAddressPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_account_title;
      TextView tvBankAccountTitle = rootView.findViewById(id);
      if (tvBankAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_contacts_phone_title;
      TextView tvContactsPhoneTitle = rootView.findViewById(id);
      if (tvContactsPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_contacts_title;
      TextView tvContactsTitle = rootView.findViewById(id);
      if (tvContactsTitle == null) {
        break missingId;
      }

      id = R.id.tv_contract_amount;
      TextView tvContractAmount = rootView.findViewById(id);
      if (tvContractAmount == null) {
        break missingId;
      }

      id = R.id.tv_customer_name_title;
      TextView tvCustomerNameTitle = rootView.findViewById(id);
      if (tvCustomerNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_email_address_title;
      TextView tvEmailAddressTitle = rootView.findViewById(id);
      if (tvEmailAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_email_code;
      TextView tvEmailCode = rootView.findViewById(id);
      if (tvEmailCode == null) {
        break missingId;
      }

      id = R.id.tv_email_date;
      TextView tvEmailDate = rootView.findViewById(id);
      if (tvEmailDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amount;
      TextView tvInvoiceAmount = rootView.findViewById(id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_invoice_record;
      TextView tvInvoiceRecord = rootView.findViewById(id);
      if (tvInvoiceRecord == null) {
        break missingId;
      }

      id = R.id.tv_invoice_tax_amount;
      TextView tvInvoiceTaxAmount = rootView.findViewById(id);
      if (tvInvoiceTaxAmount == null) {
        break missingId;
      }

      // Uses the camelCase ID; renaming it in the layout to snake_case would make this lookup
      // return null and bind throw.
      id = R.id.tvPlus;
      RTextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvSub;
      RTextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_taxpayer_identify_title;
      TextView tvTaxpayerIdentifyTitle = rootView.findViewById(id);
      if (tvTaxpayerIdentifyTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast throws ClassCastException if
      // the root passed in is not a LinearLayout, even when all child views exist.
      return new ActivityInvoicingDetailBinding((LinearLayout) rootView, etAddressPhone,
          etBankAccount, etContacts, etContactsPhone, etCustomerName, etEmailAddress, etInputRatio,
          etRemark, etTaxpayerIdentify, llAdjustRatio, llEmailCode, llEmailDate, llInputRatio,
          llOperation, rbAmount, rbRatio, rgCustomize, rlvAnnex, rlvInvoiceRecord, rlvProduct,
          rtvAddProduct, rtvUploadAnnex, scrollView, tabContract, tvAddressPhoneTitle,
          tvBankAccountTitle, tvConfirm, tvContactsPhoneTitle, tvContactsTitle, tvContractAmount,
          tvCustomerNameTitle, tvEdit, tvEmailAddressTitle, tvEmailCode, tvEmailDate,
          tvInvoiceAmount, tvInvoiceRecord, tvInvoiceTaxAmount, tvPlus, tvReject, tvSub,
          tvTaxpayerIdentifyTitle);
    }
    // getResourceName turns the failing int ID into its full name in package:type/entry form, so
    // the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so the @NonNull contract of bind and
    // inflate always holds for a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
