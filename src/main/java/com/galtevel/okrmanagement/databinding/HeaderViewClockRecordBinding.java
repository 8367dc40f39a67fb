/*
 * Wraps the header_view_clock_record layout, whose root is itself an RTextView, so the binding
 * holds only that root and does no child lookups. inflate builds the view, optionally adds it to a
 * parent, then hands it to bind.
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

public final class HeaderViewClockRecordBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  private HeaderViewClockRecordBinding(@NonNull RTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewClockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated RTextView, not the parent. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_view_clock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewClockRecordBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; it throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an RTextView throws ClassCastException here.
    return new HeaderViewClockRecordBinding((RTextView) rootView);
  }
}
