/*
 * Binds the views of the adapter_item_meeting_vote_create layout. Inflate builds the layout and
 * hands its root to bind, which finds the divider, edit field and remove icon by ID. The private
 * constructor is reached only through these static methods, so each binding comes from a checked
 * view tree.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemMeetingVoteCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ImageView ivRemove;

  private AdapterItemMeetingVoteCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatEditText etInput, @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.divider = divider;
    this.etInput = etInput;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMeetingVoteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMeetingVoteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false still lets the parent build the root's layout params, and it returns
    // the layout's own root rather than the parent, which bind needs. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_meeting_vote_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMeetingVoteCreateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so breaking out leaves the missing view's ID for the
    // message below; only the first missing view is reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      return new AdapterItemMeetingVoteCreateBinding((ConstraintLayout) rootView, divider, etInput,
          ivRemove);
    }
    // For a row lacking ivRemove, the message ends with that resource's package:type/entry name,
    // ending id/ivRemove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
