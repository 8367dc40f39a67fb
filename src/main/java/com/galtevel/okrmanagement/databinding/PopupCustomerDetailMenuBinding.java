/*
 * Gives typed access to the popup_customer_detail_menu layout: a ConstraintLayout root holding a
 * divider, a LinearLayout of buttons and six TextViews. The inflate overloads only create the root
 * and, if asked, attach it. bind does the real work, looking up all eight views in a fixed order
 * and stopping at the first one that is absent. Callers that already hold an inflated root can
 * call bind directly and skip inflation.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PopupCustomerDetailMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteCustomer;

  @NonNull
  public final TextView tvEditCustome;

  @NonNull
  public final TextView tvHandleCustomer;

  @NonNull
  public final TextView tvResetDuty;

  @NonNull
  public final TextView tvShareCustomer;

  private PopupCustomerDetailMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout layoutButton, @NonNull TextView tvCancel,
      @NonNull TextView tvDeleteCustomer, @NonNull TextView tvEditCustome,
      @NonNull TextView tvHandleCustomer, @NonNull TextView tvResetDuty,
      @NonNull TextView tvShareCustomer) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutButton = layoutButton;
    this.tvCancel = tvCancel;
    this.tvDeleteCustomer = tvDeleteCustomer;
    this.tvEditCustome = tvEditCustome;
    this.tvHandleCustomer = tvHandleCustomer;
    this.tvResetDuty = tvResetDuty;
    this.tvShareCustomer = tvShareCustomer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomerDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must place getRoot
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomerDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout parameters. Attaching happens separately below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_customer_detail_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomerDetailMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order. The first absent view decides the reported id, and the views
      // after it are not checked.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteCustomer;
      TextView tvDeleteCustomer = rootView.findViewById(id);
      if (tvDeleteCustomer == null) {
        break missingId;
      }

      id = R.id.tvEditCustome;
      TextView tvEditCustome = rootView.findViewById(id);
      if (tvEditCustome == null) {
        break missingId;
      }

      id = R.id.tvHandleCustomer;
      TextView tvHandleCustomer = rootView.findViewById(id);
      if (tvHandleCustomer == null) {
        break missingId;
      }

      id = R.id.tvResetDuty;
      TextView tvResetDuty = rootView.findViewById(id);
      if (tvResetDuty == null) {
        break missingId;
      }

      id = R.id.tvShareCustomer;
      TextView tvShareCustomer = rootView.findViewById(id);
      if (tvShareCustomer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise a ClassCastException is
      // thrown after all eight lookups have succeeded.
      return new PopupCustomerDetailMenuBinding((ConstraintLayout) rootView, divider, layoutButton,
          tvCancel, tvDeleteCustomer, tvEditCustome, tvHandleCustomer, tvResetDuty,
          tvShareCustomer);
    }
    // If both tvResetDuty and tvShareCustomer are missing, only tvResetDuty is named, because the
    // block breaks at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
