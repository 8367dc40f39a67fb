/*
 * Wraps the activity_important_affairs layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a TabLayout, each exposed as a final field. Both inflate overloads end in
 * bind. bind resolves the three views by id in turn and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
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

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityImportantAffairsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvImportantAffairs;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityImportantAffairsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvImportantAffairs, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.rlvImportantAffairs = rlvImportantAffairs;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportantAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportantAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a given parent only shapes layout params. The explicit addView then
    // attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_important_affairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportantAffairsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run as rlvImportantAffairs, smartRefreshLayout, tabLayout. If the first two exist
    // and tabLayout does not, id holds R.id.tabLayout when the block is left, and that id's name
    // goes into the message.
    missingId: {
      id = R.id.rlvImportantAffairs;
      RecyclerView rlvImportantAffairs = rootView.findViewById(id);
      if (rlvImportantAffairs == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException.
      return new ActivityImportantAffairsBinding((LinearLayout) rootView, rlvImportantAffairs,
          smartRefreshLayout, tabLayout);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
