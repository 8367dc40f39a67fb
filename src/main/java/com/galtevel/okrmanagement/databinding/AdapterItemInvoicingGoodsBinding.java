/*
 * Holds typed references to the views of the adapter_item_invoicing_goods layout, whose root is a
 * SwipeMenuLayout, so callers read fields instead of looking the views up again. An instance comes
 * either from inflate, which builds the layout and then hands it to bind, or from bind alone on a
 * view that is already inflated. bind resolves each required id once, in a fixed order, and passes
 * the results to the private constructor. The fields are final, so one instance points at the same
 * views for its whole life, and a layout that lacks any required id fails inside bind rather than
 * at first use.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.galtevel.okrmanagement.customview.SwitchButtonView;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.FlowLayout;

public final class AdapterItemInvoicingGoodsBinding implements ViewBinding {
  /**
   * Private root of the item, returned by getRoot. It is the same object as swipeMenu, because
   * bind casts the root view for both.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etInputNum;

  @NonNull
  public final EditText etUnitPrice;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llInputNumber;

  /**
   * Not looked up by id. bind assigns the root view itself here, so swipeMenu and getRoot() refer
   * to one SwipeMenuLayout.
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
  public final RTextView tvGoodsPrice;

  @NonNull
  public final RTextView tvGoodsTaxRatio;

  @NonNull
  public final TextView tvGoodsTaxRatioTitle;

  @NonNull
  public final RTextView tvGoodsType;

  @NonNull
  public final TextView tvNumberTag;

  @NonNull
  public final RTextView tvPlus;

  @NonNull
  public final RTextView tvSub;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTag;

  @NonNull
  public final TextView tvUnitPriceTag;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * It only stores the references and checks nothing further.
   */
  private AdapterItemInvoicingGoodsBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull EditText etInputNum, @NonNull EditText etUnitPrice, @NonNull FlowLayout flowLayout,
      @NonNull ImageView ivGoods, @NonNull LinearLayout llInputNumber,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull SwitchButtonView swvRebate,
      @NonNull TextView tvDelete, @NonNull RTextView tvGoodsAttribute,
      @NonNull TextView tvGoodsName, @NonNull RTextView tvGoodsPrice,
      @NonNull RTextView tvGoodsTaxRatio, @NonNull TextView tvGoodsTaxRatioTitle,
      @NonNull RTextView tvGoodsType, @NonNull TextView tvNumberTag, @NonNull RTextView tvPlus,
      @NonNull RTextView tvSub, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountTag, @NonNull TextView tvUnitPriceTag) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.etInputNum = etInputNum;
    this.etUnitPrice = etUnitPrice;
    this.flowLayout = flowLayout;
    this.ivGoods = ivGoods;
    this.llInputNumber = llInputNumber;
    this.swipeMenu = swipeMenu;
    this.swvRebate = swvRebate;
    this.tvDelete = tvDelete;
    this.tvGoodsAttribute = tvGoodsAttribute;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTaxRatio = tvGoodsTaxRatio;
    this.tvGoodsTaxRatioTitle = tvGoodsTaxRatioTitle;
    this.tvGoodsType = tvGoodsType;
    this.tvNumberTag = tvNumberTag;
    this.tvPlus = tvPlus;
    this.tvSub = tvSub;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTag = tvTotalAmountTag;
    this.tvUnitPriceTag = tvUnitPriceTag;
  }

  /**
   * Narrows the ViewBinding return type to SwipeMenuLayout, so callers can use its own methods
   * without a cast.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached. Without a parent, the layout_ attributes
   * on the root element are not resolved against any container.
   */
  @NonNull
  public static AdapterItemInvoicingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemInvoicingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The explicit addView below does the attaching, and passing attachToParent true with
    // a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_item_invoicing_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view from any source, so it can bind an already inflated item view. Ids are checked in
   * the order below, so when several are missing the message names the first one: losing both
   * tv_total_amount and tvUnitPriceTag reports tv_total_amount.
   */
  @NonNull
  public static AdapterItemInvoicingGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etInputNum;
      EditText etInputNum = rootView.findViewById(id);
      if (etInputNum == null) {
        break missingId;
      }

      id = R.id.et_unit_price;
      EditText etUnitPrice = rootView.findViewById(id);
      if (etUnitPrice == null) {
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

      // The root serves as swipeMenu without any id lookup. The cast throws ClassCastException if
      // the root is not a SwipeMenuLayout, and it does so before any of the ids after it are
      // checked.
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

      id = R.id.tv_goods_tax_ratio;
      RTextView tvGoodsTaxRatio = rootView.findViewById(id);
      if (tvGoodsTaxRatio == null) {
        break missingId;
      }

      id = R.id.tv_goods_tax_ratio_title;
      TextView tvGoodsTaxRatioTitle = rootView.findViewById(id);
      if (tvGoodsTaxRatioTitle == null) {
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

      id = R.id.tvSub;
      RTextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_tag;
      TextView tvTotalAmountTag = rootView.findViewById(id);
      if (tvTotalAmountTag == null) {
        break missingId;
      }

      id = R.id.tvUnitPriceTag;
      TextView tvUnitPriceTag = rootView.findViewById(id);
      if (tvUnitPriceTag == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // rootView parameter, so rootView and swipeMenu hold the same object.
      return new AdapterItemInvoicingGoodsBinding((SwipeMenuLayout) rootView, barrier, contentLayout,
          divider, etInputNum, etUnitPrice, flowLayout, ivGoods, llInputNumber, swipeMenu,
          swvRebate, tvDelete, tvGoodsAttribute, tvGoodsName, tvGoodsPrice, tvGoodsTaxRatio,
          tvGoodsTaxRatioTitle, tvGoodsType, tvNumberTag, tvPlus, tvSub, tvTotalAmount,
          tvTotalAmountTag, tvUnitPriceTag);
    }
    // Turns the numeric id of the first missing view into its full resource name, in the
    // package:type/entry form that getResourceName returns, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that does not match fails here instead of
    // later at a field access in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
