/*
 * Binds the popup_meeting_answer_submit_menu layout, rooted at a CardView, to three RTextView
 * fields. inflate builds the tree and passes the root to bind, which resolves tv_count, tv_delete
 * and tv_finish in that order and throws on the first one missing.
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
 * PopupMeetingAnswerCountMenuBinding uses the same R.id constants for tv_delete and tv_finish;
 * every lookup here is scoped to this root, so the two layouts do not interfere.
 */
public final class PopupMeetingAnswerSubmitMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RTextView tvCount;

  @NonNull
  public final RTextView tvDelete;

  @NonNull
  public final RTextView tvFinish;

  private PopupMeetingAnswerSubmitMenuBinding(@NonNull CardView rootView,
      @NonNull RTextView tvCount, @NonNull RTextView tvDelete, @NonNull RTextView tvFinish) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMeetingAnswerSubmitMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMeetingAnswerSubmitMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the layout's own root because the inflater does not attach; attachToParent
    // true requires a non-null parent for the addView.
    View root = inflater.inflate(R.layout.popup_meeting_answer_submit_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMeetingAnswerSubmitMenuBinding bind(@NonNull View rootView) {
    int id;
    // Assigns id before each search, so a break leaves the failing ID for the error after the
    // block.
    missingId: {
      id = R.id.tv_count;
      RTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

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

      // All three lookups succeeded; the cast requires the layout root to be a CardView, or it
      // throws ClassCastException.
      return new PopupMeetingAnswerSubmitMenuBinding((CardView) rootView, tvCount, tvDelete,
          tvFinish);
    }
    // A resource name such as "com.galtevel.okrmanagement:id/tv_count" is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on the first missing view, so tv_delete and tv_finish are never checked when tv_count
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
