/*
 * Binds the adapter_statistics_horizontal_item_new layout to fields: a RelativeLayout root with a
 * View (divide_line) and two RTextViews (name_tv, tv_handle_clock). inflate builds the tree and
 * passes it to bind. bind resolves the three IDs in that order, reuses the root as wholeLayout,
 * and returns the instance only when every lookup succeeds.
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

public final class AdapterStatisticsHorizontalItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final RTextView nameTv;

  @NonNull
  public final RTextView tvHandleClock;

  /**
   * Always the same object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout wholeLayout;

  private AdapterStatisticsHorizontalItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull View divideLine, @NonNull RTextView nameTv, @NonNull RTextView tvHandleClock,
      @NonNull RelativeLayout wholeLayout) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.nameTv = nameTv;
    this.tvHandleClock = tvHandleClock;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatisticsHorizontalItemNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticsHorizontalItemNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root instead of parent; attaching is done
    // explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_statistics_horizontal_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticsHorizontalItemNewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.name_tv;
      RTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_handle_clock;
      // The assignment casts the found view to RTextView, so a view of another class under
      // tv_handle_clock throws ClassCastException rather than being reported as missing.
      RTextView tvHandleClock = rootView.findViewById(id);
      if (tvHandleClock == null) {
        break missingId;
      }

      RelativeLayout wholeLayout = (RelativeLayout) rootView;

      return new AdapterStatisticsHorizontalItemNewBinding((RelativeLayout) rootView, divideLine,
          nameTv, tvHandleClock, wholeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
