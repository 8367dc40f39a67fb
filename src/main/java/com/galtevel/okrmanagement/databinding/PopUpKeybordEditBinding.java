/*
 * Binds the pop_up_keybord_edit layout, a LinearLayout root holding a MentionEditText and an
 * ImageView with id iv_at, to typed fields. inflate builds the view tree and optionally adds it to
 * a parent, then bind checks both ids in turn and either returns a complete binding or throws.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.MentionEditText;

public final class PopUpKeybordEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MentionEditText etInput;

  @NonNull
  public final ImageView ivAt;

  private PopUpKeybordEditBinding(@NonNull LinearLayout rootView,
      @NonNull MentionEditText etInput, @NonNull ImageView ivAt) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivAt = ivAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpKeybordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpKeybordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_up_keybord_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpKeybordEditBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // et_input is checked before iv_at, so when both are missing the exception names et_input. The
    // labelled block lets every failed lookup share the single throw after it.
    missingId: {
      id = R.id.et_input;
      MentionEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_at;
      ImageView ivAt = rootView.findViewById(id);
      if (ivAt == null) {
        break missingId;
      }

      return new PopUpKeybordEditBinding((LinearLayout) rootView, etInput, ivAt);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
