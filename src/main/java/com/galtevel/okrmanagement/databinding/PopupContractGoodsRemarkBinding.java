/*
 * Gives typed access to the views of the popup_contract_goods_remark layout, whose root is a
 * LinearLayout. Callers either inflate the layout with one of the two inflate methods or pass an
 * already inflated view to bind, and both paths end in bind. bind looks up each required child by
 * id and only then builds the instance. The fields are final and set once by the private
 * constructor, which only bind calls after every lookup has passed, so an instance never exists
 * without all its views.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.galtevel.okrmanagement.R;

public final class PopupContractGoodsRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdapterItemContractDetailGoodsBinding layoutGoodsInfo;

  @NonNull
  public final SuperTextView stvClassifyName;

  @NonNull
  public final SuperTextView stvDept;

  @NonNull
  public final SuperTextView stvSalesman;

  @NonNull
  public final SuperTextView stvTaxRate;

  @NonNull
  public final TextView tvRemark;

  private PopupContractGoodsRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull AdapterItemContractDetailGoodsBinding layoutGoodsInfo,
      @NonNull SuperTextView stvClassifyName, @NonNull SuperTextView stvDept,
      @NonNull SuperTextView stvSalesman, @NonNull SuperTextView stvTaxRate,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.stvClassifyName = stvClassifyName;
    this.stvDept = stvDept;
    this.stvSalesman = stvSalesman;
    this.stvTaxRate = stvTaxRate;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContractGoodsRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContractGoodsRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout parameters for the root,
    // and attaching is done by addView below. attachToParent may be true only when parent is
    // non-null.
    View root = inflater.inflate(R.layout.popup_contract_goods_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContractGoodsRemarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.layout_goods_info;
      View layoutGoodsInfo = rootView.findViewById(id);
      if (layoutGoodsInfo == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so anything it throws surfaces
      // before any sibling view is checked.
      AdapterItemContractDetailGoodsBinding binding_layoutGoodsInfo = AdapterItemContractDetailGoodsBinding.bind(layoutGoodsInfo);

      id = R.id.stv_classify_name;
      SuperTextView stvClassifyName = rootView.findViewById(id);
      if (stvClassifyName == null) {
        break missingId;
      }

      id = R.id.stv_dept;
      SuperTextView stvDept = rootView.findViewById(id);
      if (stvDept == null) {
        break missingId;
      }

      id = R.id.stv_salesman;
      SuperTextView stvSalesman = rootView.findViewById(id);
      if (stvSalesman == null) {
        break missingId;
      }

      id = R.id.stv_tax_rate;
      SuperTextView stvTaxRate = rootView.findViewById(id);
      if (stvTaxRate == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a view of another type fails here with a
      // ClassCastException, even after every lookup has passed.
      return new PopupContractGoodsRemarkBinding((LinearLayout) rootView, binding_layoutGoodsInfo,
          stvClassifyName, stvDept, stvSalesman, stvTaxRate, tvRemark);
    }
    // Reached only through a break. id still holds the last id tried, so if stv_dept is absent the
    // message names that resource and the views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
