/*
 * Binds the activity_project_up_message layout, whose top view must be a ConstraintLayout. inflate
 * builds the tree, and bind fetches three required children into final fields: a RecyclerView, a
 * SmartRefreshLayout and an RTextView. A missing child stops bind with a NullPointerException that
 * names its id.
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
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProjectUpMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvProjectUp;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RTextView tvMoreMsg;

  private ActivityProjectUpMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvProjectUp, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RTextView tvMoreMsg) {
    this.rootView = rootView;
    this.rlvProjectUp = rlvProjectUp;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMoreMsg = tvMoreMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectUpMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Layout params come from parent either
   * way, because inflation always passes it with attach set to false.
   */
  @NonNull
  public static ActivityProjectUpMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_up_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order rlvProjectUp, smartRefreshLayout, tvMoreMsg decides which id is reported when
   * several are absent. The smartRefreshLayout id is also used by other bindings here, but
   * findViewById searches only this root and its descendants.
   */
  @NonNull
  public static ActivityProjectUpMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.rlvProjectUp;
      RecyclerView rlvProjectUp = rootView.findViewById(id);
      if (rlvProjectUp == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMoreMsg;
      RTextView tvMoreMsg = rootView.findViewById(id);
      if (tvMoreMsg == null) {
        break missingId;
      }

      // A top view of any type other than ConstraintLayout throws ClassCastException here.
      return new ActivityProjectUpMessageBinding((ConstraintLayout) rootView, rlvProjectUp,
          smartRefreshLayout, tvMoreMsg);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
