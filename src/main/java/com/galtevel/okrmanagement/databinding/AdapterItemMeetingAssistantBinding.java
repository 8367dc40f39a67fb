/*
 * Binds a meeting assistant message row: a ConstraintLayout root with a nested message layout, an
 * unread area, an avatar image, a time label and three description or count texts. Either inflate
 * method builds the tree and passes its root to bind. bind resolves the seven children in
 * declaration order and stores them in final public fields. If a child is absent, bind stops and
 * throws NullPointerException for the first absent one.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemMeetingAssistantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMeetingMessage;

  @NonNull
  public final LinearLayout layoutUnRead;

  @NonNull
  public final ImageView leftUserImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RTextView tvMeetingDesc;

  @NonNull
  public final TextView tvTaskAssistantDesc;

  @NonNull
  public final RTextView tvUnRead;

  private AdapterItemMeetingAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMeetingMessage, @NonNull LinearLayout layoutUnRead,
      @NonNull ImageView leftUserImg, @NonNull TextView timeTv, @NonNull RTextView tvMeetingDesc,
      @NonNull TextView tvTaskAssistantDesc, @NonNull RTextView tvUnRead) {
    this.rootView = rootView;
    this.layoutMeetingMessage = layoutMeetingMessage;
    this.layoutUnRead = layoutUnRead;
    this.leftUserImg = leftUserImg;
    this.timeTv = timeTv;
    this.tvMeetingDesc = tvMeetingDesc;
    this.tvTaskAssistantDesc = tvTaskAssistantDesc;
    this.tvUnRead = tvUnRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, not the nested layoutMeetingMessage.
    return rootView;
  }

  @NonNull
  public static AdapterItemMeetingAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMeetingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this row's root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_item_meeting_assistant, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMeetingAssistantBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutMeetingMessage;
      // This nested ConstraintLayout is found by id in the tree, so it is a different view object
      // from the root returned by getRoot.
      ConstraintLayout layoutMeetingMessage = rootView.findViewById(id);
      if (layoutMeetingMessage == null) {
        break missingId;
      }

      id = R.id.layoutUnRead;
      LinearLayout layoutUnRead = rootView.findViewById(id);
      if (layoutUnRead == null) {
        break missingId;
      }

      // This layout mixes id styles: snake_case ids such as left_user_img and time_tv map to
      // camelCase fields, while the others match their field names.
      id = R.id.left_user_img;
      ImageView leftUserImg = rootView.findViewById(id);
      if (leftUserImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvMeetingDesc;
      RTextView tvMeetingDesc = rootView.findViewById(id);
      if (tvMeetingDesc == null) {
        break missingId;
      }

      id = R.id.tvTaskAssistantDesc;
      TextView tvTaskAssistantDesc = rootView.findViewById(id);
      if (tvTaskAssistantDesc == null) {
        break missingId;
      }

      id = R.id.tvUnRead;
      // Checked last, so it is reported only when all six earlier lookups succeeded.
      RTextView tvUnRead = rootView.findViewById(id);
      if (tvUnRead == null) {
        break missingId;
      }

      // All seven children were found; the cast still requires the layout root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new AdapterItemMeetingAssistantBinding((ConstraintLayout) rootView,
          layoutMeetingMessage, layoutUnRead, leftUserImg, timeTv, tvMeetingDesc,
          tvTaskAssistantDesc, tvUnRead);
    }
    // The message is in "package:type/name" form, e.g. com.galtevel.okrmanagement:id/tvUnRead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and is not caught by bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
