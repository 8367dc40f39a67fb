/*
 * Wraps a layout whose root is itself a CheckBox and exposes that one view both as the root and as
 * the checkBox field. bind does no id lookups: it rejects a null argument and casts, so a root of
 * any other type raises ClassCastException.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemContractFilterBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private AdapterItemContractFilterBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox checkBox) {
    // bind passes the same instance for both rootView and checkBox.
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemContractFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemContractFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_contract_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemContractFilterBinding bind(@NonNull View rootView) {
    // A null argument would pass both casts, because casting null succeeds, and would produce a
    // binding with null fields. This check stops it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckBox checkBox = (CheckBox) rootView;

    return new AdapterItemContractFilterBinding((CheckBox) rootView, checkBox);
  }
}
