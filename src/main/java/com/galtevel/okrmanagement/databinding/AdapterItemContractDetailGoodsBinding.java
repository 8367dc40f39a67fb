/*
 * Wraps an inflated item layout whose root is a SwipeMenuLayout and holds direct references to
 * fourteen of its views, so callers do not repeat lookups. Both inflate overloads end in bind.
 * bind resolves every view once, then either returns a fully populated instance or throws, so no
 * field is null after construction. The single-argument inflate passes no parent. The
 * three-argument one inflates detached and attaches afterwards if asked. getRoot returns the
 * SwipeMenuLayout that bind cast from the view it was given.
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
import com.galtevel.okrmanagement.customview.SwitchButtonView;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.FlowLayout;

public final class AdapterItemContractDetailGoodsBinding implements ViewBinding {
  /**
   * The same object is also exposed as swipeMenu, because bind passes the root for both.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Not looked up by id: it is the root view itself, so this field and getRoot() refer to the same
   * instance.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final SwitchButtonView swvRebate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final RTextView tvGoodsAttribute;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final RTextView tvGoodsNumber;

  @NonNull
  public final RTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsRemark;

  @NonNull
  public final RTextView tvGoodsType;

  @NonNull
  public final TextView tvPriceDesc;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up view for
   * null.
   */
  private AdapterItemContractDetailGoodsBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FlowLayout flowLayout,
      @NonNull ImageView ivArrow, @NonNull ImageView ivGoods, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull SwitchButtonView swvRebate, @NonNull TextView tvDelete,
      @NonNull RTextView tvGoodsAttribute, @NonNull TextView tvGoodsName,
      @NonNull RTextView tvGoodsNumber, @NonNull RTextView tvGoodsPrice,
      @NonNull TextView tvGoodsRemark, @NonNull RTextView tvGoodsType,
      @NonNull TextView tvPriceDesc) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flowLayout = flowLayout;
    this.ivArrow = ivArrow;
    this.ivGoods = ivGoods;
    this.swipeMenu = swipeMenu;
    this.swvRebate = swvRebate;
    this.tvDelete = tvDelete;
    this.tvGoodsAttribute = tvGoodsAttribute;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsRemark = tvGoodsRemark;
    this.tvGoodsType = tvGoodsType;
    this.tvPriceDesc = tvPriceDesc;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemContractDetailGoodsBinding inflate(@NonNull 
      LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemContractDetailGoodsBinding inflate(@NonNull 
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout parameters for the root,
    // while attaching is done separately below. A true flag needs a non-null parent, since
    // parent.addView is called on it.
    View root = inflater.inflate(R.layout.adapter_item_contract_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if every lookup
   * before the swipeMenu step succeeds but the root is not a SwipeMenuLayout.
   */
  @NonNull
  public static AdapterItemContractDetailGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before calling findViewById, so on a break id still holds the id
    // that was not found. For example, if contentLayout resolves but flowLayout does not, control
    // leaves with id equal to R.id.flowLayout and the later lookups are skipped.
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

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it needs no null check.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      // The id is snake_case while the field is camelCase, so renaming the layout id means
      // changing this line, not the field.
      id = R.id.swv_rebate;
      SwitchButtonView swvRebate = rootView.findViewById(id);
      if (swvRebate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      id = R.id.tvGoodsNumber;
      RTextView tvGoodsNumber = rootView.findViewById(id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      RTextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_remark;
      TextView tvGoodsRemark = rootView.findViewById(id);
      if (tvGoodsRemark == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      RTextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tvPriceDesc;
      TextView tvPriceDesc = rootView.findViewById(id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new AdapterItemContractDetailGoodsBinding((SwipeMenuLayout) rootView, contentLayout,
          flowLayout, ivArrow, ivGoods, swipeMenu, swvRebate, tvDelete, tvGoodsAttribute,
          tvGoodsName, tvGoodsNumber, tvGoodsPrice, tvGoodsRemark, tvGoodsType, tvPriceDesc);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // absent view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
