/*
 * Binds the activity_project_outline layout, whose root is a NestedScrollView. inflate builds the
 * tree, bind finds three RecyclerViews and seven TextViews by id, and the private constructor
 * keeps them with the root. If any view is missing, bind throws, naming the first one it could not
 * find. Each call yields a separate binding for the tree it receives.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityProjectOutlineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rlvContractList;

  @NonNull
  public final RecyclerView rlvFileList;

  @NonNull
  public final RecyclerView rlvPersonList;

  @NonNull
  public final TextView tvAddFile;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvParentProject;

  @NonNull
  public final TextView tvProjectDesc;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvResponsible;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private ActivityProjectOutlineBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rlvContractList, @NonNull RecyclerView rlvFileList,
      @NonNull RecyclerView rlvPersonList, @NonNull TextView tvAddFile, @NonNull TextView tvEndTime,
      @NonNull TextView tvParentProject, @NonNull TextView tvProjectDesc,
      @NonNull TextView tvProjectName, @NonNull TextView tvResponsible,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.rlvContractList = rlvContractList;
    this.rlvFileList = rlvFileList;
    this.rlvPersonList = rlvPersonList;
    this.tvAddFile = tvAddFile;
    this.tvEndTime = tvEndTime;
    this.tvParentProject = tvParentProject;
    this.tvProjectDesc = tvProjectDesc;
    this.tvProjectName = tvProjectName;
    this.tvResponsible = tvResponsible;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Typed as NestedScrollView, not as the generic View from ViewBinding, so callers get the scroll
   * container directly.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params and is told not to attach, so root
    // here is always the NestedScrollView from the layout and not the parent.
    View root = inflater.inflate(R.layout.activity_project_outline, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectOutlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Views are checked in field order: rlvContractList first, tvStartTime last. For example, if
    // tvParentProject is absent, the three lists, tvAddFile and tvEndTime are found, then the
    // block exits with id set to tvParentProject's id.
    missingId: {
      id = R.id.rlvContractList;
      // findViewById looks through rootView and its descendants and returns null when no view
      // carries the id.
      RecyclerView rlvContractList = rootView.findViewById(id);
      if (rlvContractList == null) {
        break missingId;
      }

      id = R.id.rlvFileList;
      RecyclerView rlvFileList = rootView.findViewById(id);
      if (rlvFileList == null) {
        break missingId;
      }

      id = R.id.rlvPersonList;
      RecyclerView rlvPersonList = rootView.findViewById(id);
      if (rlvPersonList == null) {
        break missingId;
      }

      id = R.id.tvAddFile;
      TextView tvAddFile = rootView.findViewById(id);
      if (tvAddFile == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvParentProject;
      TextView tvParentProject = rootView.findViewById(id);
      if (tvParentProject == null) {
        break missingId;
      }

      id = R.id.tvProjectDesc;
      TextView tvProjectDesc = rootView.findViewById(id);
      if (tvProjectDesc == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvResponsible;
      TextView tvResponsible = rootView.findViewById(id);
      if (tvResponsible == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a NestedScrollView.
      return new ActivityProjectOutlineBinding((NestedScrollView) rootView, rlvContractList,
          rlvFileList, rlvPersonList, tvAddFile, tvEndTime, tvParentProject, tvProjectDesc,
          tvProjectName, tvResponsible, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; the message
    // carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
