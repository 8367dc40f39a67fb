/*
 * Holds typed references to the views of the activity_invoicing_list layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up the list, the two text buttons, the refresh layout and the two tab layouts by ID, then builds
 * the binding through the private constructor. A missing view stops the lookups at the first
 * failure and throws a NullPointerException naming that ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Final with a private constructor; every field is set once in bind and none can be null
 * afterward.
 */
public final class ActivityInvoicingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvInvoice;

  @NonNull
  public final RTextView rtvApplyInvoice;

  @NonNull
  public final RTextView rtvInvoicingApply;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabAuth;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityInvoicingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvInvoice, @NonNull RTextView rtvApplyInvoice,
      @NonNull RTextView rtvInvoicingApply, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tabAuth, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.rlvInvoice = rlvInvoice;
    this.rtvApplyInvoice = rtvApplyInvoice;
    this.rtvInvoicingApply = rtvInvoicingApply;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabAuth = tabAuth;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever the caller asks, and attaching is done explicitly;
    // a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoicing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingListBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // Lookups run in a fixed order, so when several views are missing, the error names the first
    // in this order; for example, if both tab IDs are absent, tab_auth is reported.
    missingId: {
      id = R.id.rlv_invoice;
      RecyclerView rlvInvoice = rootView.findViewById(id);
      if (rlvInvoice == null) {
        break missingId;
      }

      id = R.id.rtv_apply_invoice;
      RTextView rtvApplyInvoice = rootView.findViewById(id);
      if (rtvApplyInvoice == null) {
        break missingId;
      }

      id = R.id.rtv_invoicing_apply;
      RTextView rtvInvoicingApply = rootView.findViewById(id);
      if (rtvInvoicingApply == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_auth;
      TabLayout tabAuth = rootView.findViewById(id);
      if (tabAuth == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // six child views were found.
      return new ActivityInvoicingListBinding((ConstraintLayout) rootView, rlvInvoice,
          rtvApplyInvoice, rtvInvoicingApply, smartRefreshLayout, tabAuth, tabLayout);
    }
    // id still holds the ID of the lookup that broke out of the block, so the resource name
    // reported is exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
