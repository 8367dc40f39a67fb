/*
 * Exposes the page_tips_group_title layout as four typed view references: the ImageViews
 * ivArrowBottom, ivArrowLeft and ivArrowTop, and the RTextView tvTipsDesc. inflate builds the view
 * tree and hands its root to bind. bind finds each child by id in a fixed order and throws on the
 * first that is absent. getRoot gives back the ConstraintLayout that bind was given.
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

public final class PageTipsGroupTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.ivArrowBottom. The field name matches the id exactly, so code reading this field
   * depends on that id existing in the layout.
   */
  @NonNull
  public final ImageView ivArrowBottom;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final RTextView tvTipsDesc;

  private PageTipsGroupTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowBottom, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowTop, @NonNull RTextView tvTipsDesc) {
    this.rootView = rootView;
    this.ivArrowBottom = ivArrowBottom;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowTop = ivArrowTop;
    this.tvTipsDesc = tvTipsDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTipsGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTipsGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs in order
    // to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.page_tips_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTipsGroupTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out and report its resource name.
    int id;
    missingId: {
      id = R.id.ivArrowBottom;
      ImageView ivArrowBottom = (ImageView) rootView.findViewById(id);
      if (ivArrowBottom == null) {
        break missingId;
      }

      // For example, if ivArrowBottom is found but ivArrowLeft is absent, id now holds
      // R.id.ivArrowLeft. The break skips the remaining two lookups, and the message names
      // ivArrowLeft.
      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = (ImageView) rootView.findViewById(id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowTop;
      ImageView ivArrowTop = (ImageView) rootView.findViewById(id);
      if (ivArrowTop == null) {
        break missingId;
      }

      id = R.id.tvTipsDesc;
      RTextView tvTipsDesc = (RTextView) rootView.findViewById(id);
      if (tvTipsDesc == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, not the lookup order, though here the two
      // orders are the same.
      return new PageTipsGroupTitleBinding((ConstraintLayout) rootView, ivArrowBottom, ivArrowLeft,
          ivArrowTop, tvTipsDesc);
    }
    // Example message: "Missing required view with ID: com.galtevel.okrmanagement:id/ivArrowTop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
