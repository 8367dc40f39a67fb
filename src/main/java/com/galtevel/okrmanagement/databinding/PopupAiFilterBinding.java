/*
 * Binds the popup_ai_filter layout, a LinearLayout root holding three StringItemsView fields
 * (itemsViewDueDate, itemsViewScope, itemsViewStatus) plus reset and confirm TextViews, to typed
 * fields. The inflate overloads and bind share one path: inflate creates the tree and optionally
 * attaches it, then bind resolves the five children once. Callers then use the fields for every
 * later access.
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

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.StringItemsView;

public final class PopupAiFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StringItemsView itemsViewDueDate;

  @NonNull
  public final StringItemsView itemsViewScope;

  @NonNull
  public final StringItemsView itemsViewStatus;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  private PopupAiFilterBinding(@NonNull LinearLayout rootView,
      @NonNull StringItemsView itemsViewDueDate, @NonNull StringItemsView itemsViewScope,
      @NonNull StringItemsView itemsViewStatus, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.itemsViewDueDate = itemsViewDueDate;
    this.itemsViewScope = itemsViewScope;
    this.itemsViewStatus = itemsViewStatus;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own LinearLayout.
    // When attachToParent is true, the addView below dereferences parent, which then must not be
    // null.
    View root = inflater.inflate(R.layout.popup_ai_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAiFilterBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Checks follow field order: due date, scope, status, confirm, reset. The first null ends the
    // block with id still set to that view, for example R.id.itemsViewScope when only that one is
    // absent.
    missingId: {
      id = R.id.itemsViewDueDate;
      StringItemsView itemsViewDueDate = rootView.findViewById(id);
      if (itemsViewDueDate == null) {
        break missingId;
      }

      id = R.id.itemsViewScope;
      StringItemsView itemsViewScope = rootView.findViewById(id);
      if (itemsViewScope == null) {
        break missingId;
      }

      id = R.id.itemsViewStatus;
      StringItemsView itemsViewStatus = rootView.findViewById(id);
      if (itemsViewStatus == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order. Swapping two StringItemsView
      // arguments would still compile, yet bind each field to the wrong view.
      return new PopupAiFilterBinding((LinearLayout) rootView, itemsViewDueDate, itemsViewScope,
          itemsViewStatus, tvConfirm, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
