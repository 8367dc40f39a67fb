/*
 * Binds the dialog_bottom_item_share layout, which has four RTextView controls looked up as
 * tvCopyLink, tvShare, tvWeChat and tvWeCircle. The inflate overloads delegate to bind, which
 * checks each id in that order and throws at the first one missing. getRoot returns the
 * LinearLayout root.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class DialogBottomItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView tvCopyLink;

  @NonNull
  public final RTextView tvShare;

  /**
   * tvWeChat and tvWeCircle are separate controls with separate ids; bind needs both.
   */
  @NonNull
  public final RTextView tvWeChat;

  @NonNull
  public final RTextView tvWeCircle;

  /**
   * Reached only from bind with all four views non-null.
   */
  private DialogBottomItemShareBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView tvCopyLink, @NonNull RTextView tvShare, @NonNull RTextView tvWeChat,
      @NonNull RTextView tvWeCircle) {
    this.rootView = rootView;
    this.tvCopyLink = tvCopyLink;
    this.tvShare = tvShare;
    this.tvWeChat = tvWeChat;
    this.tvWeCircle = tvWeCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value is the layout root; the parent contributes
    // only layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_item_share, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomItemShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null result jumps to the code after this block, and id names the failing lookup.
    missingId: {
      id = R.id.tvCopyLink;
      RTextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvShare;
      RTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvWeChat;
      RTextView tvWeChat = rootView.findViewById(id);
      if (tvWeChat == null) {
        break missingId;
      }

      id = R.id.tvWeCircle;
      RTextView tvWeCircle = rootView.findViewById(id);
      if (tvWeCircle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBottomItemShareBinding((LinearLayout) rootView, tvCopyLink, tvShare, tvWeChat,
          tvWeCircle);
    }
    // For example, a layout without tvWeChat passes tvCopyLink and tvShare, then reports tvWeChat;
    // tvWeCircle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
