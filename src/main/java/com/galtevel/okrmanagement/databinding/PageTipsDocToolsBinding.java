/*
 * Wraps the page_tips_doc_tools layout, whose only looked-up child is the ImageView with id
 * ivArrowTop. inflate creates the layout and forwards its root to bind. bind builds the binding
 * when that view exists and otherwise throws a NullPointerException naming the id.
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

public final class PageTipsDocToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowTop;

  private PageTipsDocToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowTop) {
    this.rootView = rootView;
    this.ivArrowTop = ivArrowTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTipsDocToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTipsDocToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_tips_doc_tools, parent, false);
    // Attaching here rather than inside LayoutInflater.inflate keeps root pointing at the layout's
    // own top view, which bind casts to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTipsDocToolsBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out and report its resource name.
    int id;
    missingId: {
      id = R.id.ivArrowTop;
      ImageView ivArrowTop = (ImageView) rootView.findViewById(id);
      if (ivArrowTop == null) {
        break missingId;
      }

      return new PageTipsDocToolsBinding((ConstraintLayout) rootView, ivArrowTop);
    }
    // The message uses the resource name rather than the raw integer id, so the log shows which
    // layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
