/*
 * Binds the dialog_two_edit layout, a RelativeLayout root with two ContainsEmojiEditText fields,
 * cancel and confirm TextViews, a tip TextView and a title TextView. The inflate overloads build
 * the tree and pass its root to bind. bind finds each of the six ids and builds the instance only
 * when all are present. Otherwise it throws with the resource name of the first absent id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class DialogTwoEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, while topEdit is looked up last.
   */
  @NonNull
  public final ContainsEmojiEditText bottomEdit;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ContainsEmojiEditText topEdit;

  private DialogTwoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ContainsEmojiEditText bottomEdit, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull TextView tipTv, @NonNull TextView titleTv,
      @NonNull ContainsEmojiEditText topEdit) {
    this.rootView = rootView;
    this.bottomEdit = bottomEdit;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
    this.topEdit = topEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the RelativeLayout root. Passing parent lets
    // the inflater build LayoutParams of the parent's type for it.
    View root = inflater.inflate(R.layout.dialog_two_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoEditBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // If both edit fields are missing, the block exits at bottom_edit and the message names only
    // bottom_edit. The four TextView lookups and top_edit never run.
    missingId: {
      id = R.id.bottom_edit;
      ContainsEmojiEditText bottomEdit = rootView.findViewById(id);
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_edit;
      ContainsEmojiEditText topEdit = rootView.findViewById(id);
      if (topEdit == null) {
        break missingId;
      }

      // findViewById matches rootView itself and its descendants, so the six views can be nested
      // at any depth. The root passed in, however, must be a RelativeLayout for this cast.
      return new DialogTwoEditBinding((RelativeLayout) rootView, bottomEdit, cancelBtn, confirmBtn,
          tipTv, titleTv, topEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
