/*
 * Binds the project_pop layout, a LinearLayout holding a search field, a close icon, a
 * RecyclerView, a SmartRefreshLayout, two TabItem entries and a TabLayout. Callers reach it by
 * inflating a fresh copy or by binding an existing root; both paths funnel into bind. bind checks
 * all seven ids in order and builds the object only if every one resolves, so no field is ever
 * null after construction.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the project_pop layout file.
 */
@SuppressWarnings("ConstantConditions")
public final class ProjectPopBinding implements ViewBinding {
  /** The root view of this binding. */
  @NonNull
  private final LinearLayout rootView;

  /** A reference to the {@link #getRoot()} view, declared as non-null. */
  @NonNull
  public final LinearLayout getRoot() {
    // The same LinearLayout that bind checked and cast; attach this, not a child, to show the
    // popup content.
    return rootView;
  }

  /**
   * findViewById returns a generic type, so the cast happens on assignment in bind. The view with
   * this id must be a ContainsEmojiEditText or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ContainsEmojiEditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * tabOwer and tabVisiable are looked up as separate views from tablayout, so each id must
   * resolve on its own under the root.
   */
  @NonNull
  public final TabItem tabOwer;

  @NonNull
  public final TabItem tabVisiable;

  @NonNull
  public final TabLayout tablayout;

  private ProjectPopBinding(@NonNull LinearLayout rootView, @NonNull ContainsEmojiEditText etSearch,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabItem tabOwer,
      @NonNull TabItem tabVisiable, @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabOwer = tabOwer;
    this.tabVisiable = tabVisiable;
    this.tablayout = tablayout;
  }

  @NonNull
  public static ProjectPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving layout params and attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the project_pop root that bind
    // expects. attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.project_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectPopBinding bind(@NonNull View rootView) {
    int id;
    // The seven ids are tried from etSearch down to tablayout, and the first null breaks out with
    // id still holding that view's id. If only tab_visiable is absent, six lookups run and the
    // message names tab_visiable.
    missingId: {
      id = R.id.etSearch;
      ContainsEmojiEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_ower;
      TabItem tabOwer = rootView.findViewById(id);
      if (tabOwer == null) {
        break missingId;
      }

      id = R.id.tab_visiable;
      TabItem tabVisiable = rootView.findViewById(id);
      if (tabVisiable == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, otherwise this cast fails after all lookups
      // passed.
      return new ProjectPopBinding((LinearLayout) rootView, etSearch, ivClose, recyclerView,
          smartRefreshLayout, tabOwer, tabVisiable, tablayout);
    }
    // Builds the error text from the resource name of the one id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
