/*
 * Binds the collect-project layout: a LinearLayout root containing two RecyclerViews and a
 * SmartRefreshLayout. inflate produces the view tree and ends in bind, which fetches each child by
 * id in a fixed order. bind then either returns a fully populated binding or throws, naming the
 * first id it could not find.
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

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvFocusProject;

  @NonNull
  public final RecyclerView rlvProjectList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCollectProjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvFocusProject, @NonNull RecyclerView rlvProjectList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvFocusProject = rlvFocusProject;
    this.rlvProjectList = rlvProjectList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and nothing attached, so the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is, which keeps the inflated root as the
    // value handed to bind. The addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_collect_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectProjectBinding bind(@NonNull View rootView) {
    int id;
    // Checks run rlvFocusProject, then rlvProjectList, then smartRefreshLayout. If both lists were
    // missing, only rlvFocusProject would be named, since the first null exits the block.
    missingId: {
      id = R.id.rlvFocusProject;
      RecyclerView rlvFocusProject = rootView.findViewById(id);
      if (rlvFocusProject == null) {
        break missingId;
      }

      id = R.id.rlvProjectList;
      RecyclerView rlvProjectList = rootView.findViewById(id);
      if (rlvProjectList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentCollectProjectBinding((LinearLayout) rootView, rlvFocusProject,
          rlvProjectList, smartRefreshLayout);
    }
    // id still holds the value that failed, and its resource name is appended to the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
