/*
 * Binds one list-item layout and exposes eight of its views as typed fields, including three
 * dividers and two spacers. `inflate` creates the view tree and hands its top view to `bind`.
 * `bind` looks up every id in a fixed order and builds an instance only when all eight are
 * present; otherwise it throws a NullPointerException naming the first absent id. Callers then
 * reach the views through the public final fields and the root through `getRoot`.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * The private constructor means `bind` is the only path to an instance, so each field holds a view
 * found in that root's tree.
 */
public final class AdapterItemProjectRelationshipBinding implements ViewBinding {
  /**
   * Returned by `getRoot`. The cast in `bind` requires the layout's top view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three divider fields are typed as plain View, so any widget type under those ids satisfies
   * `bind`, and callers get only View methods without a cast.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerW;

  @NonNull
  public final ImageView ivClose;

  /**
   * Space draws nothing, yet both spacers are still required; a layout that drops either id makes
   * `bind` throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceTag;

  @NonNull
  public final RTextView tvDot;

  @NonNull
  public final RTextView tvName;

  private AdapterItemProjectRelationshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull View dividerW,
      @NonNull ImageView ivClose, @NonNull Space space, @NonNull Space spaceTag,
      @NonNull RTextView tvDot, @NonNull RTextView tvName) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.dividerW = dividerW;
    this.ivClose = ivClose;
    this.space = space;
    this.spaceTag = spaceTag;
    this.tvDot = tvDot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProjectRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's top view and not the parent. A true
    // attachToParent with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.adapter_item_project_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectRelationshipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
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

      id = R.id.dividerW;
      View dividerW = rootView.findViewById(id);
      if (dividerW == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spaceTag;
      Space spaceTag = rootView.findViewById(id);
      if (spaceTag == null) {
        break missingId;
      }

      id = R.id.tvDot;
      RTextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvName;
      RTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterItemProjectRelationshipBinding((ConstraintLayout) rootView, dividerBottom,
          dividerTop, dividerW, ivClose, space, spaceTag, tvDot, tvName);
    }
    // The id still holds the value from the failed lookup. For example, if dividerTop and ivClose
    // are both absent, only dividerTop is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
