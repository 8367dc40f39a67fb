/*
 * Wraps the adapter_item_rlv_field_input_mul layout so its EditText and label TextView can be
 * reached as fields. Both inflate overloads end in bind, which looks up et_input_value and then
 * tv_item_name. The holder is built only when both views exist; otherwise bind throws, reporting
 * the id that failed.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemRlvFieldInputMulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputValue;

  @NonNull
  public final TextView tvItemName;

  private AdapterItemRlvFieldInputMulBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputValue, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.etInputValue = etInputValue;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRlvFieldInputMulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRlvFieldInputMulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root with the parent's layout
    // parameters, while still returning the root itself.
    View root = inflater.inflate(R.layout.adapter_item_rlv_field_input_mul, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, so parent may be null only when attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRlvFieldInputMulBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent; et_input_value is
      // checked first.
      id = R.id.et_input_value;
      EditText etInputValue = (EditText) rootView.findViewById(id);
      if (etInputValue == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new AdapterItemRlvFieldInputMulBinding((ConstraintLayout) rootView, etInputValue,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
