/*
 * Inflates the dialog_common_comment layout and gives typed access to its ConstraintLayout root,
 * two CheckBox views, an EditText and a TextView. The inflate overloads build the view tree and
 * hand it to bind. bind resolves each child by id and returns a binding only when all four exist,
 * so its public fields are never null.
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

public final class DialogCommonCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbImportant;

  @NonNull
  public final CheckBox cbSelf;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvSend;

  private DialogCommonCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbImportant, @NonNull CheckBox cbSelf, @NonNull EditText etInput,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.cbImportant = cbImportant;
    this.cbSelf = cbSelf;
    this.etInput = etInput;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent only informs layout params. The
    // flag then decides whether addView attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error below names its id.
    int id;
    missingId: {
      // The first failed lookup stops the chain, so later ids are not checked and only that one is
      // reported.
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

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogCommonCommentBinding((ConstraintLayout) rootView, cbImportant, cbSelf,
          etInput, tvSend);
    }
    // For example, if cbSelf is missing, id is R.id.cbSelf, and getResourceName turns it into the
    // full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
