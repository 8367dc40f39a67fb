/*
 * Binds the two views of the activity_coop_group layout, a RecyclerView and a SmartRefreshLayout,
 * to final fields. inflate produces the layout, and bind checks both ids before constructing. If a
 * view is missing, bind throws a NullPointerException naming the first missing id.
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

public final class ActivityCoopGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvCoopGroup;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityCoopGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvCoopGroup, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvCoopGroup = rlvCoopGroup;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoopGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoopGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation. It receives the view
    // through addView only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_coop_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoopGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.rlvCoopGroup;
      RecyclerView rlvCoopGroup = rootView.findViewById(id);
      if (rlvCoopGroup == null) {
        break missingId;
      }

      // smartRefreshLayout is searched for from the root, not from inside rlvCoopGroup, so its
      // position in the hierarchy relative to the list does not affect binding.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a ConstraintLayout or this cast
      // throws.
      return new ActivityCoopGroupBinding((ConstraintLayout) rootView, rlvCoopGroup,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
