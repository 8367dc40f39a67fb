/*
 * Holds the edit text and edit image of the adapter_stragegy_comment_item layout under a
 * LinearLayout root. Callers either inflate through one of the inflate methods or bind an existing
 * view. bind resolves comment_et and then edit_img and throws with the name of the first one not
 * found, so a returned binding has both fields non-null.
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
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

/**
 * Fields are public and final. getRoot returns the same LinearLayout that bind passed to the
 * private constructor.
 */
public final class AdapterStragegyCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContainsEmojiEditText commentEt;

  @NonNull
  public final ImageView editImg;

  private AdapterStragegyCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ContainsEmojiEditText commentEt, @NonNull ImageView editImg) {
    this.rootView = rootView;
    this.commentEt = commentEt;
    this.editImg = editImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStragegyCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStragegyCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_stragegy_comment_item, parent, false);
    // A true attachToParent with a null parent throws at addView, after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStragegyCommentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_et;
      // This fails with a ClassCastException, not the missing-ID message, if comment_et names a
      // view of another type.
      ContainsEmojiEditText commentEt = (ContainsEmojiEditText) rootView.findViewById(id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.edit_img;
      ImageView editImg = (ImageView) rootView.findViewById(id);
      if (editImg == null) {
        break missingId;
      }

      return new AdapterStragegyCommentItemBinding((LinearLayout) rootView, commentEt, editImg);
    }
    // For example, a layout lacking edit_img leaves id at R.id.edit_img, so the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
