/*
 * Maps the fragment_model_doc_sys layout, rooted at a DrawerLayout, to typed fields for four child
 * views and the drawer. inflate builds the tree and passes its root to bind. bind checks each
 * child by id and either returns a fully filled binding or throws, naming the first missing view.
 * drawerLayout is the root itself, so it and getRoot give the same instance.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentModelDocSysBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvDocHeads;

  @NonNull
  public final RecyclerView rvDocList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentModelDocSysBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivAdd,
      @NonNull RecyclerView rvDocHeads, @NonNull RecyclerView rvDocList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivAdd = ivAdd;
    this.rvDocHeads = rvDocHeads;
    this.rvDocList = rvDocList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelDocSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelDocSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params during inflation. The root is attached by hand afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_model_doc_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelDocSysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The drawer is taken from the root by cast rather than by id, so it can never be reported
      // missing. A root that is not a drawer fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Checks go iv_add, rv_doc_heads, rv_doc_list, smart_refresh_layout. With only rv_doc_heads
      // absent, id is R.id.rv_doc_heads when the block ends, and the list and refresh layout are
      // not looked up.
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rv_doc_heads;
      RecyclerView rvDocHeads = rootView.findViewById(id);
      if (rvDocHeads == null) {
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

      return new FragmentModelDocSysBinding((DrawerLayout) rootView, drawerLayout, ivAdd,
          rvDocHeads, rvDocList, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
