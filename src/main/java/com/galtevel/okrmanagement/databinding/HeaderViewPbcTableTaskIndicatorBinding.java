/*
 * Wraps the header_view_pbc_table_task_indicator layout, a LinearLayout root that is also exposed
 * as tableTitleLayout. Inflating goes through the two inflate overloads into bind, which checks
 * for null and casts without searching for child views.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class HeaderViewPbcTableTaskIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tableTitleLayout;

  private HeaderViewPbcTableTaskIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tableTitleLayout) {
    this.rootView = rootView;
    this.tableTitleLayout = tableTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewPbcTableTaskIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewPbcTableTaskIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. If attachToParent is true, the
    // root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.header_view_pbc_table_task_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewPbcTableTaskIndicatorBinding bind(@NonNull View rootView) {
    // Rejects a null root that slipped past the annotation, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tableTitleLayout is the root view itself. A root of another type throws ClassCastException
    // here.
    LinearLayout tableTitleLayout = (LinearLayout) rootView;
    return new HeaderViewPbcTableTaskIndicatorBinding((LinearLayout) rootView, tableTitleLayout);
  }
}
