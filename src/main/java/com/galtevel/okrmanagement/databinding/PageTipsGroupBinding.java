/*
 * Gives typed access to the page_tips_group layout: a ConstraintLayout root holding the ImageViews
 * ivArrowLeft and ivArrowTop and the RTextView tvTipsDesc. Either inflate overload inflates the
 * layout, attaches it when asked, and then calls bind. bind checks the three ids in order and
 * builds the binding only if none is missing.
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

public final class PageTipsGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned only by the constructor. A binding therefore
   * keeps referring to the views found at bind time, even if the hierarchy is changed later.
   */
  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final RTextView tvTipsDesc;

  private PageTipsGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowLeft, @NonNull ImageView ivArrowTop,
      @NonNull RTextView tvTipsDesc) {
    this.rootView = rootView;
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
  public static PageTipsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTipsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. The actual addView happens in the next
    // step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.page_tips_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTipsGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out and report its resource name.
    int id;
    // For example, if ivArrowLeft and ivArrowTop are found but tvTipsDesc is absent, id holds
    // R.id.tvTipsDesc when the break runs, and the exception names tvTipsDesc.
    missingId: {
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

      // Only this path creates an instance, since the constructor is private. Every
      // PageTipsGroupBinding in use therefore has all three views set.
      return new PageTipsGroupBinding((ConstraintLayout) rootView, ivArrowLeft, ivArrowTop,
          tvTipsDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
