/*
 * Holds the views of the popupwindow_stock_filter layout: confirm and reset buttons, two
 * RecyclerViews for business units and filter items, and a business-unit TextView. Every
 * construction goes through bind, which checks the five ids in alphabetical order and throws a
 * NullPointerException naming the first absent one, so every field of a returned binding is
 * non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PopupwindowStockFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final RecyclerView rlvFilterBusinessUnit;

  @NonNull
  public final RecyclerView rlvFilterItem;

  @NonNull
  public final TextView tvBusinessUnit;

  private PopupwindowStockFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmBtn, @NonNull Button resetBtn,
      @NonNull RecyclerView rlvFilterBusinessUnit, @NonNull RecyclerView rlvFilterItem,
      @NonNull TextView tvBusinessUnit) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.resetBtn = resetBtn;
    this.rlvFilterBusinessUnit = rlvFilterBusinessUnit;
    this.rlvFilterItem = rlvFilterItem;
    this.tvBusinessUnit = tvBusinessUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowStockFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowStockFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching separately keeps the parent's layout parameters on the root
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.popupwindow_stock_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowStockFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // confirm_btn and reset_btn are the same ids the customer filter binding uses; findViewById
      // searches only this root's tree, so the two layouts do not interfere.
      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.rlv_filter_business_unit;
      RecyclerView rlvFilterBusinessUnit = rootView.findViewById(id);
      if (rlvFilterBusinessUnit == null) {
        break missingId;
      }

      id = R.id.rlv_filter_item;
      RecyclerView rlvFilterItem = rootView.findViewById(id);
      if (rlvFilterItem == null) {
        break missingId;
      }

      id = R.id.tv_business_unit;
      TextView tvBusinessUnit = rootView.findViewById(id);
      if (tvBusinessUnit == null) {
        break missingId;
      }

      return new PopupwindowStockFilterBinding((LinearLayout) rootView, confirmBtn, resetBtn,
          rlvFilterBusinessUnit, rlvFilterItem, tvBusinessUnit);
    }
    // For example, a layout that lacks rlv_filter_item but has both buttons and the business-unit
    // list ends here with id equal to R.id.rlv_filter_item, and tv_business_unit is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
