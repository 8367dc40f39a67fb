/*
 * Binds the views of the adapter_item_contract_deliver_sales_revenue layout to typed fields. The
 * layout's root is a SwipeMenuLayout. inflate builds the layout and calls bind. bind looks up each
 * child by id in a fixed order, takes the swipe menu from the root itself, and builds the binding
 * only if all lookups succeed. Both rootView and swipeMenu end up holding the same object, so
 * either one can be used to reach the swipe container.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.FlowLayout;

public final class AdapterItemContractDeliverSalesRevenueBinding implements ViewBinding {
  /**
   * The layout root, typed as SwipeMenuLayout. It is the same instance as the swipeMenu field
   * below.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A FlowLayout, from a third-party library, found by id like the other children.
   */
  @NonNull
  public final FlowLayout flowLayout;

  /**
   * Typed as a plain View, so any view class at this id is accepted and no cast can fail.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Set from the root in bind, not found by id, so it is always identical to rootView.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvContractAmount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeliverAmount;

  @NonNull
  public final TextView tvDeliverNum;

  @NonNull
  public final RTextView tvGoodsAttribute;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final RTextView tvGoodsPrice;

  @NonNull
  public final RTextView tvGoodsType;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvSalesAmount;

  @NonNull
  public final TextView tvSalesMethod;

  @NonNull
  public final TextView tvSalesTime;

  @NonNull
  public final TextView tvTaxRate;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private AdapterItemContractDeliverSalesRevenueBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FlowLayout flowLayout,
      @NonNull View guideline, @NonNull ImageView ivGoods, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull TextView tvContractAmount, @NonNull TextView tvDelete,
      @NonNull TextView tvDeliverAmount, @NonNull TextView tvDeliverNum,
      @NonNull RTextView tvGoodsAttribute, @NonNull TextView tvGoodsName,
      @NonNull RTextView tvGoodsPrice, @NonNull RTextView tvGoodsType,
      @NonNull TextView tvProductNum, @NonNull TextView tvSalesAmount,
      @NonNull TextView tvSalesMethod, @NonNull TextView tvSalesTime,
      @NonNull TextView tvTaxRate) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flowLayout = flowLayout;
    this.guideline = guideline;
    this.ivGoods = ivGoods;
    this.swipeMenu = swipeMenu;
    this.tvContractAmount = tvContractAmount;
    this.tvDelete = tvDelete;
    this.tvDeliverAmount = tvDeliverAmount;
    this.tvDeliverNum = tvDeliverNum;
    this.tvGoodsAttribute = tvGoodsAttribute;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsType = tvGoodsType;
    this.tvProductNum = tvProductNum;
    this.tvSalesAmount = tvSalesAmount;
    this.tvSalesMethod = tvSalesMethod;
    this.tvSalesTime = tvSalesTime;
    this.tvTaxRate = tvTaxRate;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    // Returns the SwipeMenuLayout root stored at construction.
    return rootView;
  }

  @NonNull
  public static AdapterItemContractDeliverSalesRevenueBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemContractDeliverSalesRevenueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Attaching happens
    // through addView instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_contract_deliver_sales_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemContractDeliverSalesRevenueBinding bind(@NonNull View rootView) {
    int id;
    // id records the id being checked, so a break reports the first missing view in this order.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      // The result is assigned to View, so only absence can fail this lookup.
      id = R.id.guideline;
      View guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      // The swipe menu is the root view itself
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      // This point is reached only after the root has been cast to SwipeMenuLayout just above. A
      // root of another type throws ClassCastException before this id is ever checked.
      // tv_contract_amount is the snake-case id behind tvContractAmount.
      id = R.id.tv_contract_amount;
      TextView tvContractAmount = rootView.findViewById(id);
      if (tvContractAmount == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_deliver_amount;
      TextView tvDeliverAmount = rootView.findViewById(id);
      if (tvDeliverAmount == null) {
        break missingId;
      }

      id = R.id.tv_deliver_num;
      TextView tvDeliverNum = rootView.findViewById(id);
      if (tvDeliverNum == null) {
        break missingId;
      }

      // The result is assigned to RTextView, so a view of another class here throws
      // ClassCastException rather than the missing-view error.
      id = R.id.tvGoodsAttribute;
      RTextView tvGoodsAttribute = rootView.findViewById(id);
      if (tvGoodsAttribute == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      RTextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      RTextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = rootView.findViewById(id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_sales_amount;
      TextView tvSalesAmount = rootView.findViewById(id);
      if (tvSalesAmount == null) {
        break missingId;
      }

      id = R.id.tv_sales_method;
      TextView tvSalesMethod = rootView.findViewById(id);
      if (tvSalesMethod == null) {
        break missingId;
      }

      id = R.id.tv_sales_time;
      TextView tvSalesTime = rootView.findViewById(id);
      if (tvSalesTime == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every required view is present and construction follows.
      id = R.id.tv_tax_rate;
      TextView tvTaxRate = rootView.findViewById(id);
      if (tvTaxRate == null) {
        break missingId;
      }

      // rootView is cast again and passed along with swipeMenu, so both constructor arguments are
      // the same object.
      return new AdapterItemContractDeliverSalesRevenueBinding((SwipeMenuLayout) rootView,
          contentLayout, flowLayout, guideline, ivGoods, swipeMenu, tvContractAmount, tvDelete,
          tvDeliverAmount, tvDeliverNum, tvGoodsAttribute, tvGoodsName, tvGoodsPrice, tvGoodsType,
          tvProductNum, tvSalesAmount, tvSalesMethod, tvSalesTime, tvTaxRate);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
