package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentStrategyPersonalPbcActionCheckBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ImageView importImg;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final RecyclerView operationRecyclerView;

  @NonNull
  public final RecyclerView tableRecyclerView;

  /**
   * Takes the views already resolved by bind and does no checks of its own.
   */
  private FragmentStrategyPersonalPbcActionCheckBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView addImg, @NonNull ImageView importImg,
      @NonNull LinearLayout operationLayout, @NonNull RecyclerView operationRecyclerView,
      @NonNull RecyclerView tableRecyclerView) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.importImg = importImg;
    this.operationLayout = operationLayout;
    this.operationRecyclerView = operationRecyclerView;
    this.tableRecyclerView = tableRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyPersonalPbcActionCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree; the caller attaches getRoot() later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyPersonalPbcActionCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the result is the inflated root rather than parent;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_strategy_personal_pbc_action_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyPersonalPbcActionCheckBinding bind(@NonNull View rootView) {
    // Tracks the id under test so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.add_img;
      // findViewById searches only this root's subtree, so ids that other screens also use do not
      // collide here.
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.import_img;
      ImageView importImg = rootView.findViewById(id);
      if (importImg == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.operation_recycler_view;
      RecyclerView operationRecyclerView = rootView.findViewById(id);
      if (operationRecyclerView == null) {
        break missingId;
      }

      id = R.id.table_recycler_view;
      RecyclerView tableRecyclerView = rootView.findViewById(id);
      if (tableRecyclerView == null) {
        break missingId;
      }

      // The NestedScrollView cast is unchecked until this point; a root of another type fails here
      // with ClassCastException.
      return new FragmentStrategyPersonalPbcActionCheckBinding((NestedScrollView) rootView, addImg,
          importImg, operationLayout, operationRecyclerView, tableRecyclerView);
    }
    // Example: if operation_recycler_view is absent, three checks pass, and the message ends with
    // id/operation_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
