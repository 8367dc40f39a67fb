/*
 * Gives typed access to the views of a history progress list item, including layout helpers such
 * as a guideline and a space, which are bound like ordinary views. Callers get an instance from
 * either inflate method or from bind on an existing root. Only bind validates the tree: it looks
 * up each child in a fixed order and fails with an exception that names the first missing id. The
 * root must be a ConstraintLayout.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemProjectHistoryProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View tvDot;

  @NonNull
  public final TextView tvTime;

  private AdapterItemProjectHistoryProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull Guideline guideline1,
      @NonNull Space space, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull View tvDot, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.guideline1 = guideline1;
    this.space = space;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDot = tvDot;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProjectHistoryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectHistoryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is deferred to addView so that the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.adapter_item_project_history_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectHistoryProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so a break leaves the failing id in id. The
    // labeled block lets every check share one error path.
    missingId: {
      id = R.id.dividerBottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // tvDot is looked up as a plain View, so any view type that carries this id passes the
      // check.
      id = R.id.tvDot;
      View tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight children are found. If several were missing, only the first
      // in lookup order would have been reported, starting with dividerBottom.
      return new AdapterItemProjectHistoryProgressBinding((ConstraintLayout) rootView, dividerBottom,
          dividerTop, guideline1, space, tvContent, tvDate, tvDot, tvTime);
    }
    // For example, a layout lacking tvDate yields a message that ends in that id's full resource
    // name, produced by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
