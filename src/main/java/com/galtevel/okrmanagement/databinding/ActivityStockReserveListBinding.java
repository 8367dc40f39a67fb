/*
 * Holds typed references to four views of the activity_stock_reserve_list layout: an ImageView, a
 * RecyclerView, a SmartRefreshLayout and a TabLayout. inflate builds that layout and passes its
 * top view to bind. bind finds each view by id in a fixed order and throws NullPointerException
 * naming the first id it cannot find. The top view is cast to ConstraintLayout.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStockReserveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rlvDeliverGoods;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityStockReserveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull RecyclerView rlvDeliverGoods,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rlvDeliverGoods = rlvDeliverGoods;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockReserveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockReserveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout's own top view; attachToParent true
    // then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_stock_reserve_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockReserveListBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // On a break, id holds the id that was not found, e.g. R.id.smart_refresh_layout if the first
    // two lookups succeed and that one fails.
    missingId: {
      id = R.id.iv_add;
      // Ids here are snake_case, e.g. iv_add for ivAdd; the assignment casts findViewById's
      // result, so a view of another type under the id throws ClassCastException.
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rlv_deliver_goods;
      RecyclerView rlvDeliverGoods = rootView.findViewById(id);
      if (rlvDeliverGoods == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all four views exist, and each must be of the declared class or a
      // subclass for the casts above to pass.
      return new ActivityStockReserveListBinding((ConstraintLayout) rootView, ivAdd, rlvDeliverGoods,
          smartRefreshLayout, tabLayout);
    }
    // Turns the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
