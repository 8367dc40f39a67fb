/*
 * Holds typed references to the views of the adapter_item_plan_fee layout. Both inflate overloads
 * and a direct call to bind end in bind. bind looks up the remove icon, the name label and the fee
 * input by id, and throws a NullPointerException naming the first id that is absent. The
 * LinearLayout root is kept twice, as the private root and as wholeLayout.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * ViewBinding for com.galtevel.okrmanagement:layout/adapter_item_plan_fee.
 */
public final class AdapterItemPlanFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText tvInputFee;

  @NonNull
  public final LinearLayout wholeLayout;

  private AdapterItemPlanFeeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRemove,
      @NonNull TextView nameTv, @NonNull EditText tvInputFee, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.nameTv = nameTv;
    this.tvInputFee = tvInputFee;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPlanFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPlanFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false leaves attaching
    // to the addView call below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_plan_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPlanFeeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id holding the id of the
    // first view that was not found.
    missingId: {
      id = R.id.ivRemove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tvInputFee;
      EditText tvInputFee = rootView.findViewById(id);
      if (tvInputFee == null) {
        break missingId;
      }

      // The root itself is wholeLayout, so this field and getRoot return the same object. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new AdapterItemPlanFeeBinding((LinearLayout) rootView, ivRemove, nameTv, tvInputFee,
          wholeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
