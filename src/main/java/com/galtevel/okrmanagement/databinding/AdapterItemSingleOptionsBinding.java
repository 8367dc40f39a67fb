/*
 * Wraps the single-option item layout: a ConstraintLayout root holding a MaterialCheckBox and a
 * title TextView, kept as fields so callers skip repeated lookups. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds each child by id and creates the binding
 * only once both are found; otherwise it throws a NullPointerException naming the first missing
 * id.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galtevel.okrmanagement.R;

public final class AdapterItemSingleOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView tvOptionsTitle;

  /**
   * Private, so instances come only from bind, after both lookups have returned non-null views.
   */
  private AdapterItemSingleOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull TextView tvOptionsTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvOptionsTitle = tvOptionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSingleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSingleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater is not asked to attach, so inflate
    // returns the item root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_item_single_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSingleOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view;
    // check_box is tried first, so a layout lacking both views reports check_box.
    missingId: {
      id = R.id.check_box;
      MaterialCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_options_title;
      TextView tvOptionsTitle = rootView.findViewById(id);
      if (tvOptionsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new AdapterItemSingleOptionsBinding((ConstraintLayout) rootView, checkBox,
          tvOptionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
