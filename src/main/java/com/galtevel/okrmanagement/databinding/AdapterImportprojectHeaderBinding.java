/*
 * Binds a header layout that contains a nested RecyclerView and a "look more" text view to typed
 * fields on a ConstraintLayout root. Either inflate method builds the tree and calls bind, or bind
 * is called on a tree inflated elsewhere. bind finds rlvApplyList, then tvLookMore, and throws on
 * the first one it cannot find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterImportprojectHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This nested list is only located here; its adapter and layout manager are not set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView rlvApplyList;

  @NonNull
  public final TextView tvLookMore;

  private AdapterImportprojectHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvApplyList, @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.rlvApplyList = rlvApplyList;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImportprojectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImportprojectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind work on the layout's own root, while a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.adapter_importproject_header, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImportprojectHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rlvApplyList;
      RecyclerView rlvApplyList = rootView.findViewById(id);
      if (rlvApplyList == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      return new AdapterImportprojectHeaderBinding((ConstraintLayout) rootView, rlvApplyList,
          tvLookMore);
    }
    // For example, with rlvApplyList present but tvLookMore missing, id is R.id.tvLookMore, and
    // its full resource name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
