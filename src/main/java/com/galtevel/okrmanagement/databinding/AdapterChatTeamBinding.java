/*
 * Binds the adapter_chat_team layout, whose root is a ConstraintLayout holding a CheckBox, a plain
 * View, two TextViews and a CircleImageView from the app's customview package. Either inflate
 * overload inflates the layout and hands the root to bind, which may also be called on a view
 * inflated elsewhere. bind checks the five IDs in a fixed order and builds the binding through the
 * private constructor only when each is found, so every public field of a returned instance is
 * non-null. The first absent ID stops the lookups and is named in the NullPointerException.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;

public final class AdapterChatTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView timeTv;

  private AdapterChatTeamBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull View divideLine, @NonNull TextView groupNameTv, @NonNull CircleImageView image,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divideLine = divideLine;
    this.groupNameTv = groupNameTv;
    this.image = image;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView runs only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_chat_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatTeamBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = (TextView) rootView.findViewById(id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.image;
      // A view under this ID that is not a CircleImageView fails this cast with
      // ClassCastException, not with the missing-view error.
      CircleImageView image = (CircleImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this one requires a ConstraintLayout root; any
      // other root type throws ClassCastException here.
      return new AdapterChatTeamBinding((ConstraintLayout) rootView, checkbox, divideLine,
          groupNameTv, image, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
