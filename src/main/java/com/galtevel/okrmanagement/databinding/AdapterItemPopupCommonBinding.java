/*
 * Wraps the adapter_item_popup_common layout, whose root is a single TextView, in a typed binding;
 * both inflate overloads end in bind, which only casts the root, so no child lookup can fail.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * ViewBinding for com.galtevel.okrmanagement:layout/adapter_item_popup_common.
 */
public final class AdapterItemPopupCommonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdapterItemPopupCommonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPopupCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPopupCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_popup_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPopupCommonBinding bind(@NonNull View rootView) {
    // Casting null to TextView does not throw, so without this check a null root would be stored
    // and only fail later when used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterItemPopupCommonBinding((TextView) rootView);
  }
}
