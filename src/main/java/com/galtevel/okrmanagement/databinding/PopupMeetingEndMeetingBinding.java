/*
 * Binds the popup_meeting_end_meeting layout, rooted at a CardView, to three checkboxes, two
 * RTextView fields and two TextView fields. inflate builds the tree and passes its root to bind.
 * bind resolves the seven IDs in a fixed order and returns a binding only if every one is found;
 * otherwise it throws, naming the first ID that failed.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * All seven child fields and the root are final and non-null once construction succeeds, and they
 * keep pointing at the views of the tree given to bind.
 */
public final class PopupMeetingEndMeetingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The three checkbox fields are declared as AppCompatCheckBox, so each view under cb_email,
   * cb_message and cb_send must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbEmail;

  @NonNull
  public final AppCompatCheckBox cbMessage;

  @NonNull
  public final AppCompatCheckBox cbSend;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvEnd;

  @NonNull
  public final TextView tvSendType;

  @NonNull
  public final TextView tvTitle;

  private PopupMeetingEndMeetingBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox cbEmail, @NonNull AppCompatCheckBox cbMessage,
      @NonNull AppCompatCheckBox cbSend, @NonNull RTextView tvCancel, @NonNull RTextView tvEnd,
      @NonNull TextView tvSendType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbEmail = cbEmail;
    this.cbMessage = cbMessage;
    this.cbSend = cbSend;
    this.tvCancel = tvCancel;
    this.tvEnd = tvEnd;
    this.tvSendType = tvSendType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMeetingEndMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMeetingEndMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; bind gets the layout root, and the parent receives it through
    // addView only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_meeting_end_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMeetingEndMeetingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from cb_email to tv_title, and each one stores its ID first; a break therefore
    // carries the earliest missing ID out of the block.
    missingId: {
      id = R.id.cb_email;
      AppCompatCheckBox cbEmail = rootView.findViewById(id);
      if (cbEmail == null) {
        break missingId;
      }

      id = R.id.cb_message;
      AppCompatCheckBox cbMessage = rootView.findViewById(id);
      if (cbMessage == null) {
        break missingId;
      }

      id = R.id.cb_send;
      AppCompatCheckBox cbSend = rootView.findViewById(id);
      if (cbSend == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_end;
      RTextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_send_type;
      TextView tvSendType = rootView.findViewById(id);
      if (tvSendType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the cast requires the root to be a
      // CardView, or it throws ClassCastException.
      return new PopupMeetingEndMeetingBinding((CardView) rootView, cbEmail, cbMessage, cbSend,
          tvCancel, tvEnd, tvSendType, tvTitle);
    }
    // Produces text such as "Missing required view with ID: com.galtevel.okrmanagement:id/cb_email".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding ever escapes, and the views after the missing
    // one are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
