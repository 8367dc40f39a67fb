/*
 * Inflates or wraps the adapter_item_fast_agenda layout and keeps typed references to its
 * ConstraintLayout root and five required child views, so callers need no further lookups. Both
 * inflate overloads end in bind, which can also be called on its own for a view inflated
 * elsewhere. bind resolves the ids in a fixed order and either builds the binding with every
 * reference set or throws naming the first id it could not find, so a returned instance never
 * holds a null view.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Instances come only from bind; the private constructor just stores the views bind has already
 * checked.
 */
public final class AdapterItemFastAgendaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAttach;

  @NonNull
  public final CheckBox cbDoc;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAgendaName;

  @NonNull
  public final TextView tvNumber;

  private AdapterItemFastAgendaBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAttach,
      @NonNull CheckBox cbDoc, @NonNull ImageView ivDelete, @NonNull TextView tvAgendaName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.cbAttach = cbAttach;
    this.cbDoc = cbDoc;
    this.ivDelete = ivDelete;
    this.tvAgendaName = tvAgendaName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFastAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the row is returned detached and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFastAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so this call returns the layout root rather than the parent; a
    // non-null parent only lets the inflater build layout params. Attaching is done by hand below,
    // so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_item_fast_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFastAgendaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbAttach;
      // findViewById takes its type from the variable, so a view with this id that is not a
      // CheckBox fails with ClassCastException here rather than reaching the missing-id path.
      CheckBox cbAttach = rootView.findViewById(id);
      if (cbAttach == null) {
        break missingId;
      }

      id = R.id.cbDoc;
      CheckBox cbDoc = rootView.findViewById(id);
      if (cbDoc == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvAgendaName;
      TextView tvAgendaName = rootView.findViewById(id);
      if (tvAgendaName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a missing id is reported before
      // a root of the wrong type is.
      return new AdapterItemFastAgendaBinding((ConstraintLayout) rootView, cbAttach, cbDoc,
          ivDelete, tvAgendaName, tvNumber);
    }
    // id still holds the lookup that failed; if only cbDoc is absent, the message carries the
    // resource name of R.id.cbDoc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
