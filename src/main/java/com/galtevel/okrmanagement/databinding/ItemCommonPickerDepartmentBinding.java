/*
 * Binds the item_common_picker_department layout. bind looks up a CheckBox, an arrow ImageView and
 * a name TextView by ID under a LinearLayout root and builds an instance holding them. The public
 * root field and the private rootView are the same LinearLayout object, taken from the argument
 * rather than found by ID. Inflating goes through bind, so a missing child throws a
 * NullPointerException naming its ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ItemCommonPickerDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDeptName;

  private ItemCommonPickerDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivArrow, @NonNull LinearLayout root,
      @NonNull TextView tvDeptName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivArrow = ivArrow;
    this.root = root;
    this.tvDeptName = tvDeptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonPickerDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonPickerDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below so that bind gets the item
    // root, not the parent.
    View root = inflater.inflate(R.layout.item_common_picker_department, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonPickerDepartmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is the view passed in, and the cast throws
      // ClassCastException at once if it is another type.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvDeptName;
      TextView tvDeptName = (TextView) rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      return new ItemCommonPickerDepartmentBinding((LinearLayout) rootView, checkbox, ivArrow, root,
          tvDeptName);
    }
    // Reached only after a break, with id holding checkbox, iv_arrow or tvDeptName, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
