/*
 * Binds the activity_superior_group layout to a RecyclerView and a SmartRefreshLayout inside a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which confirms both
 * children exist and wraps them with the root for getRoot and the public fields.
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

public final class ActivitySuperiorGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvSuperior;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySuperiorGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvSuperior, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvSuperior = rlvSuperior;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperiorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps default layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperiorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the later addView call; with it true and parent null, that call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_superior_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperiorGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rlvSuperior is checked before smartRefreshLayout; on the first null, id still holds that
    // view's id, so it is the one reported even if both are absent.
    missingId: {
      id = R.id.rlvSuperior;
      RecyclerView rlvSuperior = rootView.findViewById(id);
      if (rlvSuperior == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout; this happens only
      // after both lookups succeed.
      return new ActivitySuperiorGroupBinding((ConstraintLayout) rootView, rlvSuperior,
          smartRefreshLayout);
    }
    // Names the missing view by resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
