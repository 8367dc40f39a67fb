/*
 * Collects the views of the popupwindow_customer_filter layout: confirm and reset buttons and
 * three StringItemsView instances for process, status and type. Creation follows one path, inflate
 * then bind, and bind verifies all five ids before constructing anything, so a binding either has
 * every field set or is not created.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.StringItemsView;

public final class PopupwindowCustomerFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field order, like the lookup order in bind, follows alphabetical id order.
   */
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final StringItemsView processItemsView;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final StringItemsView statusItemsView;

  @NonNull
  public final StringItemsView typeItemsView;

  private PopupwindowCustomerFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmBtn, @NonNull StringItemsView processItemsView,
      @NonNull Button resetBtn, @NonNull StringItemsView statusItemsView,
      @NonNull StringItemsView typeItemsView) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.processItemsView = processItemsView;
    this.resetBtn = resetBtn;
    this.statusItemsView = statusItemsView;
    this.typeItemsView = typeItemsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowCustomerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowCustomerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView runs; the inflater call itself never attaches,
    // so the view is not added twice.
    View root = inflater.inflate(R.layout.popupwindow_customer_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowCustomerFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.process_items_view;
      // The StringItemsView type is enforced by the assignment, so an id bound to another view
      // class fails here with ClassCastException rather than later at use.
      StringItemsView processItemsView = rootView.findViewById(id);
      if (processItemsView == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.status_items_view;
      StringItemsView statusItemsView = rootView.findViewById(id);
      if (statusItemsView == null) {
        break missingId;
      }

      id = R.id.type_items_view;
      StringItemsView typeItemsView = rootView.findViewById(id);
      if (typeItemsView == null) {
        break missingId;
      }

      return new PopupwindowCustomerFilterBinding((LinearLayout) rootView, confirmBtn,
          processItemsView, resetBtn, statusItemsView, typeItemsView);
    }
    // For example, if confirm_btn and process_items_view are present but reset_btn is absent, id
    // is R.id.reset_btn here and the status and type lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
