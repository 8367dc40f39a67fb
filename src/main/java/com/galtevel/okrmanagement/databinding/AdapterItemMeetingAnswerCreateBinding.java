/*
 * Binds a row for entering an answer, made of a divider view and an AppCompatEditText inside a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind requires both
 * children, checking the divider first, and returns a holder with final references to them or
 * throws NullPointerException naming the missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemMeetingAnswerCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etInput;

  private AdapterItemMeetingAnswerCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatEditText etInput) {
    this.rootView = rootView;
    this.divider = divider;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMeetingAnswerCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMeetingAnswerCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot means the call returns the row root, which bind then casts.
    View root = inflater.inflate(R.layout.adapter_item_meeting_answer_create, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMeetingAnswerCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // Typed as a plain View, so any widget type carrying this id passes the check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // Reached only with both children found; the root must be a ConstraintLayout for this cast
      // to succeed.
      return new AdapterItemMeetingAnswerCreateBinding((ConstraintLayout) rootView, divider,
          etInput);
    }
    // Names the id, e.g. com.galtevel.okrmanagement:id/etInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
