/*
 * Holds typed references to the two views of the fragment_early_warning layout, a RecyclerView and
 * a SmartRefreshLayout, under a FrameLayout root. inflate creates the layout and passes its root
 * to bind. bind builds the object only if both IDs are found, so neither field is ever null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentEarlyWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ewRecycler;

  @NonNull
  public final SmartRefreshLayout warningRefreshLayout;

  private FragmentEarlyWarningBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ewRecycler, @NonNull SmartRefreshLayout warningRefreshLayout) {
    this.rootView = rootView;
    this.ewRecycler = ewRecycler;
    this.warningRefreshLayout = warningRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarlyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies LayoutParams and the inflated root itself
    // is returned. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_early_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarlyWarningBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // On a missing view, id still holds that view's ID. For example, if ew_recycler is absent, the
    // error names ew_recycler, and warning_refreshLayout is never looked up.
    missingId: {
      id = R.id.ew_recycler;
      RecyclerView ewRecycler = rootView.findViewById(id);
      if (ewRecycler == null) {
        break missingId;
      }

      id = R.id.warning_refreshLayout;
      SmartRefreshLayout warningRefreshLayout = rootView.findViewById(id);
      if (warningRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when both views were
      // found.
      return new FragmentEarlyWarningBinding((FrameLayout) rootView, ewRecycler,
          warningRefreshLayout);
    }
    // The name of the missing ID goes into a NullPointerException, so no partly built binding
    // escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
