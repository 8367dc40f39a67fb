/*
 * Binds the adapter_item_project_child_evaluate layout, which holds two RecyclerViews, one for
 * child projects and one for an evaluation list. Beside them sit an evaluation count label and the
 * project name. The inflate overloads build the hierarchy and pass it to bind, which resolves the
 * four views by id under the ConstraintLayout root. Callers get non-null fields, or a
 * NullPointerException naming the absent view. This binding sets no adapter or layout manager on
 * either RecyclerView.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * ViewBinding for com.galtevel.okrmanagement:layout/adapter_item_project_child_evaluate.
 */
public final class AdapterItemProjectChildEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvChildProject;

  @NonNull
  public final RecyclerView rlvEvaluateList;

  @NonNull
  public final TextView tvEvaluateNum;

  @NonNull
  public final TextView tvProjectName;

  private AdapterItemProjectChildEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvChildProject, @NonNull RecyclerView rlvEvaluateList,
      @NonNull TextView tvEvaluateNum, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.rlvChildProject = rlvChildProject;
    this.rlvEvaluateList = rlvEvaluateList;
    this.tvEvaluateNum = tvEvaluateNum;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProjectChildEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectChildEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params that match that container even though
    // it is not attached here. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_item_project_child_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectChildEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rlvChildProject, rlvEvaluateList, tvEvaluateNum, tvProjectName. The
    // first one that comes back null breaks out with id pointing at it.
    missingId: {
      id = R.id.rlvChildProject;
      RecyclerView rlvChildProject = rootView.findViewById(id);
      if (rlvChildProject == null) {
        break missingId;
      }

      id = R.id.rlvEvaluateList;
      RecyclerView rlvEvaluateList = rootView.findViewById(id);
      if (rlvEvaluateList == null) {
        break missingId;
      }

      id = R.id.tvEvaluateNum;
      TextView tvEvaluateNum = rootView.findViewById(id);
      if (tvEvaluateNum == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // Reached only when all four views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AdapterItemProjectChildEvaluateBinding((ConstraintLayout) rootView,
          rlvChildProject, rlvEvaluateList, tvEvaluateNum, tvProjectName);
    }
    // Only reached by a break. getResourceName turns the stored id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
