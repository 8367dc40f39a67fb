/*
 * Wraps the header-list row, a RelativeLayout with no bound children, so the binding exposes only
 * its root.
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

public final class AdapterItemSellTaskHeaderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AdapterItemSellTaskHeaderListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSellTaskHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSellTaskHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_sell_task_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSellTaskHeaderListBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing dereferences rootView before the cast, and casting null does
    // not throw. This check is therefore what makes a null argument fail, with an exception naming
    // rootView, rather than produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a RelativeLayout.
    return new AdapterItemSellTaskHeaderListBinding((RelativeLayout) rootView);
  }
}
