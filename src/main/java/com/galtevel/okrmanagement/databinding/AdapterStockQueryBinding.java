/*
 * Holds direct references to the views of the adapter_stock_query layout: an image view and five
 * text views under a RelativeLayout root. Both inflate methods inflate that layout and pass the
 * result to bind, which can also be called on a view inflated elsewhere. bind searches the root
 * for each required ID in a fixed order and builds the binding only when all are found. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Every public field is final and is set once in the private constructor, so an instance keeps
 * pointing at the same views for its lifetime. Within this class, instances come only from bind.
 */
public final class AdapterStockQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCurrentStock;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInNum;

  @NonNull
  public final TextView tvOutNum;

  @NonNull
  public final TextView tvReturnNum;

  private AdapterStockQueryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvCurrentStock, @NonNull TextView tvDesc, @NonNull TextView tvInNum,
      @NonNull TextView tvOutNum, @NonNull TextView tvReturnNum) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCurrentStock = tvCurrentStock;
    this.tvDesc = tvDesc;
    this.tvInNum = tvInNum;
    this.tvOutNum = tvOutNum;
    this.tvReturnNum = tvReturnNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStockQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStockQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides layout params only, and attachment is deferred, so the View returned here
    // is the inflated root that bind expects.
    View root = inflater.inflate(R.layout.adapter_stock_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStockQueryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null lookup into a jump to the error path. With several views
    // absent, only the first in the order iv, tv_current_stock, tv_desc, tv_in_num, tv_out_num,
    // tv_return_num is reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_current_stock;
      TextView tvCurrentStock = (TextView) rootView.findViewById(id);
      if (tvCurrentStock == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_in_num;
      TextView tvInNum = (TextView) rootView.findViewById(id);
      if (tvInNum == null) {
        break missingId;
      }

      id = R.id.tv_out_num;
      TextView tvOutNum = (TextView) rootView.findViewById(id);
      if (tvOutNum == null) {
        break missingId;
      }

      id = R.id.tv_return_num;
      TextView tvReturnNum = (TextView) rootView.findViewById(id);
      if (tvReturnNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout whose top element is another type fails here
      // with a ClassCastException rather than with the missing-ID error.
      return new AdapterStockQueryBinding((RelativeLayout) rootView, iv, tvCurrentStock, tvDesc,
          tvInNum, tvOutNum, tvReturnNum);
    }
    // Gives a message such as "Missing required view with ID:
    // com.galtevel.okrmanagement:id/tv_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
