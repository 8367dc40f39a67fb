/*
 * Holds the RecyclerView rlvGroupPerson and the TextView tvItemName from the
 * adapter_item_rlv_field_select_group_person layout. The inflate overloads produce the view tree
 * and call bind, which resolves both children by id and wraps them, with the root, in an immutable
 * holder. If a child is absent from the tree, bind throws a NullPointerException carrying that
 * child's resource name.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemRlvFieldSelectGroupPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvGroupPerson;

  @NonNull
  public final TextView tvItemName;

  private AdapterItemRlvFieldSelectGroupPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvGroupPerson, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.rlvGroupPerson = rlvGroupPerson;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRlvFieldSelectGroupPersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRlvFieldSelectGroupPersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters; whether the root is attached is
    // decided by attachToParent just below.
    View root = inflater.inflate(R.layout.adapter_item_rlv_field_select_group_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRlvFieldSelectGroupPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlv_group_person is looked up first, so it is the id reported if both children are absent.
      id = R.id.rlv_group_person;
      RecyclerView rlvGroupPerson = (RecyclerView) rootView.findViewById(id);
      if (rlvGroupPerson == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root is cast, not searched, so it must itself be a ConstraintLayout.
      return new AdapterItemRlvFieldSelectGroupPersonBinding((ConstraintLayout) rootView,
          rlvGroupPerson, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
