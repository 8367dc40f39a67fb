/*
 * Wraps the header_view_pbc_table_action_check layout, whose LinearLayout root is itself the one
 * exposed view, tableTitleLayout. The inflate overloads inflate that layout and hand its root to
 * bind, which looks up no child ids.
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

public final class HeaderViewPbcTableActionCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tableTitleLayout;

  private HeaderViewPbcTableActionCheckBinding(@NonNull LinearLayout rootView,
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
  public static HeaderViewPbcTableActionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewPbcTableActionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.header_view_pbc_table_action_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewPbcTableActionCheckBinding bind(@NonNull View rootView) {
    // A null can still get past the annotation at runtime, and it is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so both fields point at one LinearLayout. Any other
    // root type throws ClassCastException.
    LinearLayout tableTitleLayout = (LinearLayout) rootView;
    return new HeaderViewPbcTableActionCheckBinding((LinearLayout) rootView, tableTitleLayout);
  }
}
