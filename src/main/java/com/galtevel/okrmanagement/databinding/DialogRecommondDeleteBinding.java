/*
 * Binds the dialog_recommond_delete layout: a LinearLayout root containing two ConstraintLayout
 * groups, two image views and two text views. Both inflate overloads build the tree and call bind,
 * and bind can also wrap a root inflated elsewhere. Each lookup searches the whole tree under the
 * root, so views nested inside the groups are found as well. Where two views share an id, the
 * lookup returns the first match.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class DialogRecommondDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These two ConstraintLayouts are containers inside the root, not the root itself; bind looks
   * them up like any other child.
   */
  @NonNull
  public final ConstraintLayout clNotCare;

  @NonNull
  public final ConstraintLayout clUnInterested;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNotCare;

  @NonNull
  public final TextView tvNotCare;

  @NonNull
  public final TextView tvUnInterested;

  private DialogRecommondDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNotCare, @NonNull ConstraintLayout clUnInterested,
      @NonNull ImageView ivDelete, @NonNull ImageView ivNotCare, @NonNull TextView tvNotCare,
      @NonNull TextView tvUnInterested) {
    this.rootView = rootView;
    this.clNotCare = clNotCare;
    this.clUnInterested = clUnInterested;
    this.ivDelete = ivDelete;
    this.ivNotCare = ivNotCare;
    this.tvNotCare = tvNotCare;
    this.tvUnInterested = tvUnInterested;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommondDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommondDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recommond_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommondDeleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.clNotCare;
      ConstraintLayout clNotCare = rootView.findViewById(id);
      if (clNotCare == null) {
        break missingId;
      }

      id = R.id.clUnInterested;
      ConstraintLayout clUnInterested = rootView.findViewById(id);
      if (clUnInterested == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivNotCare;
      ImageView ivNotCare = rootView.findViewById(id);
      if (ivNotCare == null) {
        break missingId;
      }

      id = R.id.tvNotCare;
      TextView tvNotCare = rootView.findViewById(id);
      if (tvNotCare == null) {
        break missingId;
      }

      id = R.id.tvUnInterested;
      TextView tvUnInterested = rootView.findViewById(id);
      if (tvUnInterested == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a LinearLayout for this cast.
      return new DialogRecommondDeleteBinding((LinearLayout) rootView, clNotCare, clUnInterested,
          ivDelete, ivNotCare, tvNotCare, tvUnInterested);
    }
    // Example: if clNotCare and clUnInterested exist but ivDelete is missing, id holds
    // R.id.ivDelete and the message names it, while ivNotCare and the text views are never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
