/*
 * Binds the adapter_item_money_back layout, whose root is a SwipeMenuLayout. Inflate builds the
 * layout and passes its root to bind, which finds thirteen child views by ID and also stores the
 * root itself as swipeMenu, then hands all of them to the private constructor. A missing view
 * stops bind at the first failed lookup and raises a NullPointerException naming it. The result
 * keeps final references, with getRoot and swipeMenu returning the same object.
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

public final class AdapterItemMoneyBackBinding implements ViewBinding {
  /**
   * The layout's root. It is the same object as swipeMenu, since bind passes the one cast view for
   * both.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Not looked up by ID: bind takes it straight from rootView, so it can never be missing, only of
   * the wrong type.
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
  public final RTextView tvGoodsAttribute;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final RTextView tvGoodsPrice;

  @NonNull
  public final RTextView tvGoodsType;

  @NonNull
  public final TextView tvSalesMethod;

  @NonNull
  public final TextView tvTaxRate;

  private AdapterItemMoneyBackBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FlowLayout flowLayout,
      @NonNull View guideline, @NonNull ImageView ivGoods, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull TextView tvContractAmount, @NonNull TextView tvDelete,
      @NonNull TextView tvDeliverAmount, @NonNull RTextView tvGoodsAttribute,
      @NonNull TextView tvGoodsName, @NonNull RTextView tvGoodsPrice,
      @NonNull RTextView tvGoodsType, @NonNull TextView tvSalesMethod,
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
    this.tvGoodsAttribute = tvGoodsAttribute;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsType = tvGoodsType;
    this.tvSalesMethod = tvSalesMethod;
    this.tvTaxRate = tvTaxRate;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMoneyBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMoneyBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind while the parent supplies
    // layout params. Attaching happens afterwards by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_money_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMoneyBackBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID before its lookup; a break leaves the failed one there for the message
    // below, and later views are not checked.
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

      // The root is cast here, after the first four lookups. A non-SwipeMenuLayout root therefore
      // throws ClassCastException only if contentLayout, flowLayout, guideline and ivGoods were
      // all found; otherwise the missing-view error comes first.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      // Snake-case IDs such as tv_contract_amount map to camel-case fields; the order of lookups
      // decides which missing view gets reported.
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

      id = R.id.tv_sales_method;
      TextView tvSalesMethod = rootView.findViewById(id);
      if (tvSalesMethod == null) {
        break missingId;
      }

      id = R.id.tv_tax_rate;
      TextView tvTaxRate = rootView.findViewById(id);
      if (tvTaxRate == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and swipeMenu end up as the same
      // object.
      return new AdapterItemMoneyBackBinding((SwipeMenuLayout) rootView, contentLayout, flowLayout,
          guideline, ivGoods, swipeMenu, tvContractAmount, tvDelete, tvDeliverAmount,
          tvGoodsAttribute, tvGoodsName, tvGoodsPrice, tvGoodsType, tvSalesMethod, tvTaxRate);
    }
    // For example, if tvGoodsPrice is absent, id still equals R.id.tvGoodsPrice and the message
    // ends with id/tvGoodsPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
