/*
 * Holds typed references to the views of an item layout rooted in a SwipeMenuLayout, including
 * three EditText inputs and a MyRTextView, so adapter code can read and write them without
 * searching the tree. Creation flows from inflate to bind. inflate builds the hierarchy detached
 * and optionally adds it to a parent. bind then resolves twenty-one child views by id, plus the
 * root, before calling the private constructor. If any lookup fails, no instance is produced and
 * bind throws naming the absent id. Afterwards all twenty-two public fields are final, and
 * swipeMenu and getRoot refer to the same view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.MyRTextView;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.galtevel.okrmanagement.customview.SwitchButtonView;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.FlowLayout;

public final class AdapterItemContractGoodsBinding implements ViewBinding {
  /**
   * The root is also stored in swipeMenu, because bind passes the same cast reference for both.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText etDeliverNum;

  @NonNull
  public final EditText etInputNum;

  @NonNull
  public final EditText etSalesMoney;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llInputNumber;

  /**
   * Filled from the root view, not from an id lookup, so it is present whenever bind succeeds.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final SwitchButtonView swvRebate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDiscountTag;

  @NonNull
  public final RTextView tvGoodsAttribute;

  @NonNull
  public final TextView tvGoodsExplain;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final RTextView tvGoodsPrice;

  @NonNull
  public final RTextView tvGoodsType;

  @NonNull
  public final TextView tvNumberTag;

  @NonNull
  public final RTextView tvPlus;

  @NonNull
  public final MyRTextView tvSalesDate;

  @NonNull
  public final TextView tvSalesDateTag;

  @NonNull
  public final TextView tvSalesMoneyTag;

  @NonNull
  public final RTextView tvSub;

  /**
   * Private, so construction goes through bind. There every argument has either passed a null
   * check or is the cast root.
   */
  private AdapterItemContractGoodsBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText etDeliverNum,
      @NonNull EditText etInputNum, @NonNull EditText etSalesMoney, @NonNull FlowLayout flowLayout,
      @NonNull ImageView ivGoods, @NonNull LinearLayout llInputNumber,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull SwitchButtonView swvRebate,
      @NonNull TextView tvDelete, @NonNull TextView tvDiscountTag,
      @NonNull RTextView tvGoodsAttribute, @NonNull TextView tvGoodsExplain,
      @NonNull TextView tvGoodsName, @NonNull RTextView tvGoodsPrice,
      @NonNull RTextView tvGoodsType, @NonNull TextView tvNumberTag, @NonNull RTextView tvPlus,
      @NonNull MyRTextView tvSalesDate, @NonNull TextView tvSalesDateTag,
      @NonNull TextView tvSalesMoneyTag, @NonNull RTextView tvSub) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.etDeliverNum = etDeliverNum;
    this.etInputNum = etInputNum;
    this.etSalesMoney = etSalesMoney;
    this.flowLayout = flowLayout;
    this.ivGoods = ivGoods;
    this.llInputNumber = llInputNumber;
    this.swipeMenu = swipeMenu;
    this.swvRebate = swvRebate;
    this.tvDelete = tvDelete;
    this.tvDiscountTag = tvDiscountTag;
    this.tvGoodsAttribute = tvGoodsAttribute;
    this.tvGoodsExplain = tvGoodsExplain;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsType = tvGoodsType;
    this.tvNumberTag = tvNumberTag;
    this.tvPlus = tvPlus;
    this.tvSalesDate = tvSalesDate;
    this.tvSalesDateTag = tvSalesDateTag;
    this.tvSalesMoneyTag = tvSalesMoneyTag;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemContractGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemContractGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under this method's control.
    // With attachToParent true, parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.adapter_item_contract_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout missing any expected id fails here rather
    // than later in adapter code.
    return bind(root);
  }

  /**
   * The argument must be a SwipeMenuLayout, or the cast at the swipeMenu step throws
   * ClassCastException once the lookups before it have succeeded.
   */
  @NonNull
  public static AdapterItemContractGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labelled block used as a single exit for every missing view: each lookup assigns id first,
    // so a break leaves id holding the id that was not found. For example, if contentLayout,
    // etDeliverNum and etInputNum are found but etSalesMoney is not, id equals R.id.etSalesMoney.
    // The remaining seventeen lookups and the root cast then never run.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etDeliverNum;
      EditText etDeliverNum = rootView.findViewById(id);
      if (etDeliverNum == null) {
        break missingId;
      }

      id = R.id.etInputNum;
      EditText etInputNum = rootView.findViewById(id);
      if (etInputNum == null) {
        break missingId;
      }

      id = R.id.etSalesMoney;
      EditText etSalesMoney = rootView.findViewById(id);
      if (etSalesMoney == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.llInputNumber;
      LinearLayout llInputNumber = rootView.findViewById(id);
      if (llInputNumber == null) {
        break missingId;
      }

      // Placed between lookups, so a root of the wrong type is reported only if contentLayout
      // through llInputNumber were all found; an earlier missing view is reported first.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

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

      id = R.id.tvDiscountTag;
      TextView tvDiscountTag = rootView.findViewById(id);
      if (tvDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvGoodsAttribute;
      RTextView tvGoodsAttribute = rootView.findViewById(id);
      if (tvGoodsAttribute == null) {
        break missingId;
      }

      // This id is snake_case while the field is camelCase, so renaming the layout id means
      // changing this line, not the field name.
      id = R.id.tv_goods_explain;
      TextView tvGoodsExplain = rootView.findViewById(id);
      if (tvGoodsExplain == null) {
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

      id = R.id.tvNumberTag;
      TextView tvNumberTag = rootView.findViewById(id);
      if (tvNumberTag == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      RTextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvSalesDate;
      MyRTextView tvSalesDate = rootView.findViewById(id);
      if (tvSalesDate == null) {
        break missingId;
      }

      id = R.id.tvSalesDateTag;
      TextView tvSalesDateTag = rootView.findViewById(id);
      if (tvSalesDateTag == null) {
        break missingId;
      }

      id = R.id.tvSalesMoneyTag;
      TextView tvSalesMoneyTag = rootView.findViewById(id);
      if (tvSalesMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvSub;
      RTextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded. The root is cast again for both the
      // rootView and swipeMenu arguments.
      return new AdapterItemContractGoodsBinding((SwipeMenuLayout) rootView, contentLayout,
          etDeliverNum, etInputNum, etSalesMoney, flowLayout, ivGoods, llInputNumber,
          (SwipeMenuLayout) rootView, swvRebate, tvDelete, tvDiscountTag, tvGoodsAttribute,
          tvGoodsExplain, tvGoodsName, tvGoodsPrice, tvGoodsType, tvNumberTag, tvPlus, tvSalesDate,
          tvSalesDateTag, tvSalesMoneyTag, tvSub);
    }
    // getResourceName turns the integer id into its full resource name, so the exception message
    // shows which layout id is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
