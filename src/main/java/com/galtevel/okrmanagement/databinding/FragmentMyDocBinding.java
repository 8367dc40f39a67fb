/*
 * Binds the views of the fragment_my_doc layout, whose root is a DrawerLayout. The inflate
 * overloads build the tree from that layout and hand its root to bind. bind casts the root first,
 * then looks up seven child views by id in a fixed order, and builds a holder of final fields only
 * when all of them are found. The first missing id raises a NullPointerException naming it.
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

public final class FragmentMyDocBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from one cast of the root; the
   * field is a public, typed handle on the drawer.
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

  /**
   * Several parameters share the TextView type, so the argument order must match the call in bind;
   * tvConfirm, tvReset and tvTitle could be swapped without a compile error.
   */
  private FragmentMyDocBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivAdd, @NonNull StringItemsView processItemsView,
      @NonNull RecyclerView rvDocList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvConfirm, @NonNull TextView tvReset, @NonNull TextView tvTitle) {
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
  public static FragmentMyDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply the root's layout parameters and
    // returns the layout's own root. The root is added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDocBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a DrawerLayout fails with a
      // ClassCastException even when every id is present.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

      return new FragmentMyDocBinding((DrawerLayout) rootView, drawerLayout, ivAdd,
          processItemsView, rvDocList, smartRefreshLayout, tvConfirm, tvReset, tvTitle);
    }
    // id holds the lookup that failed. For example, if rv_doc_list is absent, the message names
    // that entry and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
