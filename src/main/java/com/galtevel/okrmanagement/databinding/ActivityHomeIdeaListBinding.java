/*
 * Wraps the activity_home_idea_list layout, whose root must be a ConstraintLayout, and exposes its
 * single RecyclerView. inflate passes the inflated root to bind, which finds the list by id. If
 * the list is absent, bind throws, so rlvIdeaList is never null on a built binding.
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

public final class ActivityHomeIdeaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvIdeaList;

  private ActivityHomeIdeaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvIdeaList) {
    this.rootView = rootView;
    this.rlvIdeaList = rlvIdeaList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeIdeaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeIdeaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so a non-null parent only supplies layout params. The view is added to
    // parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_idea_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeIdeaListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rlvIdeaList;
      RecyclerView rlvIdeaList = rootView.findViewById(id);
      if (rlvIdeaList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other view type.
      return new ActivityHomeIdeaListBinding((ConstraintLayout) rootView, rlvIdeaList);
    }
    // id still holds R.id.rlvIdeaList, the only view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
