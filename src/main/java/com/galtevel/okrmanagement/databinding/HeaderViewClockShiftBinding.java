/*
 * Wraps the header_view_clock_shift layout, whose root view is an RTextView with no children the
 * binding needs, so bind does no ID lookups. inflate builds the view, adds it to a parent only
 * when asked, and returns bind's result.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class HeaderViewClockShiftBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  private HeaderViewClockShiftBinding(@NonNull RTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewClockShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewClockShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the RTextView rather than the parent. Attaching
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.header_view_clock_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewClockShiftBinding bind(@NonNull View rootView) {
    // A null view is rejected up front with the message "rootView" instead of failing inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an RTextView.
    return new HeaderViewClockShiftBinding((RTextView) rootView);
  }
}
