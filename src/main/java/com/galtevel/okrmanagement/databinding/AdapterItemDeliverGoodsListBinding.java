/*
 * Keeps direct references to the views of one row layout whose root is a SwipeMenuLayout, so an
 * adapter can fill a row without searching the tree each time. Both inflate overloads create the
 * layout and pass its root to bind. bind resolves each required child id in a fixed order, then
 * either builds the holder through the private constructor or throws with the name of the first id
 * it could not find. Every field is final and set once, so a holder stays tied to the tree it was
 * bound against, and a different tree needs its own bind call.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;

public final class AdapterItemDeliverGoodsListBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind passes the same root view for this
   * field and for swipeMenu, so the two always refer to one object.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Looked up by the rlv_product id, so a view with that id must exist somewhere in the tree under
   * the root.
   */
  @NonNull
  public final RecyclerView rlvProduct;

  /**
   * Never found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvApplyUser;

  @NonNull
  public final TextView tvApplyUserTitle;

  @NonNull
  public final TextView tvApprovalUser;

  @NonNull
  public final TextView tvApprovalUserTitle;

  @NonNull
  public final TextView tvConfirmUser;

  @NonNull
  public final TextView tvConfirmUserTitle;

  @NonNull
  public final TextView tvContractCode;

  @NonNull
  public final TextView tvContractCodeTitle;

  @NonNull
  public final TextView tvCourierNumber;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeliverCode;

  @NonNull
  public final TextView tvOperationUser;

  @NonNull
  public final TextView tvOperationUserTitle;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectNameTitle;

  /**
   * Private so instances only come from bind, which has already checked every view argument for
   * null before calling here.
   */
  private AdapterItemDeliverGoodsListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull RecyclerView rlvProduct,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvApplyUser,
      @NonNull TextView tvApplyUserTitle, @NonNull TextView tvApprovalUser,
      @NonNull TextView tvApprovalUserTitle, @NonNull TextView tvConfirmUser,
      @NonNull TextView tvConfirmUserTitle, @NonNull TextView tvContractCode,
      @NonNull TextView tvContractCodeTitle, @NonNull TextView tvCourierNumber,
      @NonNull TextView tvCustomer, @NonNull TextView tvCustomerTitle, @NonNull TextView tvDelete,
      @NonNull TextView tvDeliverCode, @NonNull TextView tvOperationUser,
      @NonNull TextView tvOperationUserTitle, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectNameTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rlvProduct = rlvProduct;
    this.swipeMenu = swipeMenu;
    this.tvApplyUser = tvApplyUser;
    this.tvApplyUserTitle = tvApplyUserTitle;
    this.tvApprovalUser = tvApprovalUser;
    this.tvApprovalUserTitle = tvApprovalUserTitle;
    this.tvConfirmUser = tvConfirmUser;
    this.tvConfirmUserTitle = tvConfirmUserTitle;
    this.tvContractCode = tvContractCode;
    this.tvContractCodeTitle = tvContractCodeTitle;
    this.tvCourierNumber = tvCourierNumber;
    this.tvCustomer = tvCustomer;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvDelete = tvDelete;
    this.tvDeliverCode = tvDeliverCode;
    this.tvOperationUser = tvOperationUser;
    this.tvOperationUserTitle = tvOperationUserTitle;
    this.tvProjectName = tvProjectName;
    this.tvProjectNameTitle = tvProjectNameTitle;
  }

  /**
   * Meets the ViewBinding contract with a narrowed return type, so callers get the SwipeMenuLayout
   * without a cast.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is left detached for the
   * caller to add later.
   */
  @NonNull
  public static AdapterItemDeliverGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params are built for that
   * parent. Attaching is done separately, so the inflater returns the inflated root rather than
   * the parent. When attachToParent is true, the parent must be non-null because it is used
   * directly.
   */
  @NonNull
  public static AdapterItemDeliverGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_deliver_goods_list, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the inflated row is already in
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root inflated elsewhere, such as a recycled row. The root must be a SwipeMenuLayout
   * and must contain every required id, or this throws.
   */
  @NonNull
  public static AdapterItemDeliverGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rlv_product;
      RecyclerView rlvProduct = rootView.findViewById(id);
      if (rlvProduct == null) {
        break missingId;
      }

      // The cast comes partway through the lookups. A root of another type throws
      // ClassCastException only after layout_content and rlv_product were found; if either of
      // those is missing, the missing-id error is thrown first.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tv_apply_user;
      TextView tvApplyUser = rootView.findViewById(id);
      if (tvApplyUser == null) {
        break missingId;
      }

      id = R.id.tv_apply_user_title;
      TextView tvApplyUserTitle = rootView.findViewById(id);
      if (tvApplyUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_approval_user;
      TextView tvApprovalUser = rootView.findViewById(id);
      if (tvApprovalUser == null) {
        break missingId;
      }

      id = R.id.tv_approval_user_title;
      TextView tvApprovalUserTitle = rootView.findViewById(id);
      if (tvApprovalUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_user;
      TextView tvConfirmUser = rootView.findViewById(id);
      if (tvConfirmUser == null) {
        break missingId;
      }

      id = R.id.tv_confirm_user_title;
      TextView tvConfirmUserTitle = rootView.findViewById(id);
      if (tvConfirmUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_contract_code;
      TextView tvContractCode = rootView.findViewById(id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tv_contract_code_title;
      TextView tvContractCodeTitle = rootView.findViewById(id);
      if (tvContractCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_courier_number;
      TextView tvCourierNumber = rootView.findViewById(id);
      if (tvCourierNumber == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_title;
      TextView tvCustomerTitle = rootView.findViewById(id);
      if (tvCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_deliver_code;
      TextView tvDeliverCode = rootView.findViewById(id);
      if (tvDeliverCode == null) {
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

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_name_title;
      TextView tvProjectNameTitle = rootView.findViewById(id);
      if (tvProjectNameTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument here is null.
      return new AdapterItemDeliverGoodsListBinding((SwipeMenuLayout) rootView, layoutContent,
          rlvProduct, swipeMenu, tvApplyUser, tvApplyUserTitle, tvApprovalUser, tvApprovalUserTitle,
          tvConfirmUser, tvConfirmUserTitle, tvContractCode, tvContractCodeTitle, tvCourierNumber,
          tvCustomer, tvCustomerTitle, tvDelete, tvDeliverCode, tvOperationUser,
          tvOperationUserTitle, tvProjectName, tvProjectNameTitle);
    }
    // Turns the numeric id left by the break into its full resource name, for example
    // com.galtevel.okrmanagement:id/tv_delete when tv_delete was the first one absent, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups stop at the first miss, so a layout lacking both tv_customer and tv_delete
    // reports only tv_customer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
