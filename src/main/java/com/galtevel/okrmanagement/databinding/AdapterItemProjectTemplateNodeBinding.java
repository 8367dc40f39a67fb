/*
 * Binds a list-item layout and exposes two images, one generic view and a text view from it.
 * `inflate` creates the tree and hands its top view to `bind`. `bind` checks the four ids in order
 * and returns an instance only when all are present; otherwise it throws naming the first absent
 * id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Instances come only from `bind`, since the constructor is private.
 */
public final class AdapterItemProjectTemplateNodeBinding implements ViewBinding {
  /**
   * Returned by `getRoot`. The layout's top view must be a ConstraintLayout for the cast in `bind`
   * to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStatusTag;

  /**
   * Typed as plain View, so `bind` accepts any widget under this id, and callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View ivTag;

  @NonNull
  public final RTextView tvNodeName;

  private AdapterItemProjectTemplateNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivStatusTag, @NonNull View ivTag,
      @NonNull RTextView tvNodeName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivStatusTag = ivStatusTag;
    this.ivTag = ivTag;
    this.tvNodeName = tvNodeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProjectTemplateNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the item is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectTemplateNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's top view; attaching follows
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_project_template_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectTemplateNodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivStatusTag;
      ImageView ivStatusTag = rootView.findViewById(id);
      if (ivStatusTag == null) {
        break missingId;
      }

      // Assigning to View cannot fail on type, so this check only catches an absent id.
      id = R.id.ivTag;
      View ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvNodeName;
      RTextView tvNodeName = rootView.findViewById(id);
      if (tvNodeName == null) {
        break missingId;
      }

      return new AdapterItemProjectTemplateNodeBinding((ConstraintLayout) rootView, ivArrow,
          ivStatusTag, ivTag, tvNodeName);
    }
    // For example, if only tvNodeName is absent, the first three lookups pass and the message ends
    // in id/tvNodeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
