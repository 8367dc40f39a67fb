/*
 * Binds the activity_subordinate_group layout to a RecyclerView and a SmartRefreshLayout under a
 * ConstraintLayout root. inflate creates the view tree and delegates to bind, which checks that
 * both children exist before building the binding. Callers read the two public fields and use
 * getRoot.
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

public final class ActivitySubordinateGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvSubordinate;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySubordinateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvSubordinate, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvSubordinate = rlvSubordinate;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubordinateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached, which suits a view that becomes an
    // activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubordinateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards yields the same attachment either
    // way; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_subordinate_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubordinateGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run rlvSubordinate then smartRefreshLayout; the first null exits the block with id
    // left on that view, so a layout lacking both reports rlvSubordinate.
    missingId: {
      id = R.id.rlvSubordinate;
      RecyclerView rlvSubordinate = rootView.findViewById(id);
      if (rlvSubordinate == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; it is reached only after both
      // children are found.
      return new ActivitySubordinateGroupBinding((ConstraintLayout) rootView, rlvSubordinate,
          smartRefreshLayout);
    }
    // Converts the failing int id to its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
