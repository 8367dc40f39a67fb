/*
 * Binds a filtered list layout: a tab bar, a filter row of four drawable-text views for search,
 * type, status and deadline, and a RecyclerView inside a SmartRefreshLayout, all under a
 * LinearLayout root. inflate creates the tree from the resource and optionally attaches it before
 * calling bind. bind looks up eight children by ID in a fixed order and stops at the first one
 * missing, throwing an exception that names it. The object only keeps the found views for callers
 * and holds no state of its own.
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
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenterTextDrawableView currentStatusTv;

  @NonNull
  public final CenterTextDrawableView deadlineTimeTv;

  /**
   * A LinearLayout child found by ID; it is separate from the LinearLayout root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CenterTextDrawableView searchTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CenterTextDrawableView typeTv;

  /**
   * Four parameters share the type CenterTextDrawableView, so swapping them at the call site would
   * compile and bind the wrong views.
   */
  private FragmentAiBinding(@NonNull LinearLayout rootView,
      @NonNull CenterTextDrawableView currentStatusTv,
      @NonNull CenterTextDrawableView deadlineTimeTv, @NonNull LinearLayout filterLayout,
      @NonNull RecyclerView recyclerView, @NonNull CenterTextDrawableView searchTv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull CenterTextDrawableView typeTv) {
    this.rootView = rootView;
    this.currentStatusTv = currentStatusTv;
    this.deadlineTimeTv = deadlineTimeTv;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.searchTv = searchTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching happens only through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which ID is reported. For example, with both search_tv and
      // type_tv absent, the message names search_tv, because it is checked first.
      id = R.id.current_status_tv;
      CenterTextDrawableView currentStatusTv = rootView.findViewById(id);
      if (currentStatusTv == null) {
        break missingId;
      }

      id = R.id.deadline_time_tv;
      CenterTextDrawableView deadlineTimeTv = rootView.findViewById(id);
      if (deadlineTimeTv == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_tv;
      CenterTextDrawableView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This resource ID is camel case, unlike the snake case IDs around it, so renaming either
      // style in the layout must be matched here.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Assigning the result casts it to the declared class, so a view of another class at this ID
      // throws ClassCastException instead of the missing-view exception.
      id = R.id.type_tv;
      CenterTextDrawableView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentAiBinding((LinearLayout) rootView, currentStatusTv, deadlineTimeTv,
          filterLayout, recyclerView, searchTv, smartRefreshLayout, tabLayout, typeTv);
    }
    // id holds the ID whose lookup failed; getResourceName resolves it to a name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
