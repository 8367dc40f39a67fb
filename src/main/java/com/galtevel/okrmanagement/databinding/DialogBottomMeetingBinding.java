/*
 * Inflates the dialog_bottom_meeting layout and keeps typed references to its ConstraintLayout
 * root, a plain View, a RecyclerView and a TextView. The inflate overloads delegate to bind, which
 * resolves the three children by id in a fixed order. It either returns a fully filled binding or
 * throws, naming the first id it could not find.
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

public final class DialogBottomMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rlvOperation;

  @NonNull
  public final TextView tvCancel;

  private DialogBottomMeetingBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rlvOperation, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.divider = divider;
    this.rlvOperation = rlvOperation;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; attaching happens through addView
    // instead, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_bottom_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMeetingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error below names its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rlvOperation;
      RecyclerView rlvOperation = rootView.findViewById(id);
      if (rlvOperation == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is handed a root that is not a
      // ConstraintLayout.
      return new DialogBottomMeetingBinding((ConstraintLayout) rootView, divider, rlvOperation,
          tvCancel);
    }
    // For example, if rlvOperation is missing, id equals R.id.rlvOperation here and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
