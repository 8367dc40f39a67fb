/*
 * Binds popwindow_listview_dropdown_line_item, whose root is the single bound view, a CheckBox,
 * exposed both by getRoot and as checkBox. bind makes no id lookups. It only rejects a null root
 * and casts the root to CheckBox.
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

public final class PopwindowListviewDropdownLineItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * The same object as rootView, not a child found by id.
   */
  @NonNull
  public final CheckBox checkBox;

  private PopwindowListviewDropdownLineItemBinding(@NonNull CheckBox rootView,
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
  public static PopwindowListviewDropdownLineItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowListviewDropdownLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. addView attaches when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_listview_dropdown_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowListviewDropdownLineItemBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and yield an instance with null fields,
    // since no lookup would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    CheckBox checkBox = (CheckBox) rootView;

    return new PopwindowListviewDropdownLineItemBinding((CheckBox) rootView, checkBox);
  }
}
