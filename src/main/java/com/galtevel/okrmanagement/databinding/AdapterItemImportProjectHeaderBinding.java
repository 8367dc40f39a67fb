/*
 * Holds references to the views of the adapter_item_import_project_header layout, created either
 * by inflating that layout or by binding an existing root. Both inflate overloads end in bind,
 * which checks eight ids in order and constructs the instance only when every one resolves;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class AdapterItemImportProjectHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImportTag and applyTag are typed as plain View, so only View methods such as visibility or
   * background are available on them without a cast.
   */
  @NonNull
  public final View ImportTag;

  @NonNull
  public final View applyTag;

  @NonNull
  public final ConstraintLayout layoutApply;

  @NonNull
  public final ConstraintLayout layoutProject;

  @NonNull
  public final RecyclerView rlvApplyList;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvImportTitle;

  @NonNull
  public final TextView tvLookMore;

  private AdapterItemImportProjectHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ImportTag, @NonNull View applyTag, @NonNull ConstraintLayout layoutApply,
      @NonNull ConstraintLayout layoutProject, @NonNull RecyclerView rlvApplyList,
      @NonNull TextView tvApplyTitle, @NonNull TextView tvImportTitle,
      @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.ImportTag = ImportTag;
    this.applyTag = applyTag;
    this.layoutApply = layoutApply;
    this.layoutProject = layoutProject;
    this.rlvApplyList = rlvApplyList;
    this.tvApplyTitle = tvApplyTitle;
    this.tvImportTitle = tvImportTitle;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AdapterItemImportProjectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemImportProjectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root itself for bind. The
    // parent only supplies layout params, and attaching happens on the next lines, which need a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_import_project_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemImportProjectHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported below.
    int id;
    // Lookups run in field order; the first null breaks out with id still holding that view's id,
    // so the views after it are never searched.
    missingId: {
      id = R.id.ImportTag;
      View ImportTag = rootView.findViewById(id);
      if (ImportTag == null) {
        break missingId;
      }

      id = R.id.applyTag;
      View applyTag = rootView.findViewById(id);
      if (applyTag == null) {
        break missingId;
      }

      id = R.id.layoutApply;
      ConstraintLayout layoutApply = rootView.findViewById(id);
      if (layoutApply == null) {
        break missingId;
      }

      id = R.id.layoutProject;
      ConstraintLayout layoutProject = rootView.findViewById(id);
      if (layoutProject == null) {
        break missingId;
      }

      id = R.id.rlvApplyList;
      RecyclerView rlvApplyList = rootView.findViewById(id);
      if (rlvApplyList == null) {
        break missingId;
      }

      id = R.id.tvApplyTitle;
      TextView tvApplyTitle = rootView.findViewById(id);
      if (tvApplyTitle == null) {
        break missingId;
      }

      id = R.id.tvImportTitle;
      TextView tvImportTitle = rootView.findViewById(id);
      if (tvImportTitle == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException follows after all eight lookups pass.
      return new AdapterItemImportProjectHeaderBinding((ConstraintLayout) rootView, ImportTag,
          applyTag, layoutApply, layoutProject, rlvApplyList, tvApplyTitle, tvImportTitle,
          tvLookMore);
    }
    // Example: a root lacking only tvLookMore passes the first seven checks, breaks at the last
    // one, and the message ends in id/tvLookMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
