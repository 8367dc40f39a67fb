/*
 * Gives the adapter_item_rlv_field_select_search layout typed fields for its EditText etSearch and
 * its two TextViews. bind walks the ids et_search, tv_item_name and tv_item_value in order,
 * finding each with findViewById on the root. Only when all three resolve does the private
 * constructor build the holder. Any failure throws a NullPointerException naming the id that was
 * being looked up.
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

public final class AdapterItemRlvFieldSelectSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemValue;

  private AdapterItemRlvFieldSelectSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull TextView tvItemName, @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRlvFieldSelectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRlvFieldSelectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_rlv_field_select_search, parent, false);
    // This runs after inflation finishes, so the root is added to parent fully built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRlvFieldSelectSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth under the root.
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      TextView tvItemValue = (TextView) rootView.findViewById(id);
      if (tvItemValue == null) {
        break missingId;
      }

      return new AdapterItemRlvFieldSelectSearchBinding((ConstraintLayout) rootView, etSearch,
          tvItemName, tvItemValue);
    }
    // This is reached only by a break; id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
