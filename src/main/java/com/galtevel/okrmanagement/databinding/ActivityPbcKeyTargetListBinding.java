/*
 * Binds the activity_pbc_key_target_list layout, a ConstraintLayout root holding a RecyclerView
 * and a SmartRefreshLayout, to typed fields. inflate builds the layout and passes its root to
 * bind, which looks up both children and throws if either is absent, so a returned binding has no
 * null fields.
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

public final class ActivityPbcKeyTargetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityPbcKeyTargetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvList = rlvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPbcKeyTargetListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPbcKeyTargetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind searches and
    // casts.
    View root = inflater.inflate(R.layout.activity_pbc_key_target_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPbcKeyTargetListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here, skipping the return, and the throw names the ID last
    // stored in id.
    missingId: {
      id = R.id.rlvList;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ActivityPbcKeyTargetListBinding((ConstraintLayout) rootView, rlvList,
          smartRefreshLayout);
    }
    // Reports rlvList when it is absent, since it is searched before smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
