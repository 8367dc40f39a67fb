/*
 * Binds the short-product list item layout, whose RelativeLayout root holds one required
 * RTextView, rtv_name. inflate creates the tree and optionally attaches it, then bind finds the
 * text view by ID and wraps it together with the root. If the text view is absent, bind throws
 * with the ID's resource name.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemRlvShortProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView rtvName;

  private AdapterItemRlvShortProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView rtvName) {
    this.rootView = rootView;
    this.rtvName = rtvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRlvShortProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRlvShortProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. The optional parent is used only
    // for layout params until addView below.
    View root = inflater.inflate(R.layout.adapter_item_rlv_short_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRlvShortProductBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rtv_name;
      // findViewById searches the root and all its descendants, so rtv_name is found at any depth
      // under the RelativeLayout.
      RTextView rtvName = rootView.findViewById(id);
      if (rtvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type throws ClassCastException here, after
      // the child lookup has passed.
      return new AdapterItemRlvShortProductBinding((RelativeLayout) rootView, rtvName);
    }
    // This line is reached only through break missingId, so with a single lookup id is always
    // R.id.rtv_name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
