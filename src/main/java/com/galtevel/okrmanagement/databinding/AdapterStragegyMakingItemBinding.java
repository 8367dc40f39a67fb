/*
 * Gives one list item, rooted at a ConstraintLayout, typed handles to a CheckBox, an ImageView and
 * three TextViews. A caller either inflates the item, optionally adding it to a parent, or binds a
 * tree it already has. Both paths end in bind, which looks up the five children once and stores
 * them in final fields. A missing child stops the lookup at that point and raises an exception
 * naming it, so a partly filled binding is never returned.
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

public final class AdapterStragegyMakingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  private AdapterStragegyMakingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivDelete, @NonNull TextView tvComments,
      @NonNull TextView tvLike, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivDelete = ivDelete;
    this.tvComments = tvComments;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStragegyMakingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStragegyMakingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_stragegy_making_item, parent, false);
    // Adding the view by hand after inflating it detached keeps root as the inflated item. The
    // caller must pass a non-null parent when asking for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStragegyMakingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run checkbox, iv_delete, tv_comments, tv_like, tv_title. If two views are missing,
    // only the first in that order is reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views were found at this point, but the root cast can still fail with
      // ClassCastException.
      return new AdapterStragegyMakingItemBinding((ConstraintLayout) rootView, checkbox, ivDelete,
          tvComments, tvLike, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
