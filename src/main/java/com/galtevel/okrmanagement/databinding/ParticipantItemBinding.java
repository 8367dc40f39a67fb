/*
 * Binds the participant_item layout, whose root must be a LinearLayout, to four child views: the
 * RTextViews tvSurname and userName, a CircleImageView and a UserHeaderView. The inflate overloads
 * create the layout and call bind. bind looks the children up by id and either returns the binding
 * or throws a NullPointerException naming the first missing id. getRoot returns the LinearLayout
 * that bind received.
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
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.ruffian.library.RTextView;

public final class ParticipantItemBinding implements ViewBinding {
  /**
   * Unlike the other bindings that return a ConstraintLayout, getRoot here returns a LinearLayout,
   * matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView tvSurname;

  /**
   * The id naming mixes styles: userAvatar is found under R.id.user_avatar, while userHeaderView
   * and tvSurname use ids that match their field names.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final UserHeaderView userHeaderView;

  @NonNull
  public final RTextView userName;

  private ParticipantItemBinding(@NonNull LinearLayout rootView, @NonNull RTextView tvSurname,
      @NonNull CircleImageView userAvatar, @NonNull UserHeaderView userHeaderView,
      @NonNull RTextView userName) {
    this.rootView = rootView;
    this.tvSurname = tvSurname;
    this.userAvatar = userAvatar;
    this.userHeaderView = userHeaderView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params. The view is added to it afterwards, and
    // only when attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.participant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantItemBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out and report its resource name.
    int id;
    missingId: {
      id = R.id.tvSurname;
      RTextView tvSurname = (RTextView) rootView.findViewById(id);
      if (tvSurname == null) {
        break missingId;
      }

      // The cast to CircleImageView throws ClassCastException if the view under user_avatar has
      // another type.
      id = R.id.user_avatar;
      CircleImageView userAvatar = (CircleImageView) rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = (UserHeaderView) rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      id = R.id.user_name;
      RTextView userName = (RTextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of any other
      // type.
      return new ParticipantItemBinding((LinearLayout) rootView, tvSurname, userAvatar,
          userHeaderView, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
