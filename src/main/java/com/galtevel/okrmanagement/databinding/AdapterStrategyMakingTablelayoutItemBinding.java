/*
 * Binds a one-view layout: a ConstraintLayout root holding the RTextView tvTitle. Both inflate
 * paths end in bind, which succeeds only when tvTitle is present and the root is a
 * ConstraintLayout.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterStrategyMakingTablelayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvTitle;

  private AdapterStrategyMakingTablelayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStrategyMakingTablelayoutItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no layout parameters come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrategyMakingTablelayoutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root for bind. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_strategy_making_tablelayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrategyMakingTablelayoutItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception below can name it. With a single lookup, it
    // can only be tvTitle.
    int id;
    missingId: {
      id = R.id.tvTitle;
      RTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterStrategyMakingTablelayoutItemBinding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
