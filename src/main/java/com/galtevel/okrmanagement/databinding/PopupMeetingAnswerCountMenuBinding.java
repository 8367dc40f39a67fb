/*
 * Binds the popup_meeting_answer_count_menu layout, whose root is a CardView, to two RTextView
 * fields, tv_delete and tv_finish. inflate builds the tree and hands the root to bind, which
 * requires both IDs and throws on the first one missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * getRoot returns the CardView root, so callers get that type without casting.
 */
public final class PopupMeetingAnswerCountMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RTextView tvDelete;

  @NonNull
  public final RTextView tvFinish;

  private PopupMeetingAnswerCountMenuBinding(@NonNull CardView rootView,
      @NonNull RTextView tvDelete, @NonNull RTextView tvFinish) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMeetingAnswerCountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMeetingAnswerCountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the CardView root; the separate addView runs only for
    // attachToParent true, with a non-null parent.
    View root = inflater.inflate(R.layout.popup_meeting_answer_count_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMeetingAnswerCountMenuBinding bind(@NonNull View rootView) {
    int id;
    // tv_delete is checked before tv_finish, so if both are absent the error names tv_delete.
    missingId: {
      id = R.id.tv_delete;
      RTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      RTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // The layout root must be a CardView; any other root throws ClassCastException at this cast.
      return new PopupMeetingAnswerCountMenuBinding((CardView) rootView, tvDelete, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built when a view is missing, so the caller never sees a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
