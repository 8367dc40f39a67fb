/*
 * Binds the fragment_home_import_project layout, whose top view is itself a RecyclerView, so no
 * child lookup is needed. bind casts the root and stores it twice, as rootView and as
 * rlvImportProject, both the same object.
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

public final class FragmentHomeImportProjectBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rlvImportProject;

  private FragmentHomeImportProjectBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rlvImportProject) {
    this.rootView = rootView;
    this.rlvImportProject = rlvImportProject;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeImportProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeImportProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_import_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeImportProjectBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because there is no findViewById call to fail first; a null
    // root throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a RecyclerView.
    RecyclerView rlvImportProject = (RecyclerView) rootView;

    return new FragmentHomeImportProjectBinding((RecyclerView) rootView, rlvImportProject);
  }
}
