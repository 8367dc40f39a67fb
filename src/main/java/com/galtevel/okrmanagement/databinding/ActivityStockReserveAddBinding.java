/*
 * Holds typed references to the views of the activity_stock_reserve_add layout, so callers read
 * fields instead of calling findViewById. The two inflate methods build the tree from that layout,
 * optionally add it to a parent, and pass its top view to bind. bind looks up each of the 32 child
 * views by id and hands them all to the private constructor. It stops at the first id it cannot
 * find and throws NullPointerException naming that id's resource, so an instance exists only when
 * every field is non-null. The top view must be a ConstraintLayout, because bind casts it to that
 * type.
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
import com.ruffian.library.RTextView;

/**
 * Every field is final and assigned once in the constructor, so the references never change after
 * bind returns, though the views they point at stay live and callers may change their content.
 */
public final class ActivityStockReserveAddBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which is how the ViewBinding interface exposes the top
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divide3;

  @NonNull
  public final View divide5;

  @NonNull
  public final View divider6;

  /**
   * The only editable field here; its text is read and written by callers, never by this class.
   */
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
   * This class sets no adapter or layout manager on any of the three RecyclerView fields; that is
   * left to whoever uses the binding.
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

  /**
   * Found under R.id.tv_approve; tvEdit and tvReject likewise come from snake_case ids, while the
   * other fields match their ids exactly.
   */
  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvAttachmentsTag;

  @NonNull
  public final TextView tvBaseInfoTag;

  @NonNull
  public final TextView tvBelongWarehouse;

  @NonNull
  public final TextView tvBelongWarehouseTag;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvClassifyTag;

  @NonNull
  public final TextView tvContractRemarksTag;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerTag;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDeptTag;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOwnerTag;

  /**
   * Typed as RTextView from com.ruffian.library, so its own API is usable without a cast; bind's
   * assignment throws ClassCastException if the view under tv_reject is not an RTextView.
   */
  @NonNull
  public final RTextView tvReject;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvSignTimeTag;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyUnit;

  /**
   * Private, so bind is the only way to create an instance; it stores each reference unchecked
   * because bind has already ruled out nulls.
   */
  private ActivityStockReserveAddBinding(@NonNull ConstraintLayout rootView, @NonNull View divide3,
      @NonNull View divide5, @NonNull View divider6, @NonNull EditText etContractRemarks,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull LinearLayout llGoodsInfo, @NonNull LinearLayout otherContainer,
      @NonNull RecyclerView rlvAttachments, @NonNull RecyclerView rlvGoods,
      @NonNull RecyclerView rlvOwnerList, @NonNull TextView tvAddAttach,
      @NonNull TextView tvAddGoods, @NonNull TextView tvApprove, @NonNull TextView tvAttachmentsTag,
      @NonNull TextView tvBaseInfoTag, @NonNull TextView tvBelongWarehouse,
      @NonNull TextView tvBelongWarehouseTag, @NonNull TextView tvClassify,
      @NonNull TextView tvClassifyTag, @NonNull TextView tvContractRemarksTag,
      @NonNull TextView tvCustomer, @NonNull TextView tvCustomerTag, @NonNull TextView tvDept,
      @NonNull TextView tvDeptTag, @NonNull TextView tvEdit, @NonNull TextView tvOwnerTag,
      @NonNull RTextView tvReject, @NonNull TextView tvSignTime, @NonNull TextView tvSignTimeTag,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalMoneyUnit) {
    this.rootView = rootView;
    this.divide3 = divide3;
    this.divide5 = divide5;
    this.divider6 = divider6;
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
    this.tvApprove = tvApprove;
    this.tvAttachmentsTag = tvAttachmentsTag;
    this.tvBaseInfoTag = tvBaseInfoTag;
    this.tvBelongWarehouse = tvBelongWarehouse;
    this.tvBelongWarehouseTag = tvBelongWarehouseTag;
    this.tvClassify = tvClassify;
    this.tvClassifyTag = tvClassifyTag;
    this.tvContractRemarksTag = tvContractRemarksTag;
    this.tvCustomer = tvCustomer;
    this.tvCustomerTag = tvCustomerTag;
    this.tvDept = tvDept;
    this.tvDeptTag = tvDeptTag;
    this.tvEdit = tvEdit;
    this.tvOwnerTag = tvOwnerTag;
    this.tvReject = tvReject;
    this.tvSignTime = tvSignTime;
    this.tvSignTimeTag = tvSignTimeTag;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyUnit = tvTotalMoneyUnit;
  }

  /**
   * Returns the same ConstraintLayout that bind received; the narrower return type spares callers
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's top-level layout_ attributes get no LayoutParams from a
   * parent and the view is not attached; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityStockReserveAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockReserveAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true inflate would return parent instead of
    // the layout's own top view, and bind would then search and cast the wrong view. parent is
    // still passed so its LayoutParams type is used for the new view.
    View root = inflater.inflate(R.layout.activity_stock_reserve_add, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one inflated by this class, since
   * findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static ActivityStockReserveAddBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it; the block
    // otherwise ends in a return, so reaching that code means a view was missing.
    missingId: {
      // id is set before each lookup so that on a break it still holds the id that failed; for
      // example, if every view up to tvCustomerTag is found but tvDept is not, id equals
      // R.id.tvDept when the block exits.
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

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      // The assignment casts findViewById's generic result, so a view under this id that is not an
      // EditText raises ClassCastException rather than being reported as missing.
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

      id = R.id.tv_approve;
      TextView tvApprove = rootView.findViewById(id);
      if (tvApprove == null) {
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

      id = R.id.tvBelongWarehouse;
      TextView tvBelongWarehouse = rootView.findViewById(id);
      if (tvBelongWarehouse == null) {
        break missingId;
      }

      id = R.id.tvBelongWarehouseTag;
      TextView tvBelongWarehouseTag = rootView.findViewById(id);
      if (tvBelongWarehouseTag == null) {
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

      id = R.id.tvContractRemarksTag;
      TextView tvContractRemarksTag = rootView.findViewById(id);
      if (tvContractRemarksTag == null) {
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

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvOwnerTag;
      TextView tvOwnerTag = rootView.findViewById(id);
      if (tvOwnerTag == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      RTextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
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

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalMoneyUnit;
      TextView tvTotalMoneyUnit = rootView.findViewById(id);
      if (tvTotalMoneyUnit == null) {
        break missingId;
      }

      // Runs only after all 32 lookups succeed; the cast throws ClassCastException if the layout's
      // top view is not a ConstraintLayout.
      return new ActivityStockReserveAddBinding((ConstraintLayout) rootView, divide3, divide5,
          divider6, etContractRemarks, layout1, layout2, llGoodsInfo, otherContainer,
          rlvAttachments, rlvGoods, rlvOwnerList, tvAddAttach, tvAddGoods, tvApprove,
          tvAttachmentsTag, tvBaseInfoTag, tvBelongWarehouse, tvBelongWarehouseTag, tvClassify,
          tvClassifyTag, tvContractRemarksTag, tvCustomer, tvCustomerTag, tvDept, tvDeptTag, tvEdit,
          tvOwnerTag, tvReject, tvSignTime, tvSignTimeTag, tvTotalMoney, tvTotalMoneyUnit);
    }
    // getResourceName gives the full name in package:type/entry form, so for the tvDept case above
    // the message ends in id/tvDept.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so a caller gets either a complete binding
    // or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
