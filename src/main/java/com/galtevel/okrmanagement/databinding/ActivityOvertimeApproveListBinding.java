/*
 * Holds the two child views of the activity_overtime_approve_list layout, a RecyclerView and a
 * SmartRefreshLayout, under a ConstraintLayout root. The inflate methods lead into bind, which
 * looks both views up by id and throws, naming the first one that is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOvertimeApproveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvApproveList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityOvertimeApproveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvApproveList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvApproveList = rlvApproveList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOvertimeApproveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOvertimeApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so bind always gets this layout's own root; attachment, which needs a
    // non-null parent, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_overtime_approve_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOvertimeApproveListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null with id left on that view, so a missing rlv_approve_list is
    // reported even if smartRefreshLayout is also absent.
    missingId: {
      id = R.id.rlv_approve_list;
      RecyclerView rlvApproveList = rootView.findViewById(id);
      if (rlvApproveList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityOvertimeApproveListBinding((ConstraintLayout) rootView, rlvApproveList,
          smartRefreshLayout);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
