/*
 * Binds the adapter_chat_team_member layout: a LinearLayout root holding a CheckBox, a plain View,
 * a CircleImageView from the app's customview package and a TextView. Both inflate overloads
 * inflate the layout and pass the root to bind, which can also take a view inflated elsewhere.
 * bind looks up the four IDs in a fixed order and calls the private constructor only when all are
 * present, so every public field of a returned instance is non-null; the first absent ID is named
 * in a NullPointerException.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;

public final class AdapterChatTeamMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View divideLine;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userNameTv;

  private AdapterChatTeamMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull View divideLine, @NonNull CircleImageView userImg,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divideLine = divideLine;
    this.userImg = userImg;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_chat_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatTeamMemberBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.user_img;
      // A view under this ID that is not a CircleImageView throws ClassCastException here.
      CircleImageView userImg = (CircleImageView) rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterChatTeamMemberBinding((LinearLayout) rootView, checkbox, divideLine,
          userImg, userNameTv);
    }
    // id holds the last ID tried; if user_img and user_name_tv were both absent, only user_img is
    // named, since the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
