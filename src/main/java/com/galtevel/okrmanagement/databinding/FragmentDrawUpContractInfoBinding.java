/*
 * Holds typed references to the views of the fragment_draw_up_contract_info layout so callers can
 * reach them without repeated lookups. An instance comes either from inflate, which inflates the
 * layout and hands its root to bind, or from bind called directly on a root that was already
 * inflated. bind resolves every listed ID beneath that root and builds the object only once all of
 * them are present, so each public field is set once and is never null afterward. The root must be
 * a ConstraintLayout, and the object keeps no state besides these final references.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;

/**
 * Fixed after construction: all fields are final and the only constructor is private, so bind is
 * the single place instances are created.
 */
public final class FragmentDrawUpContractInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier from the ConstraintLayout library; bind checks it like every other view, so a layout
   * without it fails to bind.
   */
  @NonNull
  public final Barrier barrierCustomer;

  /**
   * The divider fields are typed as plain View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divide2;

  @NonNull
  public final View divide3;

  @NonNull
  public final View divide5;

  @NonNull
  public final View divideSignDate;

  @NonNull
  public final View dividerContractCode;

  @NonNull
  public final View dividerCustomer;

  @NonNull
  public final View dividerDept;

  @NonNull
  public final View dividerReceiveAddress;

  @NonNull
  public final View dividerReceiveContact;

  @NonNull
  public final View dividerReceivePhone;

  @NonNull
  public final View dividerSalesman;

  /**
   * Input fields are typed EditText, so callers can read user input through getText without
   * casting.
   */
  @NonNull
  public final EditText etContractName;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final EditText etReceiveAddress;

  @NonNull
  public final EditText etReceiveContact;

  @NonNull
  public final EditText etReceivePhone;

  /**
   * Typed as the app's own LimitNumTipEditText rather than EditText, so the view under et_remark
   * must be of that class.
   */
  @NonNull
  public final LimitNumTipEditText etRemark;

  /**
   * A ConstraintLayout nested inside the root; it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvBaseInfoTag;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvClassifyTag;

  @NonNull
  public final TextView tvContractCode;

  @NonNull
  public final TextView tvContractCodeTag;

  @NonNull
  public final TextView tvContractNameTag;

  @NonNull
  public final TextView tvCustomerInfo;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerNameTag;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDeptTag;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvProjectNameTag;

  @NonNull
  public final TextView tvReceiveAddressTag;

  @NonNull
  public final TextView tvReceiveContactTag;

  @NonNull
  public final TextView tvReceivePhoneTag;

  @NonNull
  public final TextView tvRemarkTag;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvSalesmanTag;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignDateTag;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyUnit;

  /**
   * Called only from bind after every lookup has succeeded. Many parameters share a type (View or
   * TextView), so a swapped pair would still compile but wire the wrong views. The parameter order
   * must therefore match the argument order in bind's return statement exactly.
   */
  private FragmentDrawUpContractInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCustomer, @NonNull View divide2, @NonNull View divide3,
      @NonNull View divide5, @NonNull View divideSignDate, @NonNull View dividerContractCode,
      @NonNull View dividerCustomer, @NonNull View dividerDept,
      @NonNull View dividerReceiveAddress, @NonNull View dividerReceiveContact,
      @NonNull View dividerReceivePhone, @NonNull View dividerSalesman,
      @NonNull EditText etContractName, @NonNull EditText etProjectName,
      @NonNull EditText etReceiveAddress, @NonNull EditText etReceiveContact,
      @NonNull EditText etReceivePhone, @NonNull LimitNumTipEditText etRemark,
      @NonNull ConstraintLayout layout1, @NonNull LinearLayout llGoodsInfo,
      @NonNull RecyclerView rlvGoods, @NonNull TextView tvAddGoods, @NonNull TextView tvBaseInfoTag,
      @NonNull TextView tvClassify, @NonNull TextView tvClassifyTag,
      @NonNull TextView tvContractCode, @NonNull TextView tvContractCodeTag,
      @NonNull TextView tvContractNameTag, @NonNull TextView tvCustomerInfo,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerNameTag,
      @NonNull TextView tvDept, @NonNull TextView tvDeptTag, @NonNull TextView tvNotice,
      @NonNull TextView tvProjectNameTag, @NonNull TextView tvReceiveAddressTag,
      @NonNull TextView tvReceiveContactTag, @NonNull TextView tvReceivePhoneTag,
      @NonNull TextView tvRemarkTag, @NonNull TextView tvSalesman, @NonNull TextView tvSalesmanTag,
      @NonNull TextView tvSaveDraft, @NonNull TextView tvSignDate, @NonNull TextView tvSignDateTag,
      @NonNull TextView tvSubmit, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalMoneyUnit) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on bind
    // having found every view.
    this.rootView = rootView;
    this.barrierCustomer = barrierCustomer;
    this.divide2 = divide2;
    this.divide3 = divide3;
    this.divide5 = divide5;
    this.divideSignDate = divideSignDate;
    this.dividerContractCode = dividerContractCode;
    this.dividerCustomer = dividerCustomer;
    this.dividerDept = dividerDept;
    this.dividerReceiveAddress = dividerReceiveAddress;
    this.dividerReceiveContact = dividerReceiveContact;
    this.dividerReceivePhone = dividerReceivePhone;
    this.dividerSalesman = dividerSalesman;
    this.etContractName = etContractName;
    this.etProjectName = etProjectName;
    this.etReceiveAddress = etReceiveAddress;
    this.etReceiveContact = etReceiveContact;
    this.etReceivePhone = etReceivePhone;
    this.etRemark = etRemark;
    this.layout1 = layout1;
    this.llGoodsInfo = llGoodsInfo;
    this.rlvGoods = rlvGoods;
    this.tvAddGoods = tvAddGoods;
    this.tvBaseInfoTag = tvBaseInfoTag;
    this.tvClassify = tvClassify;
    this.tvClassifyTag = tvClassifyTag;
    this.tvContractCode = tvContractCode;
    this.tvContractCodeTag = tvContractCodeTag;
    this.tvContractNameTag = tvContractNameTag;
    this.tvCustomerInfo = tvCustomerInfo;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNameTag = tvCustomerNameTag;
    this.tvDept = tvDept;
    this.tvDeptTag = tvDeptTag;
    this.tvNotice = tvNotice;
    this.tvProjectNameTag = tvProjectNameTag;
    this.tvReceiveAddressTag = tvReceiveAddressTag;
    this.tvReceiveContactTag = tvReceiveContactTag;
    this.tvReceivePhoneTag = tvReceivePhoneTag;
    this.tvRemarkTag = tvRemarkTag;
    this.tvSalesman = tvSalesman;
    this.tvSalesmanTag = tvSalesmanTag;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSignDate = tvSignDate;
    this.tvSignDateTag = tvSignDateTag;
    this.tvSubmit = tvSubmit;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyUnit = tvTotalMoneyUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root that bind received, already typed as ConstraintLayout so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static FragmentDrawUpContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout_ attributes are not applied. The result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawUpContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach. The parent is then
    // used only to build LayoutParams for the root, and the returned view is the inflated root
    // itself rather than the parent, which is what bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_draw_up_contract_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDrawUpContractInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A labeled block lets any failed lookup jump past the constructor call while id still holds
    // that lookup's ID. Example: if divide3 is absent, the first three lookups succeed, id equals
    // R.id.divide3 at the break, and the error message names that resource.
    missingId: {
      // The lookups run in field order, so when several views are absent only the first one in
      // this sequence is reported.
      id = R.id.barrier_customer;
      Barrier barrierCustomer = rootView.findViewById(id);
      if (barrierCustomer == null) {
        break missingId;
      }

      id = R.id.divide2;
      View divide2 = rootView.findViewById(id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.divide3;
      View divide3 = rootView.findViewById(id);
      if (divide3 == null) {
        break missingId;
      }

      id = R.id.divide5;
      View divide5 = rootView.findViewById(id);
      if (divide5 == null) {
        break missingId;
      }

      id = R.id.divide_sign_date;
      View divideSignDate = rootView.findViewById(id);
      if (divideSignDate == null) {
        break missingId;
      }

      id = R.id.divider_contract_code;
      View dividerContractCode = rootView.findViewById(id);
      if (dividerContractCode == null) {
        break missingId;
      }

      id = R.id.divider_customer;
      View dividerCustomer = rootView.findViewById(id);
      if (dividerCustomer == null) {
        break missingId;
      }

      id = R.id.divider_dept;
      View dividerDept = rootView.findViewById(id);
      if (dividerDept == null) {
        break missingId;
      }

      id = R.id.divider_receive_address;
      View dividerReceiveAddress = rootView.findViewById(id);
      if (dividerReceiveAddress == null) {
        break missingId;
      }

      id = R.id.divider_receive_contact;
      View dividerReceiveContact = rootView.findViewById(id);
      if (dividerReceiveContact == null) {
        break missingId;
      }

      id = R.id.divider_receive_phone;
      View dividerReceivePhone = rootView.findViewById(id);
      if (dividerReceivePhone == null) {
        break missingId;
      }

      id = R.id.divider_salesman;
      View dividerSalesman = rootView.findViewById(id);
      if (dividerSalesman == null) {
        break missingId;
      }

      // Resource IDs here mix camelCase and snake_case; each constant must match the android:id in
      // the layout exactly, or the lookup returns null and binding fails.
      id = R.id.etContractName;
      EditText etContractName = rootView.findViewById(id);
      if (etContractName == null) {
        break missingId;
      }

      id = R.id.etProjectName;
      EditText etProjectName = rootView.findViewById(id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.etReceiveAddress;
      EditText etReceiveAddress = rootView.findViewById(id);
      if (etReceiveAddress == null) {
        break missingId;
      }

      id = R.id.etReceiveContact;
      EditText etReceiveContact = rootView.findViewById(id);
      if (etReceiveContact == null) {
        break missingId;
      }

      id = R.id.etReceivePhone;
      EditText etReceivePhone = rootView.findViewById(id);
      if (etReceivePhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      // Assigning the result to LimitNumTipEditText casts the found view. A view of another class
      // under this ID throws ClassCastException here instead of taking the missing-view path.
      LimitNumTipEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.llGoodsInfo;
      LinearLayout llGoodsInfo = rootView.findViewById(id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.rlvGoods;
      // Only the reference is obtained here; no adapter or layout manager is set on the
      // RecyclerView by this class.
      RecyclerView rlvGoods = rootView.findViewById(id);
      if (rlvGoods == null) {
        break missingId;
      }

      id = R.id.tvAddGoods;
      TextView tvAddGoods = rootView.findViewById(id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tvBaseInfoTag;
      TextView tvBaseInfoTag = rootView.findViewById(id);
      if (tvBaseInfoTag == null) {
        break missingId;
      }

      id = R.id.tvClassify;
      TextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tvClassifyTag;
      TextView tvClassifyTag = rootView.findViewById(id);
      if (tvClassifyTag == null) {
        break missingId;
      }

      id = R.id.tvContractCode;
      TextView tvContractCode = rootView.findViewById(id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tvContractCodeTag;
      TextView tvContractCodeTag = rootView.findViewById(id);
      if (tvContractCodeTag == null) {
        break missingId;
      }

      id = R.id.tvContractNameTag;
      TextView tvContractNameTag = rootView.findViewById(id);
      if (tvContractNameTag == null) {
        break missingId;
      }

      id = R.id.tvCustomerInfo;
      TextView tvCustomerInfo = rootView.findViewById(id);
      if (tvCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerNameTag;
      TextView tvCustomerNameTag = rootView.findViewById(id);
      if (tvCustomerNameTag == null) {
        break missingId;
      }

      id = R.id.tvDept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvDeptTag;
      TextView tvDeptTag = rootView.findViewById(id);
      if (tvDeptTag == null) {
        break missingId;
      }

      // tv_notice uses an underscore ID while its neighbours use camelCase; the constant must
      // match the layout's android:id exactly.
      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvProjectNameTag;
      TextView tvProjectNameTag = rootView.findViewById(id);
      if (tvProjectNameTag == null) {
        break missingId;
      }

      id = R.id.tvReceiveAddressTag;
      TextView tvReceiveAddressTag = rootView.findViewById(id);
      if (tvReceiveAddressTag == null) {
        break missingId;
      }

      id = R.id.tvReceiveContactTag;
      TextView tvReceiveContactTag = rootView.findViewById(id);
      if (tvReceiveContactTag == null) {
        break missingId;
      }

      id = R.id.tvReceivePhoneTag;
      TextView tvReceivePhoneTag = rootView.findViewById(id);
      if (tvReceivePhoneTag == null) {
        break missingId;
      }

      id = R.id.tvRemarkTag;
      TextView tvRemarkTag = rootView.findViewById(id);
      if (tvRemarkTag == null) {
        break missingId;
      }

      id = R.id.tvSalesman;
      TextView tvSalesman = rootView.findViewById(id);
      if (tvSalesman == null) {
        break missingId;
      }

      id = R.id.tvSalesmanTag;
      TextView tvSalesmanTag = rootView.findViewById(id);
      if (tvSalesmanTag == null) {
        break missingId;
      }

      id = R.id.tvSaveDraft;
      TextView tvSaveDraft = rootView.findViewById(id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.tvSignDate;
      TextView tvSignDate = rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tvSignDateTag;
      TextView tvSignDateTag = rootView.findViewById(id);
      if (tvSignDateTag == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Last required view; reaching the return below means none of the lookups returned null.
      id = R.id.tvTotalMoneyUnit;
      TextView tvTotalMoneyUnit = rootView.findViewById(id);
      if (tvTotalMoneyUnit == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even though every child ID was found.
      return new FragmentDrawUpContractInfoBinding((ConstraintLayout) rootView, barrierCustomer,
          divide2, divide3, divide5, divideSignDate, dividerContractCode, dividerCustomer, dividerDept,
          dividerReceiveAddress, dividerReceiveContact, dividerReceivePhone, dividerSalesman,
          etContractName, etProjectName, etReceiveAddress, etReceiveContact, etReceivePhone,
          etRemark, layout1, llGoodsInfo, rlvGoods, tvAddGoods, tvBaseInfoTag, tvClassify,
          tvClassifyTag, tvContractCode, tvContractCodeTag, tvContractNameTag, tvCustomerInfo,
          tvCustomerName, tvCustomerNameTag, tvDept, tvDeptTag, tvNotice, tvProjectNameTag,
          tvReceiveAddressTag, tvReceiveContactTag, tvReceivePhoneTag, tvRemarkTag, tvSalesman,
          tvSalesmanTag, tvSaveDraft, tvSignDate, tvSignDateTag, tvSubmit, tvTotalMoney,
          tvTotalMoneyUnit);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the form
    // package:id/entry, such as ...:id/divide3, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding failure surfaces as a NullPointerException, and no partly built binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
