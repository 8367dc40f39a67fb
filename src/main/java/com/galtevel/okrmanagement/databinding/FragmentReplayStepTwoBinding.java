/*
 * Binds the fragment_replay_step_two layout, whose root is a NestedScrollView, to nine typed
 * fields: a TextView, three LinearLayouts, three RecyclerViews, a LimitNumTipEditText and a
 * TabLayout. inflate builds the view tree and hands its root to bind. bind looks up each ID in a
 * fixed order and either builds the binding or throws for the first absent one. The instance holds
 * only final view references, so its fields always point at the tree it was bound to.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;

public final class FragmentReplayStepTwoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView analysisTv;

  @NonNull
  public final LinearLayout nodeLayout;

  @NonNull
  public final RecyclerView operationRecyclerView;

  /**
   * Typed as the app's LimitNumTipEditText. If the view with ID reason_et is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LimitNumTipEditText reasonEt;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final LinearLayout reasonListLayout;

  @NonNull
  public final RecyclerView reasonRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once bind
   * returns.
   */
  private FragmentReplayStepTwoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView analysisTv, @NonNull LinearLayout nodeLayout,
      @NonNull RecyclerView operationRecyclerView, @NonNull LimitNumTipEditText reasonEt,
      @NonNull LinearLayout reasonLayout, @NonNull LinearLayout reasonListLayout,
      @NonNull RecyclerView reasonRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.analysisTv = analysisTv;
    this.nodeLayout = nodeLayout;
    this.operationRecyclerView = operationRecyclerView;
    this.reasonEt = reasonEt;
    this.reasonLayout = reasonLayout;
    this.reasonListLayout = reasonListLayout;
    this.reasonRecyclerView = reasonRecyclerView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplayStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root is measured without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplayStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the layout root instead of the parent. The parent
    // only supplies layout params and is added to separately. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_replay_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplayStepTwoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order. If several IDs are absent, only the first one reached, here
      // analysis_tv, is named in the exception.
      TextView analysisTv = rootView.findViewById(R.id.analysis_tv);
      if (analysisTv == null) {
        id = R.id.analysis_tv;
        break missingId;
      }

      LinearLayout nodeLayout = rootView.findViewById(R.id.node_layout);
      if (nodeLayout == null) {
        id = R.id.node_layout;
        break missingId;
      }

      RecyclerView operationRecyclerView = rootView.findViewById(R.id.operation_recycler_view);
      if (operationRecyclerView == null) {
        id = R.id.operation_recycler_view;
        break missingId;
      }

      LimitNumTipEditText reasonEt = rootView.findViewById(R.id.reason_et);
      if (reasonEt == null) {
        id = R.id.reason_et;
        break missingId;
      }

      LinearLayout reasonLayout = rootView.findViewById(R.id.reason_layout);
      if (reasonLayout == null) {
        id = R.id.reason_layout;
        break missingId;
      }

      LinearLayout reasonListLayout = rootView.findViewById(R.id.reason_list_layout);
      if (reasonListLayout == null) {
        id = R.id.reason_list_layout;
        break missingId;
      }

      // The step-three binding also looks up the reason_recycler_view ID. Each bind searches only
      // the root it is given, so the two bindings never pick up each other's view.
      RecyclerView reasonRecyclerView = rootView.findViewById(R.id.reason_recycler_view);
      if (reasonRecyclerView == null) {
        id = R.id.reason_recycler_view;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      // Last lookup. If only this one fails, the eight views already found are discarded and no
      // binding is created.
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout root to be a
      // NestedScrollView.
      return new FragmentReplayStepTwoBinding((NestedScrollView) rootView, analysisTv, nodeLayout,
          operationRecyclerView, reasonEt, reasonLayout, reasonListLayout, reasonRecyclerView,
          recyclerView, tabLayout);
    }
    // Reached only through a break, so id is always assigned. For example, a missing tab_layout
    // makes the message end in ":id/tab_layout", the package:id/name form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
