/*
 * Wraps the inflated user-info layout and exposes its two buttons, a CircleImageView with its
 * surrounding row, and five ContainsEmojiEditText inputs as typed fields. Both inflate overloads
 * build the view tree from the activity_user_info resource and then delegate to bind, which is
 * also the entry point for a tree that was inflated elsewhere. bind checks the nine views one
 * after another and gives up at the first one it cannot find. The constructor stores every found
 * view in a final field, so a binding is fixed once it is created and is never partly filled.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The root is held as a FrameLayout because bind casts the received view to that type before
   * constructing the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnExitLogin;

  @NonNull
  public final Button btnUserSave;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final LinearLayout userImgLayout;

  @NonNull
  public final ContainsEmojiEditText userInfoEmail;

  @NonNull
  public final ContainsEmojiEditText userInfoName;

  @NonNull
  public final ContainsEmojiEditText userInfoPhone;

  @NonNull
  public final ContainsEmojiEditText userInfoPwd;

  @NonNull
  public final ContainsEmojiEditText userInfoRealName;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already been
   * checked for null there.
   */
  private ActivityUserInfoBinding(@NonNull FrameLayout rootView, @NonNull Button btnExitLogin,
      @NonNull Button btnUserSave, @NonNull CircleImageView userImg,
      @NonNull LinearLayout userImgLayout, @NonNull ContainsEmojiEditText userInfoEmail,
      @NonNull ContainsEmojiEditText userInfoName, @NonNull ContainsEmojiEditText userInfoPhone,
      @NonNull ContainsEmojiEditText userInfoPwd, @NonNull ContainsEmojiEditText userInfoRealName) {
    this.rootView = rootView;
    this.btnExitLogin = btnExitLogin;
    this.btnUserSave = btnUserSave;
    this.userImg = userImg;
    this.userImgLayout = userImgLayout;
    this.userInfoEmail = userInfoEmail;
    this.userInfoName = userInfoName;
    this.userInfoPhone = userInfoPhone;
    this.userInfoPwd = userInfoPwd;
    this.userInfoRealName = userInfoRealName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached tree with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the inflater only reads layout parameters from parent,
    // and the attach step below is done explicitly.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called without a
      // null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Jumps to the error below as soon as a required view is missing.
    int id;
    // The labelled block lets any failed lookup skip straight to the throw with id still set to
    // that lookup's ID; if btn_exit_login and btn_user_save are both present but user_img is
    // absent, the third check breaks out and id is R.id.user_img.
    missingId: {
      id = R.id.btn_exit_login;
      Button btnExitLogin = rootView.findViewById(id);
      if (btnExitLogin == null) {
        break missingId;
      }

      id = R.id.btn_user_save;
      Button btnUserSave = rootView.findViewById(id);
      if (btnUserSave == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_img_layout;
      LinearLayout userImgLayout = rootView.findViewById(id);
      if (userImgLayout == null) {
        break missingId;
      }

      id = R.id.user_info_email;
      ContainsEmojiEditText userInfoEmail = rootView.findViewById(id);
      if (userInfoEmail == null) {
        break missingId;
      }

      id = R.id.user_info_name;
      ContainsEmojiEditText userInfoName = rootView.findViewById(id);
      if (userInfoName == null) {
        break missingId;
      }

      id = R.id.user_info_phone;
      ContainsEmojiEditText userInfoPhone = rootView.findViewById(id);
      if (userInfoPhone == null) {
        break missingId;
      }

      id = R.id.user_info_pwd;
      ContainsEmojiEditText userInfoPwd = rootView.findViewById(id);
      if (userInfoPwd == null) {
        break missingId;
      }

      id = R.id.user_info_real_name;
      ContainsEmojiEditText userInfoRealName = rootView.findViewById(id);
      if (userInfoRealName == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups returned views; the cast requires the root to be
      // a FrameLayout or a subclass of it.
      return new ActivityUserInfoBinding((FrameLayout) rootView, btnExitLogin, btnUserSave,
          userImg, userImgLayout, userInfoEmail, userInfoName, userInfoPhone, userInfoPwd,
          userInfoRealName);
    }
    // The ID is turned into its full resource name so the thrown message identifies which entry
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
