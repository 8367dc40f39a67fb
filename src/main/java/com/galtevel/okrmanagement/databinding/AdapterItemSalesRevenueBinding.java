/*
 * Binds the sales-revenue item layout: a LinearLayoutCompat root holding a RecyclerView of goods,
 * an edit text view and a title. inflate builds the tree from the layout resource, attaches it to
 * the parent only on request, and passes the root to bind. bind resolves the three children in
 * order and either returns the binding or throws, naming the first missing ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemSalesRevenueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rlvGoodsList;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdapterItemSalesRevenueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rlvGoodsList, @NonNull TextView tvEdit,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rlvGoodsList = rlvGoodsList;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSalesRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSalesRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, which bind requires.
    // attachToParent is honoured by the addView call instead.
    View root = inflater.inflate(R.layout.adapter_item_sales_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSalesRevenueBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rlvGoodsList;
      // The RecyclerView is only located here. bind sets no adapter or layout manager, so the
      // caller must configure it.
      RecyclerView rlvGoodsList = rootView.findViewById(id);
      if (rlvGoodsList == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs after all three lookups succeed. A root of another type throws
      // ClassCastException at this point.
      return new AdapterItemSalesRevenueBinding((LinearLayoutCompat) rootView, rlvGoodsList, tvEdit,
          tvTitle);
    }
    // If tvEdit is missing, id still holds R.id.tvEdit, tvTitle is never looked up, and the
    // message ends in id/tvEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
