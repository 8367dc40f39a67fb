/*
 * Binds the popup_idea_share layout to four ImageView fields. inflate builds the tree and hands
 * its root to bind, which finds each required ID in turn and throws on the first one that is
 * absent. The binding keeps only the references found once at bind time.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * The four public fields and the root are final and non-null once construction succeeds, so
 * callers can use them without null checks.
 */
public final class PopupIdeaShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvSavePic;

  @NonNull
  public final ImageView tvSendChat;

  @NonNull
  public final ImageView tvWeChat;

  @NonNull
  public final ImageView tvWeCircle;

  private PopupIdeaShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tvSavePic,
      @NonNull ImageView tvSendChat, @NonNull ImageView tvWeChat, @NonNull ImageView tvWeCircle) {
    this.rootView = rootView;
    this.tvSavePic = tvSavePic;
    this.tvSendChat = tvSendChat;
    this.tvWeChat = tvWeChat;
    this.tvWeCircle = tvWeCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIdeaShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIdeaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind gets the layout root itself; attaching happens
    // afterwards, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.popup_idea_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIdeaShareBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block leaves id set to the lookup that failed; the message built
    // after the block depends on that order of assignment.
    missingId: {
      id = R.id.tvSavePic;
      ImageView tvSavePic = rootView.findViewById(id);
      if (tvSavePic == null) {
        break missingId;
      }

      id = R.id.tvSendChat;
      ImageView tvSendChat = rootView.findViewById(id);
      if (tvSendChat == null) {
        break missingId;
      }

      id = R.id.tvWeChat;
      ImageView tvWeChat = rootView.findViewById(id);
      if (tvWeChat == null) {
        break missingId;
      }

      id = R.id.tvWeCircle;
      ImageView tvWeCircle = rootView.findViewById(id);
      if (tvWeCircle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, or a ClassCastException is
      // thrown instead of the NullPointerException used for missing views.
      return new PopupIdeaShareBinding((ConstraintLayout) rootView, tvSavePic, tvSendChat, tvWeChat,
          tvWeCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so a partly bound object is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
