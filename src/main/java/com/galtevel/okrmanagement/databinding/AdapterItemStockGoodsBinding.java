/*
 * Binds the stock-goods item layout, whose root is a SwipeMenuLayout containing a checkbox, an
 * EditText, a FlowLayout, images and several text views. inflate builds the tree from
 * adapter_item_stock_goods and hands the root to bind. bind looks up each child by id in a fixed
 * order, and also treats the root itself as the swipeMenu field instead of searching for it. The
 * first lookup that returns null ends the search and is reported by name in a
 * NullPointerException. Only a complete set of views produces a binding.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class AdapterItemStockGoodsBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText etDeliverNum;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Not looked up by id: bind fills it by casting the root, so swipeMenu == getRoot().
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDiscountTag;

  @NonNull
  public final RTextView tvGoodsAttribute;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final RTextView tvGoodsType;

  @NonNull
  public final TextView tvSurplusNum;

  @NonNull
  public final TextView tvSurplusNumTips;

  /**
   * Private; takes fourteen views, all checked by bind, with the root supplied twice, as rootView
   * and as swipeMenu.
   */
  private AdapterItemStockGoodsBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText etDeliverNum, @NonNull FlowLayout flowLayout, @NonNull ImageView ivDelete,
      @NonNull ImageView ivGoods, @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvDelete,
      @NonNull TextView tvDiscountTag, @NonNull RTextView tvGoodsAttribute,
      @NonNull TextView tvGoodsName, @NonNull RTextView tvGoodsType,
      @NonNull TextView tvSurplusNum, @NonNull TextView tvSurplusNumTips) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.etDeliverNum = etDeliverNum;
    this.flowLayout = flowLayout;
    this.ivDelete = ivDelete;
    this.ivGoods = ivGoods;
    this.swipeMenu = swipeMenu;
    this.tvDelete = tvDelete;
    this.tvDiscountTag = tvDiscountTag;
    this.tvGoodsAttribute = tvGoodsAttribute;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsType = tvGoodsType;
    this.tvSurplusNum = tvSurplusNum;
    this.tvSurplusNumTips = tvSurplusNumTips;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStockGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the swipe root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStockGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the returned view is the SwipeMenuLayout root and not the
    // parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_stock_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStockGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from check_box through tv_surplus_num_tips, one at a time. For example, if
    // etDeliverNum and tvDelete were both missing, the break comes at etDeliverNum, and nothing
    // after it is checked.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // contentLayout is a ConstraintLayout inside the swipe root, separate from the root itself.
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etDeliverNum;
      EditText etDeliverNum = rootView.findViewById(id);
      if (etDeliverNum == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      // This cast happens before the later lookups, so a root that is not a SwipeMenuLayout fails
      // here with ClassCastException rather than with a missing-id message.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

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

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      RTextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_surplus_num;
      TextView tvSurplusNum = rootView.findViewById(id);
      if (tvSurplusNum == null) {
        break missingId;
      }

      id = R.id.tv_surplus_num_tips;
      TextView tvSurplusNumTips = rootView.findViewById(id);
      if (tvSurplusNumTips == null) {
        break missingId;
      }

      // Repeats the cast done for swipeMenu; both arguments refer to the same object.
      return new AdapterItemStockGoodsBinding((SwipeMenuLayout) rootView, checkBox, contentLayout,
          etDeliverNum, flowLayout, ivDelete, ivGoods, swipeMenu, tvDelete, tvDiscountTag,
          tvGoodsAttribute, tvGoodsName, tvGoodsType, tvSurplusNum, tvSurplusNumTips);
    }
    // Resolves the id left in id at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
