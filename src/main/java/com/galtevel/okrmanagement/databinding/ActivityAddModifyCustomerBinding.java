/*
 * Binds the add/modify-customer layout, whose ConstraintLayout root holds 32 required child views
 * that the screen reaches through the public final fields. The inflate overloads create the view
 * tree and pass its root to bind. Bind looks up every id in the same order as the fields, then
 * returns a fully populated binding through the private constructor or throws naming the first
 * absent id. No field is null on a returned binding, and none can be reassigned afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.galtevel.okrmanagement.customview.ContainsEmojiAutoCompleteEditText;
import com.ruffian.library.RTextView;

/**
 * A view binding class for the layout R.layout.activity_add_modify_customer.
 */
public final class ActivityAddModifyCustomerBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's root to be a ConstraintLayout; anything else throws
   * ClassCastException when the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView, so the view with id add_customer_iv may be any TextView or subclass; a view of
   * another class under this id fails the cast in bind.
   */
  @NonNull
  public final TextView addCustomerIv;

  @NonNull
  public final TextView addMoreTv;

  @NonNull
  public final RTextView areaTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout createInfoLayout;

  @NonNull
  public final RTextView createPersonTv;

  @NonNull
  public final RTextView createTimeTv;

  @NonNull
  public final RTextView currentProcessTv;

  /**
   * Needs the custom CircleImageView class under customer_img; a view of any other class there
   * fails the cast in bind.
   */
  @NonNull
  public final CircleImageView customerImg;

  @NonNull
  public final TextView customerNameEt;

  @NonNull
  public final RecyclerView customerRecyclerView;

  @NonNull
  public final LinearLayout customerStatusLayout;

  @NonNull
  public final RTextView customerStatusTv;

  @NonNull
  public final RTextView customerTypeTv;

  /**
   * One of four fields of the custom ContainsEmojiAutoCompleteEditText type, together with
   * etBankAccount, etReceiptEmail and tvTaxpayerIdentify. Each of their ids must hold that class
   * or a subclass.
   */
  @NonNull
  public final ContainsEmojiAutoCompleteEditText etAddressPhone;

  @NonNull
  public final ContainsEmojiAutoCompleteEditText etBankAccount;

  /**
   * etInput and inputLayout use the Material TextInputEditText and TextInputLayout classes, and
   * their layout ids are camelCase, so bind refers to R.id.etInput and R.id.inputLayout unchanged.
   */
  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final ContainsEmojiAutoCompleteEditText etReceiptEmail;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView ivHideTips;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final LinearLayout llCustomerImg;

  @NonNull
  public final LinearLayout notMustLayout;

  /**
   * customerRecyclerView and rlvAddress are the two RecyclerViews here; both are required, so the
   * layout must keep both ids.
   */
  @NonNull
  public final RecyclerView rlvAddress;

  @NonNull
  public final RTextView selectInsidePersonTv;

  @NonNull
  public final TextView tvCheckOpinionTag;

  @NonNull
  public final RTextView tvCompanyName;

  @NonNull
  public final TextView tvCopyFinance;

  @NonNull
  public final TextView tvCustomerNumber;

  @NonNull
  public final TextView tvParentCompany;

  /**
   * Typed as ContainsEmojiAutoCompleteEditText rather than TextView, so callers get that class's
   * methods without a cast.
   */
  @NonNull
  public final ContainsEmojiAutoCompleteEditText tvTaxpayerIdentify;

  @NonNull
  public final TextView tvTips;

  /**
   * Private. Parameters arrive in the same order as the fields and the lookups in bind, and the
   * constructor only runs once every view has been found.
   */
  private ActivityAddModifyCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCustomerIv, @NonNull TextView addMoreTv, @NonNull RTextView areaTv,
      @NonNull CardView cardView, @NonNull LinearLayout createInfoLayout,
      @NonNull RTextView createPersonTv, @NonNull RTextView createTimeTv,
      @NonNull RTextView currentProcessTv, @NonNull CircleImageView customerImg,
      @NonNull TextView customerNameEt, @NonNull RecyclerView customerRecyclerView,
      @NonNull LinearLayout customerStatusLayout, @NonNull RTextView customerStatusTv,
      @NonNull RTextView customerTypeTv,
      @NonNull ContainsEmojiAutoCompleteEditText etAddressPhone,
      @NonNull ContainsEmojiAutoCompleteEditText etBankAccount, @NonNull TextInputEditText etInput,
      @NonNull ContainsEmojiAutoCompleteEditText etReceiptEmail,
      @NonNull TextInputLayout inputLayout, @NonNull ImageView ivHideTips,
      @NonNull LinearLayout llCreateTime, @NonNull LinearLayout llCustomerImg,
      @NonNull LinearLayout notMustLayout, @NonNull RecyclerView rlvAddress,
      @NonNull RTextView selectInsidePersonTv, @NonNull TextView tvCheckOpinionTag,
      @NonNull RTextView tvCompanyName, @NonNull TextView tvCopyFinance,
      @NonNull TextView tvCustomerNumber, @NonNull TextView tvParentCompany,
      @NonNull ContainsEmojiAutoCompleteEditText tvTaxpayerIdentify, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.addCustomerIv = addCustomerIv;
    this.addMoreTv = addMoreTv;
    this.areaTv = areaTv;
    this.cardView = cardView;
    this.createInfoLayout = createInfoLayout;
    this.createPersonTv = createPersonTv;
    this.createTimeTv = createTimeTv;
    this.currentProcessTv = currentProcessTv;
    this.customerImg = customerImg;
    this.customerNameEt = customerNameEt;
    this.customerRecyclerView = customerRecyclerView;
    this.customerStatusLayout = customerStatusLayout;
    this.customerStatusTv = customerStatusTv;
    this.customerTypeTv = customerTypeTv;
    this.etAddressPhone = etAddressPhone;
    this.etBankAccount = etBankAccount;
    this.etInput = etInput;
    this.etReceiptEmail = etReceiptEmail;
    this.inputLayout = inputLayout;
    this.ivHideTips = ivHideTips;
    this.llCreateTime = llCreateTime;
    this.llCustomerImg = llCustomerImg;
    this.notMustLayout = notMustLayout;
    this.rlvAddress = rlvAddress;
    this.selectInsidePersonTv = selectInsidePersonTv;
    this.tvCheckOpinionTag = tvCheckOpinionTag;
    this.tvCompanyName = tvCompanyName;
    this.tvCopyFinance = tvCopyFinance;
    this.tvCustomerNumber = tvCustomerNumber;
    this.tvParentCompany = tvParentCompany;
    this.tvTaxpayerIdentify = tvTaxpayerIdentify;
    this.tvTips = tvTips;
  }

  /**
   * Returns the root as a ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAddModifyCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddModifyCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs as its argument,
    // and leaves attaching to the lines below.
    View root = inflater.inflate(R.layout.activity_add_modify_customer, parent, false);
    // parent must be non-null whenever attachToParent is true; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddModifyCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so on a break, id already names the view that was
    // missing.
    missingId: {
      id = R.id.add_customer_iv;
      TextView addCustomerIv = rootView.findViewById(id);
      if (addCustomerIv == null) {
        break missingId;
      }

      id = R.id.add_more_tv;
      TextView addMoreTv = rootView.findViewById(id);
      if (addMoreTv == null) {
        break missingId;
      }

      id = R.id.area_tv;
      RTextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.create_info_layout;
      LinearLayout createInfoLayout = rootView.findViewById(id);
      if (createInfoLayout == null) {
        break missingId;
      }

      id = R.id.create_person_tv;
      RTextView createPersonTv = rootView.findViewById(id);
      if (createPersonTv == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      RTextView createTimeTv = rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.current_process_tv;
      RTextView currentProcessTv = rootView.findViewById(id);
      if (currentProcessTv == null) {
        break missingId;
      }

      id = R.id.customer_img;
      CircleImageView customerImg = rootView.findViewById(id);
      if (customerImg == null) {
        break missingId;
      }

      id = R.id.customer_name_et;
      TextView customerNameEt = rootView.findViewById(id);
      if (customerNameEt == null) {
        break missingId;
      }

      id = R.id.customer_recycler_view;
      RecyclerView customerRecyclerView = rootView.findViewById(id);
      if (customerRecyclerView == null) {
        break missingId;
      }

      id = R.id.customer_status_layout;
      LinearLayout customerStatusLayout = rootView.findViewById(id);
      if (customerStatusLayout == null) {
        break missingId;
      }

      id = R.id.customer_status_tv;
      RTextView customerStatusTv = rootView.findViewById(id);
      if (customerStatusTv == null) {
        break missingId;
      }

      id = R.id.customer_type_tv;
      RTextView customerTypeTv = rootView.findViewById(id);
      if (customerTypeTv == null) {
        break missingId;
      }

      id = R.id.et_address_phone;
      ContainsEmojiAutoCompleteEditText etAddressPhone = rootView.findViewById(id);
      if (etAddressPhone == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      ContainsEmojiAutoCompleteEditText etBankAccount = rootView.findViewById(id);
      if (etBankAccount == null) {
        break missingId;
      }

      // R.id.etInput is one of several camelCase ids here, along with inputLayout, llCreateTime,
      // llCustomerImg, rlvAddress and tvCheckOpinionTag. Renaming any id in the layout changes its
      // R.id constant, and the reference here stops compiling.
      id = R.id.etInput;
      TextInputEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_receipt_email;
      ContainsEmojiAutoCompleteEditText etReceiptEmail = rootView.findViewById(id);
      if (etReceiptEmail == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_hide_tips;
      ImageView ivHideTips = rootView.findViewById(id);
      if (ivHideTips == null) {
        break missingId;
      }

      id = R.id.llCreateTime;
      LinearLayout llCreateTime = rootView.findViewById(id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = R.id.llCustomerImg;
      LinearLayout llCustomerImg = rootView.findViewById(id);
      if (llCustomerImg == null) {
        break missingId;
      }

      id = R.id.not_must_layout;
      LinearLayout notMustLayout = rootView.findViewById(id);
      if (notMustLayout == null) {
        break missingId;
      }

      id = R.id.rlvAddress;
      RecyclerView rlvAddress = rootView.findViewById(id);
      if (rlvAddress == null) {
        break missingId;
      }

      id = R.id.select_inside_person_tv;
      RTextView selectInsidePersonTv = rootView.findViewById(id);
      if (selectInsidePersonTv == null) {
        break missingId;
      }

      id = R.id.tvCheckOpinionTag;
      TextView tvCheckOpinionTag = rootView.findViewById(id);
      if (tvCheckOpinionTag == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      RTextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_copy_finance;
      TextView tvCopyFinance = rootView.findViewById(id);
      if (tvCopyFinance == null) {
        break missingId;
      }

      id = R.id.tv_customer_number;
      TextView tvCustomerNumber = rootView.findViewById(id);
      if (tvCustomerNumber == null) {
        break missingId;
      }

      id = R.id.tv_parent_company;
      TextView tvParentCompany = rootView.findViewById(id);
      if (tvParentCompany == null) {
        break missingId;
      }

      id = R.id.tv_taxpayer_identify;
      ContainsEmojiAutoCompleteEditText tvTaxpayerIdentify = rootView.findViewById(id);
      if (tvTaxpayerIdentify == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all 32 lookups found a view. The root cast happens here, after the
      // child checks, so a missing child is reported before a wrong root class.
      return new ActivityAddModifyCustomerBinding((ConstraintLayout) rootView, addCustomerIv,
          addMoreTv, areaTv, cardView, createInfoLayout, createPersonTv, createTimeTv,
          currentProcessTv, customerImg, customerNameEt, customerRecyclerView, customerStatusLayout,
          customerStatusTv, customerTypeTv, etAddressPhone, etBankAccount, etInput, etReceiptEmail,
          inputLayout, ivHideTips, llCreateTime, llCustomerImg, notMustLayout, rlvAddress,
          selectInsidePersonTv, tvCheckOpinionTag, tvCompanyName, tvCopyFinance, tvCustomerNumber,
          tvParentCompany, tvTaxpayerIdentify, tvTips);
    }
    // Turns the numeric id into a name of the form package:id/entry, so the message shows which
    // view the layout lacks. For example, if tv_tips were the only missing view, the message would
    // end in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
