/*
 * Holds typed references to seven views of the activity_pbc_dept_kpi layout: a RecyclerView, a
 * SmartRefreshLayout, two Space views and three RTextView labels. The inflate methods inflate that
 * layout and hand its root to bind. bind looks up each view by id in turn, then either builds the
 * binding or throws, naming the first id not found. The root must be a ConstraintLayout.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPbcDeptKpiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the camelCase form of snake_case layout ids; rlvDeptMember, for example, is
   * found through R.id.rlv_dept_member.
   */
  @NonNull
  public final RecyclerView rlvDeptMember;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Space here is the androidx.legacy widget, so the typed lookup in bind needs the layout's view
   * under that id to be that class.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final RTextView tvLeast;

  @NonNull
  public final RTextView tvMost;

  @NonNull
  public final RTextView tvNormal;

  private ActivityPbcDeptKpiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvDeptMember, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull Space spaceBottom, @NonNull Space spaceTop, @NonNull RTextView tvLeast,
      @NonNull RTextView tvMost, @NonNull RTextView tvNormal) {
    this.rootView = rootView;
    this.rlvDeptMember = rlvDeptMember;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvLeast = tvLeast;
    this.tvMost = tvMost;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPbcDeptKpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPbcDeptKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pbc_dept_kpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPbcDeptKpiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to that view's id. If space_top is absent, id is
    // R.id.space_top and the three RTextView lookups never run.
    missingId: {
      id = R.id.rlv_dept_member;
      RecyclerView rlvDeptMember = rootView.findViewById(id);
      if (rlvDeptMember == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_least;
      RTextView tvLeast = rootView.findViewById(id);
      if (tvLeast == null) {
        break missingId;
      }

      id = R.id.tv_most;
      RTextView tvMost = rootView.findViewById(id);
      if (tvMost == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      RTextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityPbcDeptKpiBinding((ConstraintLayout) rootView, rlvDeptMember,
          smartRefreshLayout, spaceBottom, spaceTop, tvLeast, tvMost, tvNormal);
    }
    // Reached only after a break; converts the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
