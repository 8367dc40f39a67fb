/*
 * Wraps the adapter_statistics_horizontal_item layout: a RelativeLayout root holding a View
 * (divide_line), an RTextView (left_tv) and a TextView (right_tv). inflate delegates to bind,
 * which looks up those three children by ID and reuses the root as wholeLayout. The binding is
 * complete once the three lookups pass, and a failed lookup ends in NullPointerException naming
 * that ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterStatisticsHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final RTextView leftTv;

  @NonNull
  public final TextView rightTv;

  /**
   * The same object as rootView, taken from the root in bind rather than found by ID.
   */
  @NonNull
  public final RelativeLayout wholeLayout;

  private AdapterStatisticsHorizontalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View divideLine, @NonNull RTextView leftTv, @NonNull TextView rightTv,
      @NonNull RelativeLayout wholeLayout) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatisticsHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticsHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root; parent, when given,
    // supplies layout params only.
    View root = inflater.inflate(R.layout.adapter_statistics_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticsHorizontalItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.left_tv;
      RTextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as wholeLayout, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout wholeLayout = (RelativeLayout) rootView;

      return new AdapterStatisticsHorizontalItemBinding((RelativeLayout) rootView, divideLine,
          leftTv, rightTv, wholeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
