/*
 * Binds the item_common_picker_superior_department layout, whose root is itself a RadioButton.
 * There are no child lookups: bind casts the given view and stores it twice, as the root and as
 * rbName, so both refer to the same object.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ItemCommonPickerSuperiorDepartmentBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rbName;

  private ItemCommonPickerSuperiorDepartmentBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rbName) {
    this.rootView = rootView;
    this.rbName = rbName;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonPickerSuperiorDepartmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonPickerSuperiorDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching below keeps the RadioButton, not the
    // parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.item_common_picker_superior_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonPickerSuperiorDepartmentBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, the only checks are this null test, which reports the
    // argument name, and the RadioButton cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    RadioButton rbName = (RadioButton) rootView;
    return new ItemCommonPickerSuperiorDepartmentBinding((RadioButton) rootView, rbName);
  }
}
