/*
 * Exposes the views of a file row in a project outline as final typed fields. Callers obtain an
 * instance through inflate or bind. bind walks the required ids in a fixed order, stops at the
 * first absent one and throws with its resource name, so no partly filled instance is ever
 * returned.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemProjectOutlineFileBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View divide;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFileImg;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private AdapterItemProjectOutlineFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull View divide, @NonNull ImageView ivDelete,
      @NonNull ImageView ivFileImg, @NonNull TextView tvCreateDate, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divide = divide;
    this.ivDelete = ivDelete;
    this.ivFileImg = ivFileImg;
    this.tvCreateDate = tvCreateDate;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProjectOutlineFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectOutlineFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while the false
    // flag keeps the return value the row root. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.adapter_item_project_outline_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectOutlineFileBinding bind(@NonNull View rootView) {
    int id;
    // Seven children are required. The labeled block turns any null lookup into a jump to the
    // shared error path below.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divide;
      // divide is bound as a plain View, so its concrete type is not checked.
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivFileImg;
      ImageView ivFileImg = rootView.findViewById(id);
      if (ivFileImg == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so every field of the new instance is non-null,
      // matching the @NonNull annotations.
      return new AdapterItemProjectOutlineFileBinding((ConstraintLayout) rootView, checkbox, divide,
          ivDelete, ivFileImg, tvCreateDate, tvFileName, tvFileSize);
    }
    // If tvFileName were the only missing child, id would hold R.id.tvFileName here and the
    // message would carry its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
