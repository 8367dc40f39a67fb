/*
 * Binds activity_meeting_list, whose root is a RelativeLayout rather than a ConstraintLayout, and
 * exposes a FloatingActionButton, a LinearLayout, a RecyclerView, a TextView and a
 * SmartRefreshLayout. Both inflate paths end in bind, which returns a fully populated binding or
 * throws for the first ID it cannot find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 会议列表
 */
public final class ActivityMeetingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camel-case forms of underscore IDs: R.id.float_add maps to floatAdd and
   * R.id.recycler_view to recyclerView.
   */
  @NonNull
  public final FloatingActionButton floatAdd;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMeetingListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatAdd, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull TextView searchEt,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.floatAdd = floatAdd;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout because bind casts the inflated root to that class.
    return rootView;
  }

  @NonNull
  public static ActivityMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the addView call below, after the parent has supplied layout
    // params; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_meeting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first. If llSearch is missing, for example, the break leaves id at
    // R.id.llSearch and the exception names it, and search_et and smart_refresh_layout are never
    // checked.
    missingId: {
      id = R.id.float_add;
      FloatingActionButton floatAdd = rootView.findViewById(id);
      if (floatAdd == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // A root of any other type than RelativeLayout throws ClassCastException here after all five
      // children were found.
      return new ActivityMeetingListBinding((RelativeLayout) rootView, floatAdd, llSearch,
          recyclerView, searchEt, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name from getResourceName, such as package:id/search_et,
    // instead of the integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
