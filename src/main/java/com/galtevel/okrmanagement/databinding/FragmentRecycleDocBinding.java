/*
 * Binds the fragment_recycle_doc layout, whose DrawerLayout root holds an ImageView, a
 * StringItemsView, a RecyclerView, a SmartRefreshLayout and three TextViews. inflate builds the
 * tree and passes it to bind, which takes the drawer from the root itself and finds the seven
 * other views by ID. A binding is created only when all seven lookups succeed. Otherwise bind
 * throws with the resource name of the first missing ID.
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

public final class FragmentRecycleDocBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; bind reuses the root rather than looking it up.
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
   * Private, so only bind creates instances, after its null checks. rootView and drawerLayout
   * receive the same view.
   */
  private FragmentRecycleDocBinding(@NonNull DrawerLayout rootView,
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
  public static FragmentRecycleDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecycleDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case. Attachment happens in the addView below only when
    // requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recycle_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecycleDocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any ID is assigned and cannot break to the failure path. A root
      // that is not a DrawerLayout fails with ClassCastException instead of the missing-view
      // message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // From here each lookup records its ID first, so a break reports the view that was not
      // found.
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

      // All seven child lookups passed. The root is passed twice, once as rootView and once as
      // drawerLayout.
      return new FragmentRecycleDocBinding((DrawerLayout) rootView, drawerLayout, ivAdd,
          processItemsView, rvDocList, smartRefreshLayout, tvConfirm, tvReset, tvTitle);
    }
    // id is assigned by this point, since every break follows an assignment. getResourceName
    // supplies the full resource name, including package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
