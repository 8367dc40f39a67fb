/*
 * Connects the fragment_customer_detail layout to typed, non-null references for its twenty-five
 * child views, so callers never look them up themselves. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each child by id beneath that root and checks that
 * it is present, and only then creates the immutable holder through the private constructor. The
 * holder keeps no state beyond the root and the views it found, and getRoot hands back the
 * NestedScrollView at the top of the tree. A missing child stops binding with a
 * NullPointerException that names the id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

public final class FragmentCustomerDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The child views are public and final and set once in the constructor, so a caller reads them
   * directly and each field keeps the same view object for the life of the holder.
   */
  @NonNull
  public final TextView addMoreTv;

  @NonNull
  public final RTextView areaTv;

  @NonNull
  public final LinearLayout contactPersonLayout;

  @NonNull
  public final RTextView createPersonTv;

  @NonNull
  public final RTextView createTimeTv;

  @NonNull
  public final RTextView currentProcessTv;

  /**
   * CircleImageView is a project view class; bind only checks that a view of that class exists
   * under customer_img.
   */
  @NonNull
  public final CircleImageView customerImg;

  @NonNull
  public final RTextView customerNameTv;

  @NonNull
  public final RecyclerView customerRecyclerView;

  @NonNull
  public final RTextView customerStatusTv;

  @NonNull
  public final RTextView customerTypeTv;

  /**
   * Typed as TextView even though the name starts with et; the cast in bind accepts any TextView
   * subclass, EditText included, so the layout may use either.
   */
  @NonNull
  public final TextView etAddressPhone;

  @NonNull
  public final TextView etBankAccount;

  @NonNull
  public final TextView etReceiptEmail;

  @NonNull
  public final LinearLayout notMustLayout;

  @NonNull
  public final RecyclerView rlvAddress;

  @NonNull
  public final RTextView selectInsidePersonTv;

  @NonNull
  public final RTextView tvCompanyName;

  @NonNull
  public final TextView tvCopyFinance;

  @NonNull
  public final TextView tvCustomerNumber;

  @NonNull
  public final TextView tvParentCompany;

  @NonNull
  public final RTextView tvRemark;

  @NonNull
  public final RTextView tvShareViewPerson;

  @NonNull
  public final RTextView tvTaxpayerIdentify;

  @NonNull
  public final RTextView tvUpdateTime;

  /**
   * Private so that an instance can only come from bind, after every argument has passed its null
   * check; it just stores each reference in its field.
   */
  private FragmentCustomerDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addMoreTv, @NonNull RTextView areaTv,
      @NonNull LinearLayout contactPersonLayout, @NonNull RTextView createPersonTv,
      @NonNull RTextView createTimeTv, @NonNull RTextView currentProcessTv,
      @NonNull CircleImageView customerImg, @NonNull RTextView customerNameTv,
      @NonNull RecyclerView customerRecyclerView, @NonNull RTextView customerStatusTv,
      @NonNull RTextView customerTypeTv, @NonNull TextView etAddressPhone,
      @NonNull TextView etBankAccount, @NonNull TextView etReceiptEmail,
      @NonNull LinearLayout notMustLayout, @NonNull RecyclerView rlvAddress,
      @NonNull RTextView selectInsidePersonTv, @NonNull RTextView tvCompanyName,
      @NonNull TextView tvCopyFinance, @NonNull TextView tvCustomerNumber,
      @NonNull TextView tvParentCompany, @NonNull RTextView tvRemark,
      @NonNull RTextView tvShareViewPerson,
      @NonNull RTextView tvTaxpayerIdentify, @NonNull RTextView tvUpdateTime) {
    this.rootView = rootView;
    this.addMoreTv = addMoreTv;
    this.areaTv = areaTv;
    this.contactPersonLayout = contactPersonLayout;
    this.createPersonTv = createPersonTv;
    this.createTimeTv = createTimeTv;
    this.currentProcessTv = currentProcessTv;
    this.customerImg = customerImg;
    this.customerNameTv = customerNameTv;
    this.customerRecyclerView = customerRecyclerView;
    this.customerStatusTv = customerStatusTv;
    this.customerTypeTv = customerTypeTv;
    this.etAddressPhone = etAddressPhone;
    this.etBankAccount = etBankAccount;
    this.etReceiptEmail = etReceiptEmail;
    this.notMustLayout = notMustLayout;
    this.rlvAddress = rlvAddress;
    this.selectInsidePersonTv = selectInsidePersonTv;
    this.tvCompanyName = tvCompanyName;
    this.tvCopyFinance = tvCopyFinance;
    this.tvCustomerNumber = tvCustomerNumber;
    this.tvParentCompany = tvParentCompany;
    this.tvRemark = tvRemark;
    this.tvShareViewPerson = tvShareViewPerson;
    this.tvTaxpayerIdentify = tvTaxpayerIdentify;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * Meets the ViewBinding contract with a covariant return type, so callers get the
   * NestedScrollView without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which bind needs as
    // its search root; a non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_customer_detail, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout. Each child must be its declared class or
   * above, because a wrong class makes its cast throw ClassCastException before the null check
   * runs.
   */
  @NonNull
  public static FragmentCustomerDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every null check breaks out of this labelled block. The block ends in a return, so the code
    // after it runs only when a lookup has failed.
    missingId: {
      // id is set before each lookup, so on a break it still holds the id that failed. For
      // example, if area_tv is absent, id equals R.id.area_tv when the error path runs.
      id = R.id.add_more_tv;
      // findViewById searches the root and all its descendants and returns the first match, so a
      // duplicate id in the layout binds whichever view the search reaches first.
      TextView addMoreTv = (TextView) rootView.findViewById(id);
      if (addMoreTv == null) {
        break missingId;
      }

      id = R.id.area_tv;
      RTextView areaTv = (RTextView) rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.contact_person_layout;
      LinearLayout contactPersonLayout = (LinearLayout) rootView.findViewById(id);
      if (contactPersonLayout == null) {
        break missingId;
      }

      id = R.id.create_person_tv;
      RTextView createPersonTv = (RTextView) rootView.findViewById(id);
      if (createPersonTv == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      RTextView createTimeTv = (RTextView) rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.current_process_tv;
      RTextView currentProcessTv = (RTextView) rootView.findViewById(id);
      if (currentProcessTv == null) {
        break missingId;
      }

      id = R.id.customer_img;
      CircleImageView customerImg = (CircleImageView) rootView.findViewById(id);
      if (customerImg == null) {
        break missingId;
      }

      id = R.id.customer_name_tv;
      RTextView customerNameTv = (RTextView) rootView.findViewById(id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.customer_recycler_view;
      RecyclerView customerRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (customerRecyclerView == null) {
        break missingId;
      }

      id = R.id.customer_status_tv;
      RTextView customerStatusTv = (RTextView) rootView.findViewById(id);
      if (customerStatusTv == null) {
        break missingId;
      }

      id = R.id.customer_type_tv;
      RTextView customerTypeTv = (RTextView) rootView.findViewById(id);
      if (customerTypeTv == null) {
        break missingId;
      }

      id = R.id.et_address_phone;
      TextView etAddressPhone = (TextView) rootView.findViewById(id);
      if (etAddressPhone == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      TextView etBankAccount = (TextView) rootView.findViewById(id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_receipt_email;
      TextView etReceiptEmail = (TextView) rootView.findViewById(id);
      if (etReceiptEmail == null) {
        break missingId;
      }

      id = R.id.not_must_layout;
      LinearLayout notMustLayout = (LinearLayout) rootView.findViewById(id);
      if (notMustLayout == null) {
        break missingId;
      }

      id = R.id.rlvAddress;
      RecyclerView rlvAddress = (RecyclerView) rootView.findViewById(id);
      if (rlvAddress == null) {
        break missingId;
      }

      id = R.id.select_inside_person_tv;
      RTextView selectInsidePersonTv = (RTextView) rootView.findViewById(id);
      if (selectInsidePersonTv == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      RTextView tvCompanyName = (RTextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_copy_finance;
      TextView tvCopyFinance = (TextView) rootView.findViewById(id);
      if (tvCopyFinance == null) {
        break missingId;
      }

      id = R.id.tv_customer_number;
      TextView tvCustomerNumber = (TextView) rootView.findViewById(id);
      if (tvCustomerNumber == null) {
        break missingId;
      }

      id = R.id.tv_parent_company;
      TextView tvParentCompany = (TextView) rootView.findViewById(id);
      if (tvParentCompany == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      RTextView tvRemark = (RTextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvShareViewPerson;
      RTextView tvShareViewPerson = (RTextView) rootView.findViewById(id);
      if (tvShareViewPerson == null) {
        break missingId;
      }

      id = R.id.tv_taxpayer_identify;
      RTextView tvTaxpayerIdentify = (RTextView) rootView.findViewById(id);
      if (tvTaxpayerIdentify == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      RTextView tvUpdateTime = (RTextView) rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The argument order must follow the constructor's
      // parameters, because many neighbours share the RTextView type and a swap would still
      // compile.
      return new FragmentCustomerDetailBinding((NestedScrollView) rootView, addMoreTv, areaTv,
          contactPersonLayout, createPersonTv, createTimeTv, currentProcessTv, customerImg,
          customerNameTv, customerRecyclerView, customerStatusTv, customerTypeTv, etAddressPhone,
          etBankAccount, etReceiptEmail, notMustLayout, rlvAddress, selectInsidePersonTv,
          tvCompanyName, tvCopyFinance, tvCustomerNumber, tvParentCompany, tvRemark,
          tvShareViewPerson, tvTaxpayerIdentify, tvUpdateTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure shows up at bind time with a readable id, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
