/*
 * Collects the six views of the adapter_item_project_await_focus layout into one object: a round
 * avatar, name and surname labels, the content text, and the focus and ignore buttons. Callers
 * either inflate through an overload or pass an existing view to bind. bind resolves every view by
 * id inside the ConstraintLayout root. Lookups run in a fixed order and stop at the first absent
 * view, so the thrown message names only that view even when several are missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

/**
 * ViewBinding for com.galtevel.okrmanagement:layout/adapter_item_project_await_focus.
 */
public final class AdapterItemProjectAwaitFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvFocus;

  @NonNull
  public final RTextView tvIgnore;

  @NonNull
  public final RTextView tvSurname;

  @NonNull
  public final TextView tvUserName;

  private AdapterItemProjectAwaitFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull TextView tvContent, @NonNull RTextView tvFocus,
      @NonNull RTextView tvIgnore, @NonNull RTextView tvSurname, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvIgnore = tvIgnore;
    this.tvSurname = tvSurname;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProjectAwaitFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectAwaitFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater leaves attaching to the addView call below. With
    // attachToParent true, a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_item_project_await_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectAwaitFocusBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so breaking out leaves id on the view that was
    // not found. For example, if tvFocus and tvIgnore are both absent, id is R.id.tvFocus when the
    // break happens.
    missingId: {
      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      RTextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvIgnore;
      RTextView tvIgnore = rootView.findViewById(id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tvSurname;
      RTextView tvSurname = rootView.findViewById(id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new AdapterItemProjectAwaitFocusBinding((ConstraintLayout) rootView, ivUserHead,
          tvContent, tvFocus, tvIgnore, tvSurname, tvUserName);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
