/*
 * Connects the fragment_knowledge_base layout to typed, final view fields. Both inflate overloads
 * inflate the layout without attaching it, can add the result to a parent, and pass the root to
 * bind. bind finds the recycler, refresh layout, tab bar and search text view by ID, and builds
 * the holder only when all four are present.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentKnowledgeBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView knowledgeRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleSearchEdit;

  private FragmentKnowledgeBaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView knowledgeRecycler, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView titleSearchEdit) {
    this.rootView = rootView;
    this.knowledgeRecycler = knowledgeRecycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.titleSearchEdit = titleSearchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here. Attaching is done by hand below because
    // inflate with attach set returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_knowledge_base, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeBaseBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so any break leaves it holding the ID that was not
    // found. When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.knowledge_recycler;
      RecyclerView knowledgeRecycler = rootView.findViewById(id);
      if (knowledgeRecycler == null) {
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

      id = R.id.title_search_edit;
      TextView titleSearchEdit = rootView.findViewById(id);
      if (titleSearchEdit == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentKnowledgeBaseBinding((LinearLayout) rootView, knowledgeRecycler,
          smartRefreshLayout, tabLayout, titleSearchEdit);
    }
    // getResourceName gives the package:type/entry form, so a missing tab_layout yields a message
    // ending in com.galtevel.okrmanagement:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
