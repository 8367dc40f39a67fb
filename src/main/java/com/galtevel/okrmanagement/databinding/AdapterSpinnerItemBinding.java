/*
 * Exposes the adapter_spinner_item layout as fields: a ConstraintLayout root, a TextView
 * (item_name_tv) and three plain Views (bottom_line, left_line, right_line). Both inflate
 * overloads produce the tree and delegate to bind, which searches the four IDs in turn. The
 * instance is built only when all four are present; otherwise the first missing ID is thrown as
 * NullPointerException.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, like leftLine and rightLine, so any view class under that ID satisfies
   * the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  private AdapterSpinnerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView itemNameTv, @NonNull View leftLine, @NonNull View rightLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemNameTv = itemNameTv;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind requires; attaching,
    // when asked, is a separate addView call.
    View root = inflater.inflate(R.layout.adapter_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpinnerItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      // This is the last lookup: reaching it means bottom_line, item_name_tv and left_line were
      // found, so a missing right_line is the one named in the message.
      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      return new AdapterSpinnerItemBinding((ConstraintLayout) rootView, bottomLine, itemNameTv,
          leftLine, rightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
