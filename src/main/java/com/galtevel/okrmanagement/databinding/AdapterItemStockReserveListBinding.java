/*
 * Gives typed access to the views of the adapter_item_stock_reserve_list row, whose root is a
 * SwipeMenuLayout. Both inflate overloads create the row and end in bind, and callers with an
 * already inflated row can call bind directly. bind looks up each child by ID in a fixed order and
 * stops at the first one that is absent, reporting it by resource name. Otherwise it builds the
 * binding once, and every field then holds a fixed, final reference into that one row.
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

public final class AdapterItemStockReserveListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * SwipeMenuLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView rlvProduct;

  /**
   * Not found by ID: bind assigns the root view itself here, so swipeMenu and getRoot() are the
   * same object.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvApplyUser;

  @NonNull
  public final TextView tvApplyUserTitle;

  @NonNull
  public final TextView tvBelongWarehouse;

  @NonNull
  public final TextView tvBelongWarehouseTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeliverCode;

  @NonNull
  public final TextView tvRejectTime;

  @NonNull
  public final TextView tvRejectTimeTitle;

  @NonNull
  public final TextView tvReserveTime;

  @NonNull
  public final TextView tvReserveTimeTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view argument
   * against null.
   */
  private AdapterItemStockReserveListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull RecyclerView rlvProduct,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvApplyUser,
      @NonNull TextView tvApplyUserTitle, @NonNull TextView tvBelongWarehouse,
      @NonNull TextView tvBelongWarehouseTitle, @NonNull TextView tvDelete,
      @NonNull TextView tvDeliverCode, @NonNull TextView tvRejectTime,
      @NonNull TextView tvRejectTimeTitle, @NonNull TextView tvReserveTime,
      @NonNull TextView tvReserveTimeTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rlvProduct = rlvProduct;
    this.swipeMenu = swipeMenu;
    this.tvApplyUser = tvApplyUser;
    this.tvApplyUserTitle = tvApplyUserTitle;
    this.tvBelongWarehouse = tvBelongWarehouse;
    this.tvBelongWarehouseTitle = tvBelongWarehouseTitle;
    this.tvDelete = tvDelete;
    this.tvDeliverCode = tvDeliverCode;
    this.tvRejectTime = tvRejectTime;
    this.tvRejectTimeTitle = tvRejectTimeTitle;
    this.tvReserveTime = tvReserveTime;
    this.tvReserveTimeTitle = tvReserveTimeTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root's layout_ attributes are not
   * resolved against a container, and nothing is attached.
   */
  @NonNull
  public static AdapterItemStockReserveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root gets matching layout params, and
   * attaching is done separately with addView. Because of this, bind always receives the layout's
   * own root rather than the parent. When attachToParent is true, parent must be non-null, since
   * addView is called on it.
   */
  @NonNull
  public static AdapterItemStockReserveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_stock_reserve_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStockReserveListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // The labeled block gives every missing view one shared exit. The block ends in a return, so
    // control reaches the throw below only through a break.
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

      // The root is cast rather than searched for. If the inflated root is not a SwipeMenuLayout,
      // this throws ClassCastException instead of the missing-view error, and it does so only
      // after layout_content and rlv_product were found.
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

      id = R.id.tv_belong_warehouse;
      TextView tvBelongWarehouse = rootView.findViewById(id);
      if (tvBelongWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_belong_warehouse_title;
      TextView tvBelongWarehouseTitle = rootView.findViewById(id);
      if (tvBelongWarehouseTitle == null) {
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

      id = R.id.tv_reject_time;
      TextView tvRejectTime = rootView.findViewById(id);
      if (tvRejectTime == null) {
        break missingId;
      }

      id = R.id.tv_reject_time_title;
      TextView tvRejectTimeTitle = rootView.findViewById(id);
      if (tvRejectTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_reserve_time;
      TextView tvReserveTime = rootView.findViewById(id);
      if (tvReserveTime == null) {
        break missingId;
      }

      id = R.id.tv_reserve_time_title;
      TextView tvReserveTimeTitle = rootView.findViewById(id);
      if (tvReserveTimeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is passed twice, as
      // rootView and as swipeMenu.
      return new AdapterItemStockReserveListBinding((SwipeMenuLayout) rootView, layoutContent,
          rlvProduct, swipeMenu, tvApplyUser, tvApplyUserTitle, tvBelongWarehouse,
          tvBelongWarehouseTitle, tvDelete, tvDeliverCode, tvRejectTime, tvRejectTimeTitle,
          tvReserveTime, tvReserveTimeTitle);
    }
    // getResourceName turns the numeric ID into package:type/entry form. For example, if tv_delete
    // is absent, id still holds R.id.tv_delete and the message ends with id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
