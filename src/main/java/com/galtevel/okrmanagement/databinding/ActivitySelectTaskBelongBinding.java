/*
 * Binds the activity_select_task_belong layout, whose root is a SmartRefreshLayout wrapping the
 * rlvTaskBelong list. bind looks up the list by id and exposes the root twice, through getRoot and
 * through smartRefreshLayout, so callers can reach the refresh layout either way.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectTaskBelongBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rlvTaskBelong;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySelectTaskBelongBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rlvTaskBelong, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvTaskBelong = rlvTaskBelong;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTaskBelongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTaskBelongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the root when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_select_task_belong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTaskBelongBinding bind(@NonNull View rootView) {
    int id;
    // Only rlvTaskBelong can fail the lookup, so the exception below, when thrown, always names
    // rlvTaskBelong.
    missingId: {
      id = R.id.rlvTaskBelong;
      RecyclerView rlvTaskBelong = rootView.findViewById(id);
      if (rlvTaskBelong == null) {
        break missingId;
      }

      // The refresh layout is not looked up by id; it is the root view cast. smartRefreshLayout
      // and rootView are therefore one object, and a root of another type throws
      // ClassCastException here.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new ActivitySelectTaskBelongBinding((SmartRefreshLayout) rootView, rlvTaskBelong,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
