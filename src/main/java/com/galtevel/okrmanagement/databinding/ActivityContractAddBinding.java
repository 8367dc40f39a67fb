/*
 * Holds direct references to the views with ids in the activity_contract_add layout, so callers
 * read fields instead of calling findViewById themselves. Callers get an instance in one of two
 * ways: inflate builds the layout and hands its root to bind, or bind is called alone on a view
 * tree that already exists. bind looks up all 42 child views by id in a fixed order. It builds the
 * object only when every lookup succeeds, and otherwise throws an error naming the first id that
 * was missing. Once built, every field is final and keeps pointing at the same views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Implements ViewBinding, so code that accepts any binding can call getRoot on it.
 */
public final class ActivityContractAddBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it under the ViewBinding contract. It is the same view bind
   * received, cast to ConstraintLayout, and is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divide1 to divide5 and divider6 are typed only as View, so callers get no widget-specific
   * methods on them. Like every public field here, they are final, set once by the constructor and
   * non-null because bind refuses to construct on any failed lookup.
   */
  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final View divide3;

  @NonNull
  public final View divide4;

  @NonNull
  public final View divide5;

  @NonNull
  public final View divider6;

  /**
   * The three EditText fields give callers the typed input through getText; this class never reads
   * or sets their text.
   */
  @NonNull
  public final EditText etContractName;

  @NonNull
  public final EditText etContractNumber;

  @NonNull
  public final EditText etContractRemarks;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final LinearLayout otherContainer;

  /**
   * The three RecyclerView fields are handed over as found: this class attaches no adapter or
   * layout manager to them.
   */
  @NonNull
  public final RecyclerView rlvAttachments;

  @NonNull
  public final RecyclerView rlvGoods;

  @NonNull
  public final RecyclerView rlvOwnerList;

  @NonNull
  public final TextView tvAddAttach;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvAttachmentsTag;

  @NonNull
  public final TextView tvBaseInfoTag;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvClassifyTag;

  @NonNull
  public final TextView tvContractNameTag;

  @NonNull
  public final TextView tvContractNumberTag;

  @NonNull
  public final TextView tvContractRemarksTag;

  @NonNull
  public final TextView tvContractStatus;

  @NonNull
  public final TextView tvContractStatusTag;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerTag;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDeptTag;

  @NonNull
  public final TextView tvOwnerTag;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectNameTag;

  @NonNull
  public final TextView tvResponsible;

  @NonNull
  public final TextView tvResponsibleTag;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvSignTimeTag;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyUnit;

  /**
   * Private, so only bind creates instances, and every argument has passed its null check first.
   * The parameter order must match the call in bind exactly. Most arguments share the type
   * TextView, so swapping two of them would still compile but wire fields to the wrong views.
   */
  private ActivityContractAddBinding(@NonNull ConstraintLayout rootView, @NonNull View divide1,
      @NonNull View divide2, @NonNull View divide3, @NonNull View divide4, @NonNull View divide5,
      @NonNull View divider6, @NonNull EditText etContractName, @NonNull EditText etContractNumber,
      @NonNull EditText etContractRemarks, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull LinearLayout llGoodsInfo,
      @NonNull LinearLayout otherContainer, @NonNull RecyclerView rlvAttachments,
      @NonNull RecyclerView rlvGoods, @NonNull RecyclerView rlvOwnerList,
      @NonNull TextView tvAddAttach, @NonNull TextView tvAddGoods,
      @NonNull TextView tvAttachmentsTag, @NonNull TextView tvBaseInfoTag,
      @NonNull TextView tvClassify, @NonNull TextView tvClassifyTag,
      @NonNull TextView tvContractNameTag, @NonNull TextView tvContractNumberTag,
      @NonNull TextView tvContractRemarksTag, @NonNull TextView tvContractStatus,
      @NonNull TextView tvContractStatusTag, @NonNull TextView tvCustomer,
      @NonNull TextView tvCustomerTag, @NonNull TextView tvDept, @NonNull TextView tvDeptTag,
      @NonNull TextView tvOwnerTag, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectNameTag, @NonNull TextView tvResponsible,
      @NonNull TextView tvResponsibleTag, @NonNull TextView tvSaveDraft,
      @NonNull TextView tvSignTime, @NonNull TextView tvSignTimeTag, @NonNull TextView tvSubmit,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalMoneyUnit) {
    this.rootView = rootView;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.divide3 = divide3;
    this.divide4 = divide4;
    this.divide5 = divide5;
    this.divider6 = divider6;
    this.etContractName = etContractName;
    this.etContractNumber = etContractNumber;
    this.etContractRemarks = etContractRemarks;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.llGoodsInfo = llGoodsInfo;
    this.otherContainer = otherContainer;
    this.rlvAttachments = rlvAttachments;
    this.rlvGoods = rlvGoods;
    this.rlvOwnerList = rlvOwnerList;
    this.tvAddAttach = tvAddAttach;
    this.tvAddGoods = tvAddGoods;
    this.tvAttachmentsTag = tvAttachmentsTag;
    this.tvBaseInfoTag = tvBaseInfoTag;
    this.tvClassify = tvClassify;
    this.tvClassifyTag = tvClassifyTag;
    this.tvContractNameTag = tvContractNameTag;
    this.tvContractNumberTag = tvContractNumberTag;
    this.tvContractRemarksTag = tvContractRemarksTag;
    this.tvContractStatus = tvContractStatus;
    this.tvContractStatusTag = tvContractStatusTag;
    this.tvCustomer = tvCustomer;
    this.tvCustomerTag = tvCustomerTag;
    this.tvDept = tvDept;
    this.tvDeptTag = tvDeptTag;
    this.tvOwnerTag = tvOwnerTag;
    this.tvProjectName = tvProjectName;
    this.tvProjectNameTag = tvProjectNameTag;
    this.tvResponsible = tvResponsible;
    this.tvResponsibleTag = tvResponsibleTag;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSignTime = tvSignTime;
    this.tvSignTimeTag = tvSignTimeTag;
    this.tvSubmit = tvSubmit;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyUnit = tvTotalMoneyUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, so after inflate it is the top view of the freshly inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityContractAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root-level layout params are not applied by any
    // container, and the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. A non-null parent still supplies layout params fitted to that
    // container.
    View root = inflater.inflate(R.layout.activity_contract_add, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's top view.
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityContractAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each lookup sets id, then breaks out of this labeled block on null, skipping the return and
    // falling through to the throw below. Checking stops at the first miss, so only that view is
    // reported even when several are absent.
    missingId: {
      id = R.id.divide1;
      View divide1 = rootView.findViewById(id);
      if (divide1 == null) {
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

      id = R.id.divide4;
      View divide4 = rootView.findViewById(id);
      if (divide4 == null) {
        break missingId;
      }

      id = R.id.divide5;
      View divide5 = rootView.findViewById(id);
      if (divide5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      // findViewById is generic, so the result is assigned to the declared type without a cast. If
      // a view with this id exists but is a different widget type, the failure here is a
      // ClassCastException, not the missing-id error.
      id = R.id.etContractName;
      EditText etContractName = rootView.findViewById(id);
      if (etContractName == null) {
        break missingId;
      }

      id = R.id.etContractNumber;
      EditText etContractNumber = rootView.findViewById(id);
      if (etContractNumber == null) {
        break missingId;
      }

      id = R.id.etContractRemarks;
      EditText etContractRemarks = rootView.findViewById(id);
      if (etContractRemarks == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.llGoodsInfo;
      LinearLayout llGoodsInfo = rootView.findViewById(id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.otherContainer;
      LinearLayout otherContainer = rootView.findViewById(id);
      if (otherContainer == null) {
        break missingId;
      }

      id = R.id.rlvAttachments;
      RecyclerView rlvAttachments = rootView.findViewById(id);
      if (rlvAttachments == null) {
        break missingId;
      }

      id = R.id.rlvGoods;
      RecyclerView rlvGoods = rootView.findViewById(id);
      if (rlvGoods == null) {
        break missingId;
      }

      id = R.id.rlvOwnerList;
      RecyclerView rlvOwnerList = rootView.findViewById(id);
      if (rlvOwnerList == null) {
        break missingId;
      }

      id = R.id.tvAddAttach;
      TextView tvAddAttach = rootView.findViewById(id);
      if (tvAddAttach == null) {
        break missingId;
      }

      id = R.id.tvAddGoods;
      TextView tvAddGoods = rootView.findViewById(id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tvAttachmentsTag;
      TextView tvAttachmentsTag = rootView.findViewById(id);
      if (tvAttachmentsTag == null) {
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

      id = R.id.tvContractNameTag;
      TextView tvContractNameTag = rootView.findViewById(id);
      if (tvContractNameTag == null) {
        break missingId;
      }

      id = R.id.tvContractNumberTag;
      TextView tvContractNumberTag = rootView.findViewById(id);
      if (tvContractNumberTag == null) {
        break missingId;
      }

      id = R.id.tvContractRemarksTag;
      TextView tvContractRemarksTag = rootView.findViewById(id);
      if (tvContractRemarksTag == null) {
        break missingId;
      }

      id = R.id.tvContractStatus;
      TextView tvContractStatus = rootView.findViewById(id);
      if (tvContractStatus == null) {
        break missingId;
      }

      id = R.id.tvContractStatusTag;
      TextView tvContractStatusTag = rootView.findViewById(id);
      if (tvContractStatusTag == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvCustomerTag;
      TextView tvCustomerTag = rootView.findViewById(id);
      if (tvCustomerTag == null) {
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

      id = R.id.tvOwnerTag;
      TextView tvOwnerTag = rootView.findViewById(id);
      if (tvOwnerTag == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvProjectNameTag;
      TextView tvProjectNameTag = rootView.findViewById(id);
      if (tvProjectNameTag == null) {
        break missingId;
      }

      id = R.id.tvResponsible;
      TextView tvResponsible = rootView.findViewById(id);
      if (tvResponsible == null) {
        break missingId;
      }

      id = R.id.tvResponsibleTag;
      TextView tvResponsibleTag = rootView.findViewById(id);
      if (tvResponsibleTag == null) {
        break missingId;
      }

      id = R.id.tvSaveDraft;
      TextView tvSaveDraft = rootView.findViewById(id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.tvSignTime;
      TextView tvSignTime = rootView.findViewById(id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tvSignTimeTag;
      TextView tvSignTimeTag = rootView.findViewById(id);
      if (tvSignTimeTag == null) {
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

      // This is the last lookup. Binding one more view means adding a field, a constructor
      // parameter and assignment, a lookup in this block and an argument in the return, each in
      // matching order.
      id = R.id.tvTotalMoneyUnit;
      TextView tvTotalMoneyUnit = rootView.findViewById(id);
      if (tvTotalMoneyUnit == null) {
        break missingId;
      }

      // Reached only when all 42 lookups returned non-null. The cast assumes the bound root is a
      // ConstraintLayout and throws ClassCastException otherwise, even though every id was found.
      return new ActivityContractAddBinding((ConstraintLayout) rootView, divide1, divide2, divide3,
          divide4, divide5, divider6, etContractName, etContractNumber, etContractRemarks, layout1,
          layout2, llGoodsInfo, otherContainer, rlvAttachments, rlvGoods, rlvOwnerList, tvAddAttach,
          tvAddGoods, tvAttachmentsTag, tvBaseInfoTag, tvClassify, tvClassifyTag,
          tvContractNameTag, tvContractNumberTag, tvContractRemarksTag, tvContractStatus,
          tvContractStatusTag, tvCustomer, tvCustomerTag, tvDept, tvDeptTag, tvOwnerTag, tvProjectName,
          tvProjectNameTag, tvResponsible, tvResponsibleTag, tvSaveDraft, tvSignTime, tvSignTimeTag,
          tvSubmit, tvTotalMoney, tvTotalMoneyUnit);
    }
    // id still holds the failed lookup. For example, if tvDept were absent, the lookups stop there
    // and getResourceName returns a name ending in id/tvDept, which goes into the message.
    // Throwing rather than returning null means callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
