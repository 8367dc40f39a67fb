/*
 * Binds the dialog_pbc_edit layout: a ConstraintLayout root with two check boxes, a text input and
 * two text views. The inflate overloads create the view tree and pass its root to bind. bind finds
 * each child by id and builds the binding, or throws naming the first id it cannot find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class DialogPbcEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding holds only references; checked state stays in the CheckBox views and must be read
   * from them.
   */
  @NonNull
  public final CheckBox cbImportant;

  @NonNull
  public final CheckBox cbSelf;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvSend;

  private DialogPbcEditBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbImportant,
      @NonNull CheckBox cbSelf, @NonNull EditText etInput, @NonNull TextView tvAt,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.cbImportant = cbImportant;
    this.cbSelf = cbSelf;
    this.etInput = etInput;
    this.tvAt = tvAt;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPbcEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPbcEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pbc_edit, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPbcEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.cbImportant;
      CheckBox cbImportant = rootView.findViewById(id);
      if (cbImportant == null) {
        break missingId;
      }

      id = R.id.cbSelf;
      CheckBox cbSelf = rootView.findViewById(id);
      if (cbSelf == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_at;
      TextView tvAt = rootView.findViewById(id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // All five lookups succeeded; the root passed to bind must be a ConstraintLayout for this
      // cast.
      return new DialogPbcEditBinding((ConstraintLayout) rootView, cbImportant, cbSelf, etInput,
          tvAt, tvSend);
    }
    // getResourceName gives the qualified name of the missing id; for example, if the first three
    // views were found, the message names tv_at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
