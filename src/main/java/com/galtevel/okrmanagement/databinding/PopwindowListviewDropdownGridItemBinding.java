/*
 * Binds popwindow_listview_dropdown_grid_item, whose root is the only bound view, a CheckBox. bind
 * does no id lookup, so it cannot fail for a missing child. Only a null root or a root that is not
 * a CheckBox fails.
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

public final class PopwindowListviewDropdownGridItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Holds the same object as rootView; getRoot and checkBox return one view.
   */
  @NonNull
  public final CheckBox checkBox;

  private PopwindowListviewDropdownGridItemBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowListviewDropdownGridItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowListviewDropdownGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for LayoutParams but never attaches here. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.popwindow_listview_dropdown_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowListviewDropdownGridItemBinding bind(@NonNull View rootView) {
    // Needed because no findViewById call follows to fail on a null root, and casting null
    // succeeds. Without this check, bind would return an instance whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckBox.
    CheckBox checkBox = (CheckBox) rootView;

    return new PopwindowListviewDropdownGridItemBinding((CheckBox) rootView, checkBox);
  }
}
