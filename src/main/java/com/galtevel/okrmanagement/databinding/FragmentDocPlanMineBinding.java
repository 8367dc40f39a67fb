/*
 * Connects the fragment_doc_plan_mine layout to typed references, with a DrawerLayout as the root.
 * The inflate overloads create the tree and pass it to bind. bind takes the root itself as
 * drawerLayout, then finds the remaining seven views by id and builds the holder only once all are
 * present. A missing child makes bind throw a NullPointerException that names its id, and a root
 * that is not a DrawerLayout throws ClassCastException.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.StringItemsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDocPlanMineBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the root view; it gives
   * callers public access to the drawer that rootView keeps private.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivAdd;

  /**
   * StringItemsView is a project view class; bind checks only its presence and class.
   */
  @NonNull
  public final StringItemsView processItemsView;

  @NonNull
  public final RecyclerView rvDocList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  private FragmentDocPlanMineBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivAdd,
      @NonNull StringItemsView processItemsView, @NonNull RecyclerView rvDocList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivAdd = ivAdd;
    this.processItemsView = processItemsView;
    this.rvDocList = rvDocList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocPlanMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned DrawerLayout and supply its
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocPlanMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the root rather than parent, which bind expects as a
    // DrawerLayout.
    View root = inflater.inflate(R.layout.fragment_doc_plan_mine, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocPlanMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Taken by casting the root, not by findViewById, so no null check is needed. A root that is
      // not a DrawerLayout throws ClassCastException here, before any child lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.process_items_view;
      StringItemsView processItemsView = (StringItemsView) rootView.findViewById(id);
      if (processItemsView == null) {
        break missingId;
      }

      id = R.id.rv_doc_list;
      RecyclerView rvDocList = (RecyclerView) rootView.findViewById(id);
      if (rvDocList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The three TextViews are checked as tvConfirm, tvReset, then tvTitle; if several are
      // missing, only tvConfirm's id is reported.
      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout, so both fields refer
      // to one view.
      return new FragmentDocPlanMineBinding((DrawerLayout) rootView, drawerLayout, ivAdd,
          processItemsView, rvDocList, smartRefreshLayout, tvConfirm, tvReset, tvTitle);
    }
    // Reached only by a break, with id at the lookup that returned null; the root cast above never
    // leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
