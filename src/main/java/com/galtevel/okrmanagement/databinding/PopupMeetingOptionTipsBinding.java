/*
 * Inflates the popup_meeting_option_tips layout, or wraps a view tree that already exists, and
 * exposes its ConstraintLayout root and the single RTextView tvTips as typed fields. Both inflate
 * overloads lead into bind, which looks the view up once and throws if it is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class PopupMeetingOptionTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvTips;

  private PopupMeetingOptionTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMeetingOptionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMeetingOptionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent is passed only so that its layout
    // params apply to the root, and any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.popup_meeting_option_tips, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMeetingOptionTipsBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      RTextView tvTips = rootView.findViewById(R.id.tvTips);
      if (tvTips == null) {
        id = R.id.tvTips;
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException.
      return new PopupMeetingOptionTipsBinding((ConstraintLayout) rootView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
