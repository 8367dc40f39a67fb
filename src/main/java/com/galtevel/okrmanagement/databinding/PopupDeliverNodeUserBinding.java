/*
 * Gives typed access to the popup_deliver_node_user layout, a ConstraintLayout whose only required
 * child is the RecyclerView rlv_node_user. inflate creates the root and hands it to bind. bind
 * either returns a binding holding the list or throws a NullPointerException naming rlv_node_user.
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

public final class PopupDeliverNodeUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the list is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlvNodeUser;

  private PopupDeliverNodeUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvNodeUser) {
    this.rootView = rootView;
    this.rlvNodeUser = rlvNodeUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeliverNodeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeliverNodeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching, done below, needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_deliver_node_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeliverNodeUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rlv_node_user;
      RecyclerView rlvNodeUser = rootView.findViewById(id);
      if (rlvNodeUser == null) {
        break missingId;
      }

      // Succeeds only when the inflated root is a ConstraintLayout; another root type throws a
      // ClassCastException.
      return new PopupDeliverNodeUserBinding((ConstraintLayout) rootView, rlvNodeUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
