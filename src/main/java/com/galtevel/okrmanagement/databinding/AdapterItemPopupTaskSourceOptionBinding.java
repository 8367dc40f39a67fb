/*
 * Binds the adapter_item_popup_task_source_option layout, whose root is itself a CheckBox, so no
 * lookup by id is done. bind casts the root once and exposes it both through getRoot and as the
 * checkbox field.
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

/**
 * ViewBinding for com.galtevel.okrmanagement:layout/adapter_item_popup_task_source_option.
 */
public final class AdapterItemPopupTaskSourceOptionBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkbox;

  private AdapterItemPopupTaskSourceOptionBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPopupTaskSourceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPopupTaskSourceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_popup_task_source_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPopupTaskSourceOptionBinding bind(@NonNull View rootView) {
    // The check is needed because the casts below accept null and would let a null root into both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The checkbox field is the root view itself; a root of any other type throws
    // ClassCastException.
    CheckBox checkbox = (CheckBox) rootView;

    return new AdapterItemPopupTaskSourceOptionBinding((CheckBox) rootView, checkbox);
  }
}
