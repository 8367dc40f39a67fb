/*
 * Binds a row layout whose root is a SwipeMenuLayout to typed references for its children,
 * including an EditText, an ImageView, a FlowLayout and several RTextView instances. The two
 * inflate overloads inflate the layout detached and pass the result to bind. bind looks up each
 * required child in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Holds only view references, set once in the private constructor; each bind call makes a fresh
 * instance, even for a root that was already bound.
 */
public final class AdapterItemContractSalesRevenueGoodsBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Declared as plain View, so whatever class the layout uses for this id is accepted.
   */
  @NonNull
  public final View centerTag;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText etSalesRevenue;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Not a child: bind fills it with the root view itself, so it is the same instance that
   * getRoot() returns.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final RTextView tvGoodsAttribute;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final RTextView tvGoodsPrice;

  @NonNull
  public final RTextView tvGoodsType;

  @NonNull
  public final TextView tvMaxSalesRevenue;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvSalesRevenueTag;

  /**
   * Parameters are positional and several share the type TextView or RTextView, so the argument
   * order in bind must match this list; a swap between same-typed views still compiles.
   */
  private AdapterItemContractSalesRevenueGoodsBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull View centerTag, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText etSalesRevenue, @NonNull FlowLayout flowLayout,
      @NonNull ImageView ivGoods, @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvCount,
      @NonNull TextView tvDelete, @NonNull TextView tvDiscount,
      @NonNull RTextView tvGoodsAttribute, @NonNull TextView tvGoodsName,
      @NonNull RTextView tvGoodsPrice, @NonNull RTextView tvGoodsType,
      @NonNull TextView tvMaxSalesRevenue, @NonNull TextView tvPriceDesc,
      @NonNull TextView tvSalesRevenueTag) {
    this.rootView = rootView;
    this.centerTag = centerTag;
    this.contentLayout = contentLayout;
    this.etSalesRevenue = etSalesRevenue;
    this.flowLayout = flowLayout;
    this.ivGoods = ivGoods;
    this.swipeMenu = swipeMenu;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvDiscount = tvDiscount;
    this.tvGoodsAttribute = tvGoodsAttribute;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsType = tvGoodsType;
    this.tvMaxSalesRevenue = tvMaxSalesRevenue;
    this.tvPriceDesc = tvPriceDesc;
    this.tvSalesRevenueTag = tvSalesRevenueTag;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemContractSalesRevenueGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemContractSalesRevenueGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root, not the parent; the parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.adapter_item_contract_sales_revenue_goods, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView would otherwise throw
    // NullPointerException; bind runs after the add, so a missing child fails with the root
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemContractSalesRevenueGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.centerTag;
      // Unlike the other lookups there is no cast, so only absence can fail this step.
      View centerTag = rootView.findViewById(id);
      if (centerTag == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etSalesRevenue;
      EditText etSalesRevenue = (EditText) rootView.findViewById(id);
      if (etSalesRevenue == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // The cast ties the id to the FlowLayout library class; a view of another type under this id
      // throws ClassCastException, not the missing-view error.
      FlowLayout flowLayout = (FlowLayout) rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = (ImageView) rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      // Cast, not searched, and done only after five lookups succeed, so a root that is not a
      // SwipeMenuLayout shows up as ClassCastException only once centerTag through ivGoods exist.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = (TextView) rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvGoodsAttribute;
      RTextView tvGoodsAttribute = (RTextView) rootView.findViewById(id);
      if (tvGoodsAttribute == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      RTextView tvGoodsPrice = (RTextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      RTextView tvGoodsType = (RTextView) rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tvMaxSalesRevenue;
      TextView tvMaxSalesRevenue = (TextView) rootView.findViewById(id);
      if (tvMaxSalesRevenue == null) {
        break missingId;
      }

      id = R.id.tvPriceDesc;
      TextView tvPriceDesc = (TextView) rootView.findViewById(id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tvSalesRevenueTag;
      TextView tvSalesRevenueTag = (TextView) rootView.findViewById(id);
      if (tvSalesRevenueTag == null) {
        break missingId;
      }

      return new AdapterItemContractSalesRevenueGoodsBinding((SwipeMenuLayout) rootView, centerTag,
          contentLayout, etSalesRevenue, flowLayout, ivGoods, swipeMenu, tvCount, tvDelete,
          tvDiscount, tvGoodsAttribute, tvGoodsName, tvGoodsPrice, tvGoodsType, tvMaxSalesRevenue,
          tvPriceDesc, tvSalesRevenueTag);
    }
    // For example, a missing etSalesRevenue is reported as
    // "com.galtevel.okrmanagement:id/etSalesRevenue".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it leaves bind and either inflate overload without being
    // declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
