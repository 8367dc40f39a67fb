/*
 * Binds the views of one goods-selection list row to typed fields so callers can reach them
 * without repeated lookups. The inflate overloads build the row from its layout and pass the root
 * to bind. bind looks up each of the nine required children by id and builds the instance only
 * when every one is found. Callers therefore get either a fully populated object or an exception
 * naming the first absent view, never a partly filled one.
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
import com.ruffian.library.RTextView;

/**
 * The constructor is private, so instances come only from bind, either called directly or through
 * inflate.
 */
public final class AdapterItemContractSelectGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final, so they stay fixed for the life of the binding and all point
   * into the tree returned by getRoot.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etGoodsNum;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsClassify;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Declared with the library class so callers can use its API without casting; if the view under
   * this id has another class, the assignment in bind throws ClassCastException instead of
   * yielding null.
   */
  @NonNull
  public final RTextView tvGoodsType;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvSub;

  private AdapterItemContractSelectGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull EditText etGoodsNum, @NonNull ImageView ivGoods,
      @NonNull TextView tvGoodsClassify, @NonNull TextView tvGoodsName,
      @NonNull RTextView tvGoodsType, @NonNull TextView tvPlus, @NonNull TextView tvRealPrice,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etGoodsNum = etGoodsNum;
    this.ivGoods = ivGoods;
    this.tvGoodsClassify = tvGoodsClassify;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsType = tvGoodsType;
    this.tvPlus = tvPlus;
    this.tvRealPrice = tvRealPrice;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemContractSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemContractSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by
    // addView below, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.adapter_item_contract_select_goods, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemContractSelectGoodsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id of the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.checkbox;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etGoodsNum;
      EditText etGoodsNum = rootView.findViewById(id);
      if (etGoodsNum == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsClassify;
      TextView tvGoodsClassify = rootView.findViewById(id);
      if (tvGoodsClassify == null) {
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

      id = R.id.tvPlus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvRealPrice;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdapterItemContractSelectGoodsBinding((ConstraintLayout) rootView, checkbox,
          etGoodsNum, ivGoods, tvGoodsClassify, tvGoodsName, tvGoodsType, tvPlus, tvRealPrice,
          tvSub);
    }
    // Reached only through a break. For example, if ivGoods is absent, id still holds
    // R.id.ivGoods, the six later lookups are skipped, and the message carries that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
