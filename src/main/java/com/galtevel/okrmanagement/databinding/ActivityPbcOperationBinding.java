/*
 * Binds the activity_pbc_operation layout, whose root is itself a SmartRefreshLayout, to typed
 * fields. inflate builds the layout and passes its root to bind, which looks up only the
 * RecyclerView under rlv_operation and throws if it is absent. The smartRefreshLayout field is the
 * root object, not a separate child.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPbcOperationBinding implements ViewBinding {
  /**
   * rootView and smartRefreshLayout hold the same object, since bind passes the root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rlvOperation;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityPbcOperationBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rlvOperation, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvOperation = rlvOperation;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPbcOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPbcOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_pbc_operation, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPbcOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlv_operation is the only ID searched for, so it is the only name the throw below can
      // report.
      id = R.id.rlv_operation;
      RecyclerView rlvOperation = rootView.findViewById(id);
      if (rlvOperation == null) {
        break missingId;
      }

      // Not looked up: the root is used directly, so this cast is the only check on it and throws
      // ClassCastException for any other root type.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityPbcOperationBinding((SmartRefreshLayout) rootView, rlvOperation,
          smartRefreshLayout);
    }
    // Reached only when the rlv_operation lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
