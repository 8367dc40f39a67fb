/*
 * Binds layout_bubble_edit_del, a LinearLayout root with delete and edit text views and an
 * RTextView for sort. The inflate methods inflate the layout and pass the root to bind. bind looks
 * up the three ids in order and returns the binding only when all three are found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class LayoutBubbleEditDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final RTextView tvSort;

  private LayoutBubbleEditDelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull RTextView tvSort) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleEditDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleEditDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the new root; the optional addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_bubble_edit_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleEditDelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error below.
    int id;
    // The lookups stop at the first missing id, so with both tvEdit and tvSort absent only tvEdit
    // is reported.
    missingId: {
      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvSort;
      // The view under tvSort has to be an RTextView; a plain TextView there makes this assignment
      // throw ClassCastException.
      RTextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new LayoutBubbleEditDelBinding((LinearLayout) rootView, tvDelete, tvEdit, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
