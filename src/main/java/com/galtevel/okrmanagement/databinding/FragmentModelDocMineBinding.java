/*
 * Binds the fragment_model_doc_mine layout, whose root is a DrawerLayout, to typed fields for
 * seven child views plus the drawer itself. inflate creates the tree and calls bind. bind casts
 * the root, looks up each child by id in a fixed order, and builds the binding only when every one
 * is found. The drawer is not looked up by id: drawerLayout and the private rootView are the same
 * object, and getRoot returns it.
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

public final class FragmentModelDocMineBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, made public so callers can work with the drawer directly.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivAdd;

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

  private FragmentModelDocMineBinding(@NonNull DrawerLayout rootView,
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
  public static FragmentModelDocMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelDocMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps bind working on the layout root alone. With attachToParent true, a
    // null parent makes addView fail.
    View root = inflater.inflate(R.layout.fragment_model_doc_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelDocMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException before the id checks begin.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in field order. If rv_doc_list is missing, the exception names it even when
      // later views such as tv_title are missing too, because those are never searched.
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.process_items_view;
      StringItemsView processItemsView = rootView.findViewById(id);
      if (processItemsView == null) {
        break missingId;
      }

      id = R.id.rv_doc_list;
      RecyclerView rvDocList = rootView.findViewById(id);
      if (rvDocList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so the same object fills both the root and drawerLayout slots
      // of the constructor.
      return new FragmentModelDocMineBinding((DrawerLayout) rootView, drawerLayout, ivAdd,
          processItemsView, rvDocList, smartRefreshLayout, tvConfirm, tvReset, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
