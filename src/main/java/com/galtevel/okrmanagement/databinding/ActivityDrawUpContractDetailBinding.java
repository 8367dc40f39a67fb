/*
 * Wraps the inflated contract-drafting detail layout and keeps a typed, final reference to each of
 * its required views, so screen code reads fields instead of repeating lookups. Control runs one
 * way: either inflate overload produces the root view and calls bind. Bind searches that root for
 * every required id in a fixed order, and only when all are found does it pass them, with the
 * root, to the private constructor. The first absent id stops the search and becomes an exception
 * that names it, so a binding object exists only for a complete layout. Instances share no state;
 * each binding refers to exactly the views it was built from, and re-inflating needs a new
 * binding.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * 起草合同详情界面 ViewBinding
 */
public final class ActivityDrawUpContractDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts its argument to ConstraintLayout to fill
   * this field, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper whose position follows the views it references rather than drawing
   * content of its own; views constrained to it move when those views change size.
   */
  @NonNull
  public final Barrier barrierCustomer;

  /**
   * Declared only as View, so the lookup in bind accepts an element of any class under this id,
   * and callers get no widget-specific methods; the same holds for every divide and divider field
   * below.
   */
  @NonNull
  public final View divide2;

  @NonNull
  public final View divide3;

  @NonNull
  public final View divide5;

  @NonNull
  public final View divideRelatedProject;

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
  public final View dividerRemark;

  @NonNull
  public final View dividerSalesman;

  /**
   * The EditText fields hold the screen's editable inputs; their text is read and written directly
   * through these references, and this class itself never reads, copies or validates it.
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
   * Typed as the app's LimitNumTipEditText, so the element with id et_remark must be that class or
   * a subclass; a plain EditText there fails with ClassCastException in bind rather than with the
   * missing-view exception.
   */
  @NonNull
  public final LimitNumTipEditText etRemark;

  @NonNull
  public final ImageView ivApprovalStatus;

  /**
   * A nested ConstraintLayout, distinct from rootView, found like any other child by its own id.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout llGoodsInfo;

  /**
   * None of the three RecyclerViews receives an adapter or layout manager here; the code that owns
   * this binding must attach both before the lists show anything.
   */
  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final RecyclerView rlvRelatedProject;

  @NonNull
  public final RecyclerView rlvTemplateFile;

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
  public final TextView tvProjectNameTag;

  @NonNull
  public final TextView tvReceiveAddressTag;

  @NonNull
  public final TextView tvReceiveContactTag;

  @NonNull
  public final TextView tvReceivePhoneTag;

  @NonNull
  public final TextView tvRelatedProject;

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
  public final TextView tvTemplateTag;

  /**
   * tvTotalMoney and tvTotalMoneyUnit are separate views, so a displayed amount and its unit are
   * set independently.
   */
  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyUnit;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null. Many parameters share a type (View, TextView), so the argument order
   * in bind's call must match this list exactly: swapping two of them still compiles and silently
   * binds fields to the wrong views.
   */
  private ActivityDrawUpContractDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCustomer, @NonNull View divide2, @NonNull View divide3,
      @NonNull View divide5, @NonNull View divideRelatedProject, @NonNull View divideSignDate,
      @NonNull View dividerContractCode, @NonNull View dividerCustomer, @NonNull View dividerDept,
      @NonNull View dividerReceiveAddress, @NonNull View dividerReceiveContact,
      @NonNull View dividerReceivePhone, @NonNull View dividerRemark,
      @NonNull View dividerSalesman, @NonNull EditText etContractName,
      @NonNull EditText etProjectName, @NonNull EditText etReceiveAddress,
      @NonNull EditText etReceiveContact, @NonNull EditText etReceivePhone,
      @NonNull LimitNumTipEditText etRemark, @NonNull ImageView ivApprovalStatus,
      @NonNull ConstraintLayout layout1, @NonNull LinearLayout llGoodsInfo,
      @NonNull RecyclerView rlvGoods, @NonNull RecyclerView rlvRelatedProject,
      @NonNull RecyclerView rlvTemplateFile, @NonNull TextView tvAddGoods,
      @NonNull TextView tvBaseInfoTag, @NonNull TextView tvClassify,
      @NonNull TextView tvClassifyTag, @NonNull TextView tvContractCode,
      @NonNull TextView tvContractCodeTag, @NonNull TextView tvContractNameTag,
      @NonNull TextView tvCustomerInfo, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerNameTag, @NonNull TextView tvDept, @NonNull TextView tvDeptTag,
      @NonNull TextView tvProjectNameTag, @NonNull TextView tvReceiveAddressTag,
      @NonNull TextView tvReceiveContactTag, @NonNull TextView tvReceivePhoneTag,
      @NonNull TextView tvRelatedProject, @NonNull TextView tvRemarkTag,
      @NonNull TextView tvSalesman, @NonNull TextView tvSalesmanTag,
      @NonNull TextView tvSaveDraft, @NonNull TextView tvSignDate,
      @NonNull TextView tvSignDateTag, @NonNull TextView tvSubmit,
      @NonNull TextView tvTemplateTag, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalMoneyUnit) {
    // Each field is assigned once here and is final, so the references cannot be swapped later;
    // replacing a view in the hierarchy leaves this binding pointing at the old one.
    this.rootView = rootView;
    this.barrierCustomer = barrierCustomer;
    this.divide2 = divide2;
    this.divide3 = divide3;
    this.divide5 = divide5;
    this.divideRelatedProject = divideRelatedProject;
    this.divideSignDate = divideSignDate;
    this.dividerContractCode = dividerContractCode;
    this.dividerCustomer = dividerCustomer;
    this.dividerDept = dividerDept;
    this.dividerReceiveAddress = dividerReceiveAddress;
    this.dividerReceiveContact = dividerReceiveContact;
    this.dividerReceivePhone = dividerReceivePhone;
    this.dividerRemark = dividerRemark;
    this.dividerSalesman = dividerSalesman;
    this.etContractName = etContractName;
    this.etProjectName = etProjectName;
    this.etReceiveAddress = etReceiveAddress;
    this.etReceiveContact = etReceiveContact;
    this.etReceivePhone = etReceivePhone;
    this.etRemark = etRemark;
    this.ivApprovalStatus = ivApprovalStatus;
    this.layout1 = layout1;
    this.llGoodsInfo = llGoodsInfo;
    this.rlvGoods = rlvGoods;
    this.rlvRelatedProject = rlvRelatedProject;
    this.rlvTemplateFile = rlvTemplateFile;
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
    this.tvProjectNameTag = tvProjectNameTag;
    this.tvReceiveAddressTag = tvReceiveAddressTag;
    this.tvReceiveContactTag = tvReceiveContactTag;
    this.tvReceivePhoneTag = tvReceivePhoneTag;
    this.tvRelatedProject = tvRelatedProject;
    this.tvRemarkTag = tvRemarkTag;
    this.tvSalesman = tvSalesman;
    this.tvSalesmanTag = tvSalesmanTag;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSignDate = tvSignDate;
    this.tvSignDateTag = tvSignDateTag;
    this.tvSubmit = tvSubmit;
    this.tvTemplateTag = tvTemplateTag;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyUnit = tvTotalMoneyUnit;
  }

  /**
   * Returns the stored root, narrowed from View to ConstraintLayout by the covariant override, so
   * callers can use layout-specific methods without a cast; this is the view to hand to the host,
   * for example Activity.setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no LayoutParams for the root, so the root element's
   * layout_* attributes from the XML are dropped and the container that later receives the root
   * decides them.
   */
  @NonNull
  public static ActivityDrawUpContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView without a null check and would throw NullPointerException.
   */
  @NonNull
  public static ActivityDrawUpContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater build LayoutParams matching the
    // parent's type, while the actual attaching is left to the explicit addView below, so the root
    // is added exactly once.
    View root = inflater.inflate(R.layout.activity_draw_up_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView is fine because each lookup searches only the root's own
    // subtree, not the parent's.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere; it must be a ConstraintLayout whose subtree contains
   * every id looked up below.
   */
  @NonNull
  public static ActivityDrawUpContractDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is declared outside the labeled block so the
    // failure path after the block can still read which id was missing.
    int id;
    // Labeled block used as a forward jump: each break skips the remaining lookups and the return,
    // so the statements after the block run only when some view is missing, and success leaves the
    // method through the return inside.
    missingId: {
      id = R.id.barrier_customer;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so if the layout reuses an id, tree order decides which element gets bound; the result is
      // cast to the declared local type.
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
      // Example: if only divide3 is absent, the barrier and divide2 are found, id is set to
      // R.id.divide3, this check breaks out, and the error names divide3; views after it are never
      // searched.
      if (divide3 == null) {
        break missingId;
      }

      id = R.id.divide5;
      View divide5 = rootView.findViewById(id);
      if (divide5 == null) {
        break missingId;
      }

      id = R.id.divide_related_project;
      View divideRelatedProject = rootView.findViewById(id);
      if (divideRelatedProject == null) {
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

      id = R.id.divider_remark;
      View dividerRemark = rootView.findViewById(id);
      if (dividerRemark == null) {
        break missingId;
      }

      id = R.id.divider_salesman;
      View dividerSalesman = rootView.findViewById(id);
      if (dividerSalesman == null) {
        break missingId;
      }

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
      LimitNumTipEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_approval_status;
      ImageView ivApprovalStatus = rootView.findViewById(id);
      if (ivApprovalStatus == null) {
        break missingId;
      }

      // layout1 is looked up like the rest, and later lookups still search from the whole root, so
      // views nested inside layout1 are found all the same.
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
      RecyclerView rlvGoods = rootView.findViewById(id);
      if (rlvGoods == null) {
        break missingId;
      }

      id = R.id.rlv_related_project;
      RecyclerView rlvRelatedProject = rootView.findViewById(id);
      if (rlvRelatedProject == null) {
        break missingId;
      }

      id = R.id.rlv_template_file;
      RecyclerView rlvTemplateFile = rootView.findViewById(id);
      if (rlvTemplateFile == null) {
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

      id = R.id.tvRelatedProject;
      TextView tvRelatedProject = rootView.findViewById(id);
      if (tvRelatedProject == null) {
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

      id = R.id.tvTemplateTag;
      TextView tvTemplateTag = rootView.findViewById(id);
      if (tvTemplateTag == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means every check above passed.
      id = R.id.tvTotalMoneyUnit;
      TextView tvTotalMoneyUnit = rootView.findViewById(id);
      if (tvTotalMoneyUnit == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded, so a root of the wrong type fails here
      // with ClassCastException instead of a missing-id message.
      return new ActivityDrawUpContractDetailBinding((ConstraintLayout) rootView,
          barrierCustomer, divide2, divide3, divide5, divideRelatedProject, divideSignDate,
          dividerContractCode, dividerCustomer, dividerDept, dividerReceiveAddress,
          dividerReceiveContact, dividerReceivePhone, dividerRemark, dividerSalesman,
          etContractName, etProjectName, etReceiveAddress, etReceiveContact, etReceivePhone,
          etRemark, ivApprovalStatus, layout1, llGoodsInfo, rlvGoods, rlvRelatedProject,
          rlvTemplateFile, tvAddGoods, tvBaseInfoTag, tvClassify, tvClassifyTag, tvContractCode,
          tvContractCodeTag, tvContractNameTag, tvCustomerInfo, tvCustomerName, tvCustomerNameTag,
          tvDept, tvDeptTag, tvProjectNameTag, tvReceiveAddressTag, tvReceiveContactTag,
          tvReceivePhoneTag, tvRelatedProject, tvRemarkTag, tvSalesman, tvSalesmanTag, tvSaveDraft,
          tvSignDate, tvSignDateTag, tvSubmit, tvTemplateTag, tvTotalMoney, tvTotalMoneyUnit);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // names the layout id rather than an opaque number; the id comes from R, so it resolves in
    // this app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so code that wraps bind must catch that
    // type to handle an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
