/*
 * Wraps the activity_deliver_goods_list layout. inflate builds the tree from that layout and
 * passes its root to bind, which finds the five required child views by id and stores them, with
 * the root, in final fields. The object keeps no other state. A missing view stops bind with a
 * NullPointerException that names it, so no field is ever left null.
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

public final class ActivityDeliverGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rlvDeliverGoods;

  /**
   * SmartRefreshLayout comes from a refresh library. The view under smart_refresh_layout must be
   * that type, or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabAuth;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityDeliverGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull RecyclerView rlvDeliverGoods,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabAuth,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rlvDeliverGoods = rlvDeliverGoods;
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
  public static ActivityDeliverGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself. Attaching happens only through
    // addView below, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deliver_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_add, rlv_deliver_goods, smart_refresh_layout, tab_auth, tab_layout. If both
    // tabs are missing, only tab_auth is reported, because the first failure breaks out with id
    // still set to it.
    missingId: {
      id = R.id.iv_add;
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

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityDeliverGoodsListBinding((ConstraintLayout) rootView, ivAdd,
          rlvDeliverGoods, smartRefreshLayout, tabAuth, tabLayout);
    }
    // Turns the failed id into its resource name, such as one ending in id/tab_layout, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
