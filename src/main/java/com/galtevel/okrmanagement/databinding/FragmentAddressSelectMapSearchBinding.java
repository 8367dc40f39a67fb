/*
 * Binds the map search layout: a history section, a tips list and a delete icon. inflate creates
 * the tree from the layout resource and optionally adds it to a parent before calling bind. bind
 * resolves six child views by ID, in a fixed order, and throws on the first one it cannot find.
 * The resulting object only holds the found views in final fields and does no further work.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentAddressSelectMapSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, which lays out against the views it references rather than drawing
   * anything itself.
   */
  @NonNull
  public final Barrier barrier1;

  /**
   * A ConstraintLayout Group, so changing its visibility also changes the visibility of every view
   * it references in the layout.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rlvHistory;

  @NonNull
  public final RecyclerView rlvTips;

  @NonNull
  public final TextView tvHistorySearchTag;

  /**
   * Arguments must keep this order; rlvHistory and rlvTips share a type, so swapping them at the
   * call site would still compile.
   */
  private FragmentAddressSelectMapSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull Group groupHistory, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rlvHistory, @NonNull RecyclerView rlvTips,
      @NonNull TextView tvHistorySearchTag) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.groupHistory = groupHistory;
    this.ivDelete = ivDelete;
    this.rlvHistory = rlvHistory;
    this.rlvTips = rlvTips;
    this.tvHistorySearchTag = tvHistorySearchTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSelectMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSelectMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; when attachToParent is true it is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_address_select_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSelectMapSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both barrier1 and rlvTips were absent, the exception
      // would name barrier1 only.
      id = R.id.barrier1;
      Barrier barrier1 = rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.groupHistory;
      Group groupHistory = rootView.findViewById(id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      // Assigning to a typed local casts the found view, so a view of another class at this ID
      // throws ClassCastException instead of the missing-view exception.
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rlvHistory;
      RecyclerView rlvHistory = rootView.findViewById(id);
      if (rlvHistory == null) {
        break missingId;
      }

      id = R.id.rlvTips;
      RecyclerView rlvTips = rootView.findViewById(id);
      if (rlvTips == null) {
        break missingId;
      }

      id = R.id.tvHistorySearchTag;
      TextView tvHistorySearchTag = rootView.findViewById(id);
      if (tvHistorySearchTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentAddressSelectMapSearchBinding((ConstraintLayout) rootView, barrier1,
          groupHistory, ivDelete, rlvHistory, rlvTips, tvHistorySearchTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
