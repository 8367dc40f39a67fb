/*
 * Holds typed references to the list and the refresh layout of the fragment_contract_invoice
 * layout, whose root is a LinearLayout. The inflate overloads load the layout, attach it when
 * asked, and delegate to bind. bind looks up both children once and throws, naming the id, if
 * either is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentContractInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvInvoice;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentContractInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvInvoice, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvInvoice = rlvInvoice;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because true would make inflate return parent rather than the layout root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_contract_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order rlv_invoice, then smart_refresh_layout. If both are absent, only
    // rlv_invoice is reported.
    missingId: {
      id = R.id.rlv_invoice;
      RecyclerView rlvInvoice = (RecyclerView) rootView.findViewById(id);
      if (rlvInvoice == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentContractInvoiceBinding((LinearLayout) rootView, rlvInvoice,
          smartRefreshLayout);
    }
    // getResourceName turns the integer id into its resource name, so the message names the
    // missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
