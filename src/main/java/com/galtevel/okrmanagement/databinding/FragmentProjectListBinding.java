/*
 * Binds the fragment_project_list layout: a ConstraintLayout root with a RadioGroup, five
 * RadioButtons, a RecyclerView and a SmartRefreshLayout. inflate passes the new tree to bind, and
 * bind can also be given a tree inflated elsewhere. bind looks up all eight children in
 * declaration order and constructs the binding only when none is null. Callers can therefore use
 * every public field without null checks.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentProjectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbComplated;

  @NonNull
  public final RadioButton rbNoStart;

  @NonNull
  public final RadioButton rbOverdue;

  @NonNull
  public final RadioButton rbUnderway;

  /**
   * Held separately from the five buttons. bind looks it up by its own ID and does not check that
   * the buttons are its children.
   */
  @NonNull
  public final RadioGroup rgTaskType;

  @NonNull
  public final RecyclerView rlvTask;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; it takes the nine views in the order bind resolves them. A new view needs matching
   * changes in the field list, here and in bind.
   */
  private FragmentProjectListBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbComplated, @NonNull RadioButton rbNoStart,
      @NonNull RadioButton rbOverdue, @NonNull RadioButton rbUnderway,
      @NonNull RadioGroup rgTaskType, @NonNull RecyclerView rlvTask,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbComplated = rbComplated;
    this.rbNoStart = rbNoStart;
    this.rbOverdue = rbOverdue;
    this.rbUnderway = rbUnderway;
    this.rgTaskType = rgTaskType;
    this.rlvTask = rlvTask;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_ attributes on the root get no parent params, and the caller must
    // add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. attachToParent only controls the addView that follows, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path can report which view was missing.
    int id;
    // Any null lookup breaks out of this block to the exception. The checks stop at the first
    // missing view, so if rbOverdue and rlvTask are both absent, only rbOverdue is reported.
    missingId: {
      id = R.id.rbAll;
      RadioButton rbAll = (RadioButton) rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbComplated;
      RadioButton rbComplated = (RadioButton) rootView.findViewById(id);
      if (rbComplated == null) {
        break missingId;
      }

      id = R.id.rbNoStart;
      RadioButton rbNoStart = (RadioButton) rootView.findViewById(id);
      if (rbNoStart == null) {
        break missingId;
      }

      id = R.id.rbOverdue;
      RadioButton rbOverdue = (RadioButton) rootView.findViewById(id);
      if (rbOverdue == null) {
        break missingId;
      }

      id = R.id.rbUnderway;
      RadioButton rbUnderway = (RadioButton) rootView.findViewById(id);
      if (rbUnderway == null) {
        break missingId;
      }

      id = R.id.rgTaskType;
      RadioGroup rgTaskType = (RadioGroup) rootView.findViewById(id);
      if (rgTaskType == null) {
        break missingId;
      }

      id = R.id.rlvTask;
      RecyclerView rlvTask = (RecyclerView) rootView.findViewById(id);
      if (rlvTask == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast to ConstraintLayout throws
      // ClassCastException if the root has another type.
      return new FragmentProjectListBinding((ConstraintLayout) rootView, rbAll, rbComplated,
          rbNoStart, rbOverdue, rbUnderway, rgTaskType, rlvTask, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
