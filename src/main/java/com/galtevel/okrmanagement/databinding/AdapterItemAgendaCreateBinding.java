/*
 * Gives typed access to an editable title field, two images, a line and two text views in the
 * adapter_item_agenda_create layout. Calling inflate produces the tree, and bind resolves each id
 * in a fixed order. bind throws a NullPointerException that names the first id it cannot find. On
 * success, every field refers to a view inside the tree, and getRoot returns the ConstraintLayout
 * that holds them.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemAgendaCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is kept; this class adds no listeners and does not read or set the text.
   */
  @NonNull
  public final EditText etAgendaTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAgendaDesc;

  @NonNull
  public final TextView tvAgendaTitleTag;

  private AdapterItemAgendaCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAgendaTitle, @NonNull ImageView ivDelete, @NonNull ImageView ivDrop,
      @NonNull View line, @NonNull TextView tvAgendaDesc, @NonNull TextView tvAgendaTitleTag) {
    this.rootView = rootView;
    this.etAgendaTitle = etAgendaTitle;
    this.ivDelete = ivDelete;
    this.ivDrop = ivDrop;
    this.line = line;
    this.tvAgendaDesc = tvAgendaDesc;
    this.tvAgendaTitleTag = tvAgendaTitleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAgendaCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and never attaches; the two-argument form of the layout
    // inflation is not used here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAgendaCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means bind searches from the layout's root and not from parent.
    View root = inflater.inflate(R.layout.adapter_item_agenda_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAgendaCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etAgendaTitle;
      EditText etAgendaTitle = rootView.findViewById(id);
      if (etAgendaTitle == null) {
        break missingId;
      }

      // This is the only snake-case id in this lookup, so a failure message reports iv_delete and
      // not the field name.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      ImageView ivDrop = rootView.findViewById(id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAgendaDesc;
      TextView tvAgendaDesc = rootView.findViewById(id);
      if (tvAgendaDesc == null) {
        break missingId;
      }

      id = R.id.tvAgendaTitleTag;
      TextView tvAgendaTitleTag = rootView.findViewById(id);
      if (tvAgendaTitleTag == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException.
      return new AdapterItemAgendaCreateBinding((ConstraintLayout) rootView, etAgendaTitle,
          ivDelete, ivDrop, line, tvAgendaDesc, tvAgendaTitleTag);
    }
    // id holds the id of the failed lookup. For example, if etAgendaTitle is found but iv_delete
    // is not, the message names iv_delete and the later ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
