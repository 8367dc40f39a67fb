/*
 * Exposes the RecyclerView and two TextViews of the adapter_item_rlv_field_select_annex layout as
 * final fields. inflate turns the layout into views and delegates to bind. bind searches the
 * root's tree for rlv_annex_list, tv_item_name and tv_item_value, in that order. The first id not
 * found stops the search and is named in the thrown NullPointerException.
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

public final class AdapterItemRlvFieldSelectAnnexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvAnnexList;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemValue;

  private AdapterItemRlvFieldSelectAnnexBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvAnnexList, @NonNull TextView tvItemName,
      @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.rlvAnnexList = rlvAnnexList;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AdapterItemRlvFieldSelectAnnexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRlvFieldSelectAnnexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_rlv_field_select_annex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRlvFieldSelectAnnexBinding bind(@NonNull View rootView) {
    int id;
    // All three locals are scoped to this block; leaving it by break skips the constructor and
    // falls through to the exception.
    missingId: {
      id = R.id.rlv_annex_list;
      RecyclerView rlvAnnexList = (RecyclerView) rootView.findViewById(id);
      if (rlvAnnexList == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // If tv_item_value is the only absent view, the two earlier lookups succeed and the message
      // names tv_item_value.
      id = R.id.tv_item_value;
      TextView tvItemValue = (TextView) rootView.findViewById(id);
      if (tvItemValue == null) {
        break missingId;
      }

      return new AdapterItemRlvFieldSelectAnnexBinding((ConstraintLayout) rootView, rlvAnnexList,
          tvItemName, tvItemValue);
    }
    // getResourceName yields a name of the form package:type/entry, for example one ending in
    // id/tv_item_value, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
