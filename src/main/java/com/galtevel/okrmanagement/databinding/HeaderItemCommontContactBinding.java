/*
 * Binds the header_item_commont_contact layout, whose only required view is the text view tvHead
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind throws
 * a NullPointerException naming tvHead if that id is absent, and otherwise returns a binding that
 * holds the root and tvHead.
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

public final class HeaderItemCommontContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHead;

  private HeaderItemCommontContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemCommontContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated detached and then
   * added with addView.
   */
  @NonNull
  public static HeaderItemCommontContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_item_commont_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemCommontContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvHead;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a tree that has tvHead under a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new HeaderItemCommontContactBinding((ConstraintLayout) rootView, tvHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
