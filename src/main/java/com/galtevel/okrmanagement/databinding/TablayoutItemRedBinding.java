/*
 * Binds the tablayout_item_red layout, a ConstraintLayout root holding an indicator View, a
 * TextView and an RTextView named tvDot. It uses the same child IDs, tab_item_indicator and
 * tab_item_textview, as TablayoutItemBinding, adds tvDot, and has a ConstraintLayout root instead
 * of a RelativeLayout. inflate hands the root to bind, which requires all three children.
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
import com.ruffian.library.RTextView;

public final class TablayoutItemRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tabItemIndicator;

  @NonNull
  public final TextView tabItemTextview;

  @NonNull
  public final RTextView tvDot;

  private TablayoutItemRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tabItemIndicator, @NonNull TextView tabItemTextview, @NonNull RTextView tvDot) {
    this.rootView = rootView;
    this.tabItemIndicator = tabItemIndicator;
    this.tabItemTextview = tabItemTextview;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutItemRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutItemRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but never attaches the root itself. addView below attaches
    // it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tablayout_item_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutItemRedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order indicator, text, dot. The first one missing ends the block with id
    // set to it, so a missing tvDot is reported only when the other two exist.
    missingId: {
      id = R.id.tab_item_indicator;
      View tabItemIndicator = rootView.findViewById(id);
      if (tabItemIndicator == null) {
        break missingId;
      }

      id = R.id.tab_item_textview;
      TextView tabItemTextview = rootView.findViewById(id);
      if (tabItemTextview == null) {
        break missingId;
      }

      id = R.id.tvDot;
      RTextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      return new TablayoutItemRedBinding((ConstraintLayout) rootView, tabItemIndicator,
          tabItemTextview, tvDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
